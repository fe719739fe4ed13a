/*
 * Asks the system UserManager whether the calling user is running unlocked.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

public abstract class UserStateUtil {
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
