package unnamed;

import android.webkit.WebView;

public final class WebViewSetup extends LambdaBase implements UnaryFunction {
    public static final WebViewSetup INSTANCE = new WebViewSetup();

    public WebViewSetup() {
        super(1);
    }

    /**
     * Only checks the argument and does nothing else. A non-WebView argument throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Checks.checkNotNull("it", (WebView) obj);
        return VoidResult.INSTANCE;
    }
}
