/*
 * Holds a fixed list of twelve labelled menu and screen previews, plus a composable that draws
 * preview content on a themed background. renderMenuPreview builds the modifier, keeps a
 * ModifierContentLambda stored in the composer until that modifier changes, and hands it to
 * SpanUtils.Content.
 */
package unnamed;

import java.util.List;

public abstract class MenuPreviews {
    /**
     * List order follows declaration order. The menu entries pass 0.0F and 6, while the three
     * create-screen entries pass 800 or 400 and 4.
     */
    public static final List<IconEntry> MENU_ITEMS = rme.t(new IconEntry[]{new IconEntry("Add Menu", 0.0F, MenuPreviewSingletons.addMenu, 6), new IconEntry("Add To Bookmarks Menu (clipboard is empty)", 0.0F, MenuPreviewSingletons.addToBookmarksEmpty, 6), new IconEntry("Add To Bookmarks Menu (clipboard has link)", 0.0F, MenuPreviewSingletons.addToBookmarksWithLink, 6), new IconEntry("Add Image Menu", 0.0F, MenuPreviewSingletons.addImageMenu, 6), new IconEntry("Create Collection Screen", 800, MenuPreviewSingletons.createCollection, 4), new IconEntry("Create Space Screen", 400, MenuPreviewSingletons.createSpace, 4), new IconEntry("Create Space Screen (disabled)", 400, MenuPreviewSingletons.createSpaceDisabled, 4), new IconEntry("Join collection", 0.0F, MenuPreviewSingletons.joinCollection, 6), new IconEntry("Enter code to join collection", 0.0F, MenuPreviewSingletons.enterJoinCode, 6), new IconEntry("Enter code to join collection (disabled)", 0.0F, MenuPreviewSingletons.enterJoinCodeDisabled, 6), new IconEntry("Filter menu", 0.0F, MenuPreviewSingletons.filterMenu, 6), new IconEntry("Logout confirm menu", 0.0F, MenuPreviewSingletons.logoutConfirm, 6)});

    public static final void renderMenuPreview(i32 composer, int changed) {
        b42 impl = (b42) composer;
        impl.n0(510112057);
        // Any nonzero changed value forces drawing; only when changed is 0 does I() decide whether
        // f0() is called instead.
        if (changed != 0 || !impl.I()) {
            y28 background = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.h(v28.c), ((ThemeColors) impl.m(ThemeLocal.COLORS)).backgroundColor());
            y28 modifier = androidx.compose.foundation.layout.a.p(background, 0.0F, 8, 0.0F, 0.0F, 13);
            impl.m0(1157296644);
            boolean modifierChanged = impl.g(modifier);
            Object remembered = impl.L();
            // A new lambda is built and stored with A0 only when g(modifier) is true or L()
            // returns ph8.y; otherwise the instance from L() is reused.
            if (modifierChanged || remembered == ph8.y) {
                remembered = new ModifierContentLambda(modifier, 4);
                impl.A0(remembered);
            }
            impl.v(false);
            SpanUtils.Content(null, null, null, false, null, null, null, false, (uu4) remembered, impl, 0, 255);
        } else {
            impl.f0();
        }
        d1a scope = impl.z();
        // When z() returns null, no RecomposeBlock is registered.
        if (scope != null) {
            scope.c(new RecomposeBlock(changed, 9));
        }
    }
}
