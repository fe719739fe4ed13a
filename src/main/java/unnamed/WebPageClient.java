package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telsavia.telsavia.ui.component.screen.WebViewModel;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows the view once the starting page has loaded, and sends selected links to the navigator.
 */
public final class WebPageClient extends WebViewClient {
    public final WebViewModel model;
    public final ZeroArgFunction onLoaded;
    public final String url;
    public final WebView view;

    public WebPageClient(WebViewModel model, ZeroArgFunction onLoaded, String url, WebView view) {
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
        Logger4.log(WebPageClient.class.getSimpleName(), message);
        super.onPageFinished(view, pageUrl);
        // Only a page whose URL matches the starting url makes the view visible, where 0 is
        // View.VISIBLE. Every finished page still runs onLoaded.
        if (Preconditions.areEqual(pageUrl, url)) {
            this.view.setVisibility(0);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response = null;
        Uri uri = request != null ? request.getUrl() : null;
        WebViewModel webViewModel = this.model;
        webViewModel.getClass();
        String requestUrl = String.valueOf(uri);
        InterceptState state = (InterceptState) webViewModel.pageState.get();
        ItemData itemData;
        // Item data applies only when the request URL equals the stored page-state URL.
        if (Preconditions.areEqual(state.url, requestUrl)) {
            itemData = state.data;
        } else {
            itemData = null;
        }
        // The lowercased copy is used only for matching, while the original URL is what goes to
        // the navigator.
        String lowerUrl = requestUrl.toLowerCase(Locale.ROOT);
        Preconditions.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerUrl);
        String strippedUrl = StringUtils.replace(StringUtils.replace(lowerUrl, "http://", ""), "https://", "");
        int intercept = 1;
        List parts = StringUtils.split(2, 2, strippedUrl, new char[]{'/'});
        String host = (String) parts.get(0);
        int shouldIntercept;
        // Plain http links, enabled items and the listed hosts are handed to the navigator
        if (!StringUtils.startsWith(lowerUrl, "http://", false)) {
            ItemSettings itemType;
            int itemEnabled;
            // An item counts as enabled only when the data, its type and the enabled flag are all
            // present.
            if (itemData != null && (itemType = itemData.type) != null && itemType.enabled) {
                itemEnabled = 1;
            } else {
                itemEnabled = 0;
            }
            // On the facebook.com host, URLs containing facebook.com/tr are not handed over.
            if (itemEnabled == 0 && !StringUtils.contains(host, "open.spotify.com") && !StringUtils.contains(host, "zoom.us")
                    && !StringUtils.contains(host, "instagram.com")
                    && !StringUtils.contains(host, "twitter.com") && !StringUtils.contains(host, "slack.com")
                    && (!StringUtils.contains(host, "facebook.com") || StringUtils.contains(lowerUrl, "facebook.com/tr", false))
                    && !StringUtils.contains(requestUrl, "fb.watch", false) && !AppHelpers.isGoogleUrl(host, parts, "maps")
                    && !AppHelpers.isGoogleUrl(host, parts, "docs")) {
                shouldIntercept = 0;
            } else {
                shouldIntercept = 1;
            }
        } else {
            shouldIntercept = 1;
        }
        if (shouldIntercept != 0) {
            // The navigator receives the original-case URL and any matching item data.
            ShortcutViewModel.openUrl(webViewModel.navigator, requestUrl, null, itemData, 2);
        } else {
            intercept = 0;
        }
        return intercept == 0 ? super.shouldInterceptRequest(view, request) : response;
    }
}
