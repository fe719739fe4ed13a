/*
 * Java methods exposed to a WebView's JavaScript through @JavascriptInterface. getDeltas parses a
 * JSON string into a DeltaBatch for deltasCallback. immersiveReaderExit queues an ExitRunnable on
 * the WebView and invokes the exit callback. showToast shows a short toast.
 */
package unnamed;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebBridge {
    public final LinearLayout layout;
    public final Context context;
    public final Function1 deltasCallback;
    public final Function0 exitCallback;
    public final WebView webView;

    public WebBridge(Context context, WebView webView, Function0 viewModelFunctionAdapter) {
        // This constructor always installs a callback that ignores the batch, and layout is always
        // null.
        Function1 lm = deltas -> Unit.INSTANCE;
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.layout = null;
        this.webView = webView;
        this.exitCallback = viewModelFunctionAdapter;
        this.deltasCallback = lm;
    }

    @JavascriptInterface
    public final void getDeltas(String jsonString) {
        Intrinsics.checkNotNullParameter(jsonString, "message");
        DeltaBatch batch = new DeltaBatch(TextDeltaParser.INSTANCE.parseDelta(jsonString));
        deltasCallback.invoke(batch);
    }

    @JavascriptInterface
    public final void immersiveReaderExit() {
        ExitRunnable update = new ExitRunnable(this, 21);
        // post queues the runnable on the WebView's thread, while exitCallback runs immediately on
        // the calling bridge thread, so it can run before the runnable.
        this.webView.post(update);
        this.exitCallback.invoke();
    }

    @JavascriptInterface
    public final void showToast(String toast) {
        Intrinsics.checkNotNullParameter(toast, "toast");
        Toast.makeText(this.context, toast, Toast.LENGTH_SHORT).show();
    }
}
