/*
 * Wraps the platform call that builds an adaptive-bitmap Icon from a content Uri.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconUtils {
    public static Icon createAdaptiveIcon(Uri uri){
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
