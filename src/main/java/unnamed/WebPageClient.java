/*
 * WebViewClient that reports page loads and sends certain top-level navigations to the app's
 * navigator instead of loading them in the WebView. onPageFinished calls onLoaded, logs the URL
 * and makes the view visible when the finished URL equals the configured url.
 * shouldInterceptRequest checks the URL against the model's page state and a set of hosts. For
 * main-frame requests that qualify, it opens the URL through the navigator and returns an empty
 * text/plain response; all other requests get the default handling.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telsavia.telsavia.ui.component.screen.WebViewModel;

import java.io.ByteArrayInputStream;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import java.util.List;
import java.util.Locale;

public final class WebPageClient extends WebViewClient {
    public final WebViewModel model;
    public final Function0 onLoaded;
    public final String url;
    public final WebView view;

    public WebPageClient(WebViewModel model, Function0 onLoaded, String url, WebView view) {
        super();
        this.model = model;
        this.onLoaded = onLoaded;
        this.url = url;
        this.view = view;
    }

    @Override
    public final void onPageFinished(WebView view, String pageUrl) {
        onLoaded.invoke();
        String message = "INFO " + DateFormatter.format(new Date()) + " loaded web page " + pageUrl;
        android.util.Log.i(WebPageClient.class.getSimpleName(), message);
        super.onPageFinished(view, pageUrl);
        if (Intrinsics.areEqual(pageUrl, url)) {
            // Visibility 0 is View.VISIBLE, and it is set only when the finished page is the
            // configured url.
            this.view.setVisibility(0);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response = null;
        // A null request turns requestUrl into the text "null" through String.valueOf, and the
        // request null check further down then prevents any redirect.
        Uri uri = request != null ? request.getUrl() : null;
        WebViewModel webViewModel = this.model;
        webViewModel.getClass();
        String requestUrl = String.valueOf(uri);
        InterceptState state = webViewModel.pageState.get();
        ItemData itemData;
        // Item data is used only when the page state's url matches this exact request URL.
        if (Intrinsics.areEqual(state.url, requestUrl)) {
            itemData = state.data;
        } else {
            itemData = null;
        }
        String lowerUrl = requestUrl.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerUrl, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String strippedUrl = StringsKt.replace(StringsKt.replace(lowerUrl, "http://", "", false), "https://", "", false);
        int intercept = 1;
        List parts = StringsKt.split(strippedUrl, new char[]{'/'}, false, 0);
        String host = (String) parts.get(0);
        int shouldIntercept;
        // Plain http links, enabled items and the listed hosts are handed to the navigator
        if (!StringsKt.startsWith(lowerUrl, "http://", false)) {
            ItemType itemType;
            int itemEnabled;
            // An item counts as enabled only when data exists, has a type and that type reports
            // enabled.
            if (itemData != null && (itemType = itemData.type) != null && itemType.getEnabled()) {
                itemEnabled = 1;
            } else {
                itemEnabled = 0;
            }
            // Facebook URLs containing facebook.com/tr are not redirected. fb.watch is matched
            // against the original requestUrl rather than the lowercase copy.
            if (itemEnabled == 0 && !StringsKt.contains(host, "open.spotify.com", false) && !StringsKt.contains(host, "zoom.us", false)
                    && !StringsKt.contains(host, "instagram.com", false)
                    && !StringsKt.contains(host, "twitter.com", false) && !StringsKt.contains(host, "slack.com", false)
                    && (!StringsKt.contains(host, "facebook.com", false) || StringsKt.contains(lowerUrl, "facebook.com/tr", false))
                    && !StringsKt.contains(requestUrl, "fb.watch", false) && !UrlHosts.isGoogleUrl(host, parts, "maps")
                    && !UrlHosts.isGoogleUrl(host, parts, "docs")) {
                shouldIntercept = 0;
            } else {
                shouldIntercept = 1;
            }
        } else {
            shouldIntercept = 1;
        }
        // Only main-frame requests are redirected, while subresource requests fall through to the
        // default handling.
        if (shouldIntercept != 0 && request != null && request.isForMainFrame()) {
            webViewModel.navigator.openUrl(requestUrl);
            // An empty body is returned for the redirected main-frame request.
            response = new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
        } else {
            intercept = 0;
        }
        return intercept == 0 ? super.shouldInterceptRequest(view, request) : response;
    }
}
