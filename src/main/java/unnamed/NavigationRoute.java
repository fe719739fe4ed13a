package unnamed;

import com.telsavia.telsavia.R;

/**
 * Identifies a menu, sheet or dialog that MenuNavigator shows over the current screen, and the
 * layout its items take.
 */
public enum NavigationRoute {
    DEFAULT, ROOT, MENU, MENU_DIALOG, ADD_MENU, IMAGE_MENU, COLLECTION_MENU, COLLECTION_ITEM, NOTE_ITEM, SPACE_MENU,
    SPACE_OPTIONS(R.string.label_add_space), JOIN_MENU(R.string.label_join_collection), JOIN_CODE_DIALOG(R.string.label_enter_code), SCAN_QR_DIALOG, SORT_MENU, VISIBILITY, LAYOUT_PICKER, ADD_TO_COLLECTION,
    SWITCH_ACCOUNTS, ABOUT, BACKGROUND_ACTION, CREATE_ACTIVITY, COMPLETE_ACTIVITY_DIALOG, PAUSE_FOR_REVIEW_DIALOG,
    SUBMIT_FOR_REVIEW, UNSUBMIT_FOR_REVIEW, DEFAULT_ROUTE, LAYOUT_ROUTE, GROUP_ROUTE, ROUTE_MAIN, ROUTE_SETTINGS,
    ROUTE_HOME, ROUTE_ADD, ROUTE_ITEMS, STANDARD, ALTERNATE, SELECTION, COMPACT, SIMPLE, DETAILED, EXTENDED, FULL, IMAGE_SIZE;

    /** The header's text of the menu or dialog (a string resource; 0: none). */
    public final int title;

    NavigationRoute() {
        this(0);
    }

    NavigationRoute(int title) {
        this.title = title;
    }
}
