/*
 * Independent static helpers that share no state: one routes a Status to a q8c callback as either
 * a result or a failure, two build a ky1 component registered for jc0, one points a w65 search
 * view's GIF list at content chosen from its query and content type, and one pulls the
 * Content-Type value out of a header list.
 */
package unnamed;

import android.content.Context;

import com.giphy.sdk.ui.GPHContentType;
import com.google.android.gms.common.api.Status;

import java.util.Iterator;
import java.util.List;

/**
 * Copies of library members that stood in ComposeHelpers (Play services' task completion, Firebase's library version
 * component builders, the Giphy search view's query, an HTTP header lookup), moved here unchanged. Out of the build: the
 * libraries ship their own.
 */
public abstract class ComposeHelpersLibraryCopies {

    public static void completeWithStatus(Status status, Object result, q8c oncomplete) {
        // a non-positive status code means success
        if (status.r <= 0) {
            oncomplete.d(result);
            return;
        }
        // An mda is chosen when status.X is non-null, otherwise a plain cw built from the same
        // status; the assignment requires mda to be a cw subtype, so the single c call below
        // delivers either one.
        final cw cause;
        if (status.X != null) {
            cause = new mda(status);
        } else {
            cause = new cw(status);
        }
        oncomplete.c(cause);
    }

    public static ky1 createComponent(final String name, final String version) {
        final jc0 component = new jc0(name, version);
        final iu7 builder = ky1.a(jc0.class);
        builder.c = 1;
        builder.f = new zz0(component, 1);
        return builder.c();
    }

    public static ky1 createComponentWithContext(final String name, final k33 provider) {
        final iu7 builder = ky1.a(jc0.class);
        builder.c = 1;
        // Unlike createComponent, no jc0 is built up front: Context.class is declared as a
        // dependency, and the m47 factory holds the provider and the name instead.
        builder.b(ef3.c(Context.class));
        builder.f = new m47(0, provider, name);
        return builder.c();
    }

    public static final void applySearchQuery(w65 view, String query) {
        view.setQuery$giphy_ui_2_3_10_fresco_v2_5_0_release(query);
        f75.O(view);
        if (query == null || query.length() == 0) {
            olb recyclerView = view.getGifsRecyclerView$giphy_ui_2_3_10_fresco_v2_5_0_release();
            int ordinal = view.getContentType$giphy_ui_2_3_10_fresco_v2_5_0_release().ordinal();
            // without a query: ordinal 4 shows emoji, 5 recents, anything else trending
            recyclerView.s0(ordinal != 4
                    ? ordinal != 5
                    ? zw4.g.trending(view.getContentType$giphy_ui_2_3_10_fresco_v2_5_0_release().a(),
                    view.getGiphySettings$giphy_ui_2_3_10_fresco_v2_5_0_release().Y) : zw4.g.getRecents()
                    : zw4.g.getEmoji());
        } else {
            olb recyclerView;
            zw4 content;
            // Text content in the create state animates the typed query rather than searching for
            // it; every other case searches with the content type's a() value and the settings' Y
            // field.
            if (view.getContentType$giphy_ui_2_3_10_fresco_v2_5_0_release() == GPHContentType.text
                    && view.getTextState$giphy_ui_2_3_10_fresco_v2_5_0_release() == o65.create) {
                recyclerView = view.getGifsRecyclerView$giphy_ui_2_3_10_fresco_v2_5_0_release();
                content = zw4.g.animate(query);
            } else {
                recyclerView = view.getGifsRecyclerView$giphy_ui_2_3_10_fresco_v2_5_0_release();
                content = zw4.g.searchQuery(query, view.getContentType$giphy_ui_2_3_10_fresco_v2_5_0_release().a(),
                        view.getGiphySettings$giphy_ui_2_3_10_fresco_v2_5_0_release().Y);
            }
            recyclerView.s0(content);
        }
    }

    public static final String findContentType(List headers) {
        Iterator iterator = headers.iterator();
        Object found;
        // Stops at the first header whose name txb.O matches Content-Type, so later duplicates are
        // ignored; running off the end, an empty list included, leaves found null and the method
        // returns null. Every element it visits is cast to jn5.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!txb.O(((jn5) found).a, "Content-Type"));
        jn5 header = (jn5) found;
        return header != null ? header.b : null;
    }
}
