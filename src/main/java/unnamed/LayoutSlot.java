/*
 * Names the five regions a screen layout places content in.
 */
package unnamed;

public enum LayoutSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
