/*
 * Handler that reports whether a task is selectable and sets its selection.
 */
package unnamed;

public interface SelectionHandler {
    void setSelected(SubMenuBuilder task, boolean selected);
    boolean isSelectable(SubMenuBuilder task);
}
