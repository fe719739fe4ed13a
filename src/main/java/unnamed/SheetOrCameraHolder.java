/*
 * Serves several uses, chosen by the constructor and recorded in state: 2, 3, 0 for a camera id, 4
 * for a BottomSheetBehavior and 5 for a SideSheetBehavior. target, callback, currentPosition and
 * isAttached mean different things per use. updateOffset treats state 4 as a bottom sheet and
 * every other state as a side sheet, so it needs an instance built from a sheet behavior.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.common.Feature;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.WeakHashMap;

public final class SheetOrCameraHolder {
    public int state;
    public boolean isAttached;
    public int currentPosition;
    public Object target;
    public Object callback;

    public SheetOrCameraHolder(int i) {
        this.state = 2;
        this.isAttached = true;
        this.currentPosition = 0;
    }

    public SheetOrCameraHolder(String value, boolean flag) {
        this.state = 3;
        this.target = "com.google.android.gms";
        this.callback = value;
        this.currentPosition = 4225;
        this.isAttached = flag;
    }

    /**
     * An id such as "abc" is logged and leaves currentPosition at -1 and isAttached false, while
     * "0" gives 0 and true; target starts as an empty HashMap.
     */
    public SheetOrCameraHolder(String cameraId) {
        this.state = 0;
        this.target = new HashMap();
        this.callback = cameraId;
        int currentCameraId;
        try {
            currentCameraId = Integer.parseInt(cameraId);
            this.isAttached = true;
        } catch (NumberFormatException exception) {
            yne.t("Camera2EncoderProfilesProvider",
                    "Camera id is not an integer: " + cameraId + ", unable to create Camera2EncoderProfilesProvider");
            currentCameraId = -1;
            this.isAttached = false;
        }
        this.currentPosition = currentCameraId;
    }

    public SheetOrCameraHolder(SideSheetBehavior sideSheetBehavior) {
        this.state = 5;
        this.target = sideSheetBehavior;
        // isAttached is not set, so it starts false and the first live updateOffset call hands
        // callback to e9d.m.
        this.callback = new TaskRunnable(this, 15);
    }

    public SheetOrCameraHolder(BottomSheetBehavior bottomSheetBehavior, int i) {
        // Delegates to the one-argument constructor; the int is not stored.
        this(bottomSheetBehavior);
        this.state = 4;
    }

    public SheetOrCameraHolder(BottomSheetBehavior bottomSheetBehavior) {
        this.state = 4;
        this.target = bottomSheetBehavior;
        this.callback = new RunnableTask(this, 26);
    }

    public final qqd build() {
        // callback must be non-null, checked through fie.m with the given message; target is
        // passed on as a Feature array.
        fie.m("execute parameter required", (y6a) this.callback != null);
        return new qqd(this, (Feature[]) this.target, this.isAttached, this.currentPosition);
    }

    public final void updateOffset(int newOffset) {
        switch (this.state) {
            case 4:
                Reference reference = ((BottomSheetBehavior) this.target).U;
                // The offset is stored only while the behavior's view reference exists and still
                // holds a view; e9d.m gets the view and callback once, since isAttached is then
                // set to true.
                if (reference != null && reference.get() != null) {
                    this.currentPosition = newOffset;
                    if (!this.isAttached) {
                        View view = (View) ((BottomSheetBehavior) this.target).U.get();
                        Runnable runnable = (Runnable) this.callback;
                        WeakHashMap weakHashMap = v9d.a;
                        e9d.m(view, runnable);
                        this.isAttached = true;
                    }
                }
                return;
            default:
                // Any state other than 4 lands here and casts target to SideSheetBehavior, with
                // the same once-only rule.
                Reference reference2 = ((SideSheetBehavior) this.target).o;
                if (reference2 != null && reference2.get() != null) {
                    this.currentPosition = newOffset;
                    if (!this.isAttached) {
                        View view2 = (View) ((SideSheetBehavior) this.target).o.get();
                        Runnable runnable2 = (Runnable) this.callback;
                        WeakHashMap weakHashMap2 = v9d.a;
                        e9d.m(view2, runnable2);
                        this.isAttached = true;
                    }
                }
                return;
        }
    }
}
