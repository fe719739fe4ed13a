/*
 * Adjusts the accessibility node of a date picker view after the standard delegate has filled it.
 * The change made depends on mode.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class DatePickerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final int mode;
    public final com.google.android.material.datepicker.l picker;

    public DatePickerAccessibilityDelegate(com.google.android.material.datepicker.l picker, int mode) {
        super();
        this.mode = mode;
        this.picker = picker;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, ScreenItem screenItem) {
        AccessibilityNodeInfo unwrap = screenItem.nodeInfo;
        int mode = this.mode;
        View.AccessibilityDelegate originalDelegate = this.delegate;
        // Mode 0 removes collection info, mode 1 marks the node not scrollable, and any other
        // value sets a hint text for the selection toggle.
        switch (mode) {
            case 0:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, unwrap);
                screenItem.setCollectionInfo(null);
                return;
            case 1:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, unwrap);
                screenItem.setScrollable(false);
                return;
            default:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, unwrap);
                int hintId = MaterialStringIds.mtrl_picker_toggle_to_day_selection;
                // Visibility 0 is View.VISIBLE. While picker.x1 is shown, the hint uses the
                // year-selection string, otherwise the day-selection string.
                if (this.picker.x1.getVisibility() == 0) {
                    hintId = MaterialStringIds.mtrl_picker_toggle_to_year_selection;
                }
                unwrap.setHintText(this.picker.T().getResources().getString(hintId));
                return;
        }
    }
}
