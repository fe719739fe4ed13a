/*
 * A one-argument callback whose kind chooses between configuring a WebView and counting events
 * into two ActionStates. Kind 0 sets firstState to TRUE, stores the WebView in secondState and
 * applies its settings. Every other kind goes to report, which increments firstState by one and
 * publishes a label into secondState. invoke returns UnitResult.INSTANCE in every case.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebView;

public final class WebViewSetupLambda extends LambdaBase implements OneArgFunction {
    /**
     * Kind 0 expects a WebView argument. Kinds 1 to 10 each choose a label in report, and any
     * other value uses the logged-in leave label.
     */
    public final int kind;
    public final ActionState firstState;
    /**
     * For kind 0 this receives the WebView. For the counting kinds it is the state that publish or
     * setValue writes the label into.
     */
    public final ActionState secondState;

    public WebViewSetupLambda(ActionState first, ActionState second, int kind) {
        super(1);
        this.kind = kind;
        this.firstState = first;
        this.secondState = second;
    }

    /**
     * Every branch first increments firstState by 1 through incrementBy and passes on the count it
     * returns. The branches differ only in label and in whether the argument is used.
     */
    public final void report(Object object) {
        int kind = this.kind;
        ActionState second = this.secondState;
        ActionState first = this.firstState;
        // Kinds 1, 6, 7 and 10 share the plain "delete " label. Kinds 2 to 5 and the default use
        // more specific labels.
        switch (kind) {
            case 1:
                // Here publish receives the label, the count and secondState. The object argument
                // is not used.
                CounterHelpers.publish("delete ", CounterHelpers.incrementBy(first, 1, first), second);
                return;
            case 2:
                CounterHelpers.publish("Anonymous user: leave ", CounterHelpers.incrementBy(first, 1, first), second);
                return;
            case 3:
                CounterHelpers.publish("submit ", CounterHelpers.incrementBy(first, 1, first), second);
                return;
            case 4:
                CounterHelpers.publish("Single item: delete ", CounterHelpers.incrementBy(first, 1, first), second);
                return;
            case 5:
                CounterHelpers.publish("Multi-item: delete ", CounterHelpers.incrementBy(first, 1, first), second);
                return;
            case 6:
                CounterHelpers.publish("delete ", CounterHelpers.incrementBy(first, 1, first), second);
                return;
            case 7:
                CounterHelpers.publish("delete ", CounterHelpers.incrementBy(first, 1, first), second);
                return;
            case 8: {
                int count = CounterHelpers.incrementBy(first, 1, first);
                // The argument and count are formatted directly. For object "x" and a returned
                // count of 3, secondState becomes "delete x 3".
                second.setValue("delete " + object + " " + count);
                return;
            }
            case 9: {
                int count = CounterHelpers.incrementBy(first, 1, first);
                second.setValue("delete " + object + " " + count);
                return;
            }
            case 10:
                CounterHelpers.publish("delete ", CounterHelpers.incrementBy(first, 1, first), second);
                return;
            // Through invoke, only kinds above 10 reach this branch. Kind 0 reaches it only if
            // report is called directly.
            default:
                CounterHelpers.publish("Logged in user: leave ", CounterHelpers.incrementBy(first, 1, first), second);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        UnitResult unit = UnitResult.INSTANCE;
        // Apart from kind 0, every branch forwards the argument unchanged to report.
        switch (this.kind) {
            case 0: {
                setUpWebView((WebView)p1);
                return unit;
            }
            case 1: {
                this.report(p1);
                return unit;
            }
            case 2: {
                this.report(p1);
                return unit;
            }
            case 3: {
                this.report(p1);
                return unit;
            }
            case 4: {
                this.report(p1);
                return unit;
            }
            case 5: {
                this.report(p1);
                return unit;
            }
            case 6: {
                this.report(p1);
                return unit;
            }
            case 7: {
                this.report(p1);
                return unit;
            }
            case 8: {
                this.report(p1);
                return unit;
            }
            case 9: {
                this.report(p1);
                return unit;
            }
            case 10: {
                this.report(p1);
                return unit;
            }
            default: {
                this.report(p1);
                return unit;
            }
        }
    }

    public final void setUpWebView(WebView webView) {
        // A null WebView is rejected before either state is touched.
        ArgChecks.checkParam("webView", webView);
        // Both states are written before the settings calls, so they stay set even if a settings
        // call throws.
        this.firstState.setValue(Boolean.TRUE);
        this.secondState.setValue(webView);
        // JavaScript and DOM storage are enabled, zoom is supported with on-screen controls
        // hidden, and file and content access are disabled.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        // On API 33 and above, WebSettingsCompat33.apply adds its settings after the ones above.
        if (Build.VERSION.SDK_INT >= 33) {
            WebSettingsCompat33.apply(webView.getSettings());
        }
    }
}
