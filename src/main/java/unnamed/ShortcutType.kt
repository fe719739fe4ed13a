package unnamed

/** The launcher shortcuts, by the "screen" extra their intents carry (AppShortcutsCoroutine); IntentRouter opens their screens. */
enum class ShortcutType { TAKE_PHOTO, SEARCH, EXPLORE, CREATE_COLLECTION, QR_CODE_SCANNER }
