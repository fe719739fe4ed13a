/*
 * Enumerates three selection states, None, Selection and Cursor, with no extra data.
 */
package unnamed;

public enum SelectionType {
    None,
    Selection,
    Cursor
}
