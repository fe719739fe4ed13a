package unnamed

/** An entry a menu may offer; a menu is opened with the set of its entries. */
enum class MenuFlag {
    PHOTO,
    GALLERY,
    IMAGE,
    UNSPLASH,
    GIPHY,
    REMOVE,
    REMOVE_IMAGE,
    CAN_ADD,
    CAN_EDIT,
    CREATE_COLLECTION,
    ENTER_CODE,
    JOIN_COLLECTION,
    ORGANISE,
    SCAN_QR,
    SHARE,
    IMAGE_SIZE_FULL,
    IMAGE_SIZE_HALF,
    IMAGE_SIZE_NONE,
    ;

    companion object {
        @JvmField
        val ALL_FLAGS: Set<MenuFlag> = values().toSet()
    }
}
