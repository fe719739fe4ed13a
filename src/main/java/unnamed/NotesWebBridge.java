/*
 * Exposes three methods to JavaScript running in a WebView. Two of them parse a delta message
 * string into a DeltaBatch and pass it to a callback, and the third shows a short toast. The
 * constructor's second argument becomes updateCallback and its third becomes saveCallback, so
 * saveDeltas and updateDeltas go to different callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import java.util.List;

public final class NotesWebBridge {
    public final Context context;
    public final Function1 saveCallback;
    public final Function1 updateCallback;

    public NotesWebBridge(Context context, Function1 viewModelFunctionAdapter, Function1 viewModelFunctionAdapter2) {
        // Only the context is null-checked here; the two callbacks are stored as given.
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.updateCallback = viewModelFunctionAdapter;
        this.saveCallback = viewModelFunctionAdapter2;
    }

    @JavascriptInterface
    public final void saveDeltas(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // The parsed deltas are wrapped in a fresh batch on every call, so no batch is shared
        // between messages.
        List deltas = TextDeltaParser.INSTANCE.parseDelta(str);
        DeltaBatch deltaBatch = new DeltaBatch(deltas);
        this.saveCallback.invoke(deltaBatch);
    }

    @JavascriptInterface
    public final void showToast(String str) {
        Intrinsics.checkNotNullParameter(str, "toast");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.context, str, 0).show();
    }

    @JavascriptInterface
    public final void updateDeltas(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // Parsing is the same as in saveDeltas; only the callback that receives the batch differs.
        List deltas = TextDeltaParser.INSTANCE.parseDelta(str);
        DeltaBatch deltaBatch = new DeltaBatch(deltas);
        this.updateCallback.invoke(deltaBatch);
    }
}
