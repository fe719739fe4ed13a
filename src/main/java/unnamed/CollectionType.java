package unnamed;

/**
 * The screens a Route can show. The screen router (ScreenContent) picks the composable by ordinal,
 * so the order of the constants follows its switch: inserting or moving one changes which screen a
 * route shows. SEARCH (7) is the public search (the router's accountScreen call there is the one of its shape);
 * ACCOUNT (55) is the account settings that the side menu's Account settings opens.
 * The flags drive RoutePath: keepsPrevious keeps a REPLACEABLE screen under this one, rootOnBack
 * resets the path to its root when the last screen is popped (unless retainOnBack), and
 * skipOnBack pops the screen again when going back lands on it. SAVE (9) is the one screen the router hands a route's
 * saveRequirement: the first commit opens it as IMAGE (a photo from the camera app) and as SAVE (a profile item).
 * CONTENT_TO_SAVE (10) shows a route's saveRequirement in its workflow (a scanned link to save).
 * NOTE_VIEWER (28) is the router's item-details case, DetailScreens.NoteScreen: the route a note's card opens (OpenItemCoroutine).
 */
public enum CollectionType {
    FALLBACK(false, false, false, false),
    DEFAULT(false, false, false, false),
    HOME(false, true, false, false),
    ALTERNATE(false, true, false, false),
    CAMERA(false, true, false, true),
    CROP_IMAGE(false, true, false, true),
    FEED(false, true, false, false),
    SEARCH(false, true, false, false),
    NOTIFICATIONS(false, true, false, false),
    SAVE(false, true, false, false),
    CONTENT_TO_SAVE(false, true, false, false),
    LINK(false, true, false, false),
    USER(false, true, false, false),
    SECTIONS(false, true, false, false),
    INVITE_CONTRIBUTORS(false, true, false, false),
    INVITE_NEW_CONTRIBUTORS(false, true, false, false),
    INVITE_CODE(false, true, false, false),
    INVITE_QR_CODE(false, true, false, false),
    EDIT_PROFILE(false, true, false, false),
    MENU_TARGET(false, true, false, true),
    PROFILE(false, true, false, false),
    USER_CONTENT(false, true, false, false),
    BOARD(false, true, false, false),
    SPACE(false, true, false, false),
    ITEM_LIST(false, true, false, false),
    ITEM(false, true, false, false),
    COLLECTION(false, true, false, false),
    IMAGE_VIEWER(false, true, false, false),
    NOTE_VIEWER(true, true, false, false),
    PDF_VIEWER(false, true, false, false),
    ADD_COLUMN(false, true, false, false),
    ADD_SECTION(false, true, false, false),
    SECTION(false, true, false, false),
    SECTION_DETAILS(false, true, false, false),
    COLLECTION_ITEM(false, true, false, false),
    MOVE_TO_SECTION(false, true, false, false),
    HELP(false, true, false, false),
    ITEM_PREVIEW(false, true, false, false),
    EDIT_COLLECTION(false, true, false, false),
    EDIT_COLLECTION_SETTINGS(false, true, false, false),
    CREATE_COLLECTION(false, true, false, false),
    EDIT_ITEM(false, true, false, false),
    ACTIVITY(false, true, false, false),
    ASSIGNMENT(false, true, false, false),
    EXPLORE(false, true, false, false),
    SOURCE_PICKER(false, true, false, false),
    REPLACEABLE(false, true, false, false),
    RENAME(false, true, false, false),
    MOVE_ITEM(false, true, false, false),
    ABOUT(false, true, false, false),
    SOURCE(false, true, false, false),
    FOLLOWING(false, true, false, false),
    FOLLOWERS(false, true, false, false),
    PROFILE_SECTION(false, true, false, false),
    LIKES(false, true, false, false),
    ACCOUNT(false, true, false, false),
    BOOKMARKS(false, true, false, false),
    PREFERENCES(false, true, false, false),
    IMAGE(true, true, false, false),
    IMMERSIVE_READER(true, true, false, false),
    SAVE_CONTENT(false, true, true, false),
    DESTINATION_SPACE_BACK(false, true, false, true),
    EDIT_PROFILE_CLOSE(false, true, false, true),
    DRAW(false, true, false, false);

    public final boolean keepsPrevious;
    public final boolean rootOnBack;
    public final boolean retainOnBack;
    public final boolean skipOnBack;

    CollectionType(boolean keepsPrevious, boolean rootOnBack, boolean retainOnBack, boolean skipOnBack) {
        this.keepsPrevious = keepsPrevious;
        this.rootOnBack = rootOnBack;
        this.retainOnBack = retainOnBack;
        this.skipOnBack = skipOnBack;
    }
}
