package unnamed;

/**
 * The launcher shortcuts and link targets whose use is recorded.
 */
public enum ShortcutId {
    SC_TAKE_PHOTO, SC_SEARCH, SC_EXPLORE, SC_CREATE_COLLECTION, SC_QR_CODE_SCANNER, EMAIL, BROWSER, EXTERNAL_BROWSER
}
