/*
 * Click listener whose clicks do nothing; its int constructor argument is not stored.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(int mode) {
    }

    @Override
    public final void onClick(View view) {
    }
}
