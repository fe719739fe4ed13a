/*
 * A singleton Kotlin one-argument function. It casts its argument to WebView, checks that it is
 * non-null, and returns Unit with no other effect. A non-WebView argument fails at the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.webkit.WebView;

public final class WebViewSetup extends Lambda implements Function1 {
    public static final WebViewSetup INSTANCE = new WebViewSetup();

    public WebViewSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((WebView) obj, "it");
        return Unit.INSTANCE;
    }
}
