/*
 * Media picker callbacks: one for dismissal and one that receives the chosen Uri and MediaInfo and
 * returns a boolean.
 */
package unnamed;

import android.net.Uri;

public interface MediaUriCallback {
    void onDismiss();

    boolean onUriChosen(Uri uri, MediaInfo mediaInfo, boolean z);
}
