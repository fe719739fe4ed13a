/*
 * Forwards view clicks to ClickHandler.handleClick with the stored target; the mode value picks a
 * switch branch, but every branch (case 0 and default alike) makes that same call.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int mode;
    public final ClickHandler target;

    public ClickDispatcher2(ClickHandler target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ClickHandler target = this.target;
        switch (mode) {
            case 0:
                ClickHandler.handleClick(target);
                return;
            default:
                ClickHandler.handleClick(target);
                return;
        }
    }
}
