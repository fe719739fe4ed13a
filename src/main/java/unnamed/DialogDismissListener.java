/*
 * Forwards a dialog dismissal to the host fragment, passing the fragment's own dialog rather than
 * the interface it receives.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogHostFragment fragment;

    public DialogDismissListener(DialogHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Dialog dialog = this.fragment.dialog;
        // Nothing happens when the fragment holds no dialog, so a dismissal that arrives after the
        // dialog has been cleared is ignored.
        if (dialog != null) {
            this.fragment.onDismiss(dialog);
        }
    }
}
