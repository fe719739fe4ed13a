/*
 * Sends an auth-related intent to one of the hosting activity's result launchers, chosen by
 * request mode, and writes auth errors to the activity's error log. Both methods read from the
 * MainActivity given at construction. Logging needs that activity's error log to be assigned
 * already.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.telsavia.telsavia.MainActivity;

public final class AppAuthResultHandler {

    public final MainActivity activity;

    public AppAuthResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void logError(AuthError error, int code) {
        ErrorLog errorLog = this.activity.errorLog;

        // errorLog is an uninitialized Kotlin property until assigned, so calling logError before
        // then throws instead of logging.
        if (errorLog == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("errorLog");

            throw null;
        }

        errorLog.logMessage(
                code,
                "ERROR AppAuthView error " + error,
                null
        );
    }

    public final boolean dispatchActivityResult(AuthMode requestType, Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestType, "requestType");

        ActivityResultLauncher<Intent> launcher;

        // Ordinal 0 has no launcher, so the intent is dropped; ordinals 1, 2 and 3 pick the file,
        // document and contact launchers.
        switch (requestType.ordinal()) {
            case 0:
                launcher = null;

                break;
            case 1:
                launcher = this.activity.getFileLauncher();

                break;
            case 2:
                launcher = this.activity.getDocumentLauncher();

                break;
            case 3:
                launcher = this.activity.getContactLauncher();

                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        if (launcher != null) {
            launcher.launch(intent);
        }

        // True only when a launcher was found and the intent was handed to it.
        return launcher != null;
    }
}
