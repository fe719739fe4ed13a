/*
 * Pairs a checkbox, fixed at construction, with a listener field that callers may set or replace
 * later.
 */
package unnamed;

public final class CheckboxHolder {
    public final com.google.android.material.checkbox.b checkbox;
    public CheckboxListener listener;

    public CheckboxHolder(com.google.android.material.checkbox.b checkbox) {
        this.checkbox = checkbox;
    }
}
