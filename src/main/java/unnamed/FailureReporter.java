/*
 * Logs a failed task through the owner's ErrorReporter, choosing the message by the kind given at
 * construction. Kind 0 logs the throwable as a qr code scanner module failure. Every other kind
 * logs an install failure message with the number 106 and the exception.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class FailureReporter implements OnFailureListener {
    public final int kind;
    public final ModuleHost owner;

    public FailureReporter(ModuleHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception e) {
        int kind = this.kind;
        ModuleHost owner = this.owner;
        // Only 0 is matched explicitly; any other int, negative ones included, takes the default
        // branch.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                ((ErrorReporter) owner.reporter).logThrowable("qr code scanner module failure", e);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                ((ErrorReporter) owner.reporter).logMessage(106, "qr module install failed", e);
                return;
        }
    }
}
