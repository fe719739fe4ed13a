/*
 * Builds a notification action from an icon resource, a title and a PendingIntent, with empty
 * extras and with both enabled and remote inputs turned on.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
   public final Bundle extras;
   public final PendingIntent actionIntent;
   public IconCompat icon;
   public final CharSequence title;
   public int iconResId;
   public final boolean remoteInputsAllowed;
   public boolean enabled;

   public NotificationAction(int iconRes, String text, PendingIntent intent) {
      IconCompat icon = null;
      // Resource id 0 means no icon, which leaves icon null and iconResId at 0.
      if (iconRes != 0) {
         icon = IconCompat.b(null, "", iconRes);
      }

      Bundle bundle = new Bundle();
      this.enabled = true;
      this.icon = icon;
      // iconResId is copied only when the created icon reports 2 from d().
      if (icon != null && icon.d() == 2) {
         this.iconResId = icon.c();
      }

      this.title = NotificationTexts.limit(text);
      this.actionIntent = intent;
      this.extras = bundle;
      this.remoteInputsAllowed = true;
      this.enabled = true;
   }
}
