/*
 * Long-click handler for a media view. It shows the view's popup window as a drop-down anchored
 * under the view and returns true, so the click is consumed.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.giphy.sdk.ui.views.GPHMediaView;

public final class MediaViewLongClickListener implements View.OnLongClickListener {
    public final GPHMediaView mediaView;

    @Override
    public final boolean onLongClick(View view) {
        GPHMediaView gph = mediaView;
        int position = GPHMediaView.W0;
        // A missing media view fails here, before the popup is touched.
        Preconditions.checkNotNull("", gph);
        PopupWindow popupWindow = mediaView.V0;
        popupWindow.showAsDropDown(mediaView);
        return true;
    }

    public MediaViewLongClickListener(GPHMediaView gPHMediaView) {
        mediaView = gPHMediaView;
    }
}
