/*
 * Draws one of nine previews, chosen by the index passed to the constructor. content switches on
 * that index, and each case may first return early, depending on the changed mask and the
 * composer. Cases 1 and 2 then call a single screen or placeholder routine directly. The other
 * seven build a sized modifier and a measure policy, read the key hash and locals from the
 * composer, run the M branch and the key-hash update, materialise, and draw one menu. Each of
 * these seven closes with the same flag sequence: false, true, false, false. An index that no case
 * matches draws nothing.
 */
package unnamed;

import com.canhub.cropper.CropImageOptions;
import com.telsavia.telsavia.R;

import java.util.List;
import java.util.Set;

/*
 * AddMenuContent's previews as the first commit wrote them: the screen and placeholder previews and the image, add, link,
 * collection, space, collection-actions and join menus' previews. They draw through another version's menu API that no
 * file holds (AddOption, MenuIds, PreviewActions; TypeUtils.addMenu and G, EmptyCallbackHolder.spaceMenu,
 * ItemUtils.collectionActions, AppUtilsKt.joinMenu, CollectionUtils2.imageMenu, ScreenComposables.screen, Utils.placeholder)
 * and nothing current calls them. Kept here unchanged but for the index they switch on, declared as AddMenuContent does,
 * out of the build.
 */
final class AddMenuContentOlderVersion {
    /**
     * Each constant's argument is one of the switch's case labels in content. Indices 1 and 2 draw
     * without a box; the other seven draw a menu inside one.
     */
    public static final AddMenuContent SCREEN_PREVIEW = new AddMenuContent(1);
    public static final AddMenuContent PLACEHOLDER_PREVIEW = new AddMenuContent(2);
    public static final AddMenuContent IMAGE_MENU_PREVIEW = new AddMenuContent(4);
    public static final AddMenuContent ADD_MENU_PREVIEW = new AddMenuContent(9);
    public static final AddMenuContent LINK_MENU_PREVIEW = new AddMenuContent(10);
    public static final AddMenuContent COLLECTION_MENU_PREVIEW = new AddMenuContent(13);
    public static final AddMenuContent SPACE_MENU_PREVIEW = new AddMenuContent(16);
    public static final AddMenuContent COLLECTION_ACTIONS_PREVIEW = new AddMenuContent(21);
    public static final AddMenuContent JOIN_MENU_PREVIEW = new AddMenuContent(28);
    /**
     * Set once at construction and read on every call of content, so a given instance always draws
     * the same preview.
     */
    public final int index;

    public AddMenuContentOlderVersion(int i) {
        this.index = i;
    }

    /**
     * composer has to be a b42 for cases 4 to 28, which cast it unconditionally. Cases 1 and 2
     * cast it only inside the early-return check, so they never cast it when changed & 11 is not
     * 2.
     */
    public final void content(i32 composer, int changed) {
        // These locals serve the cases below. dimensions is read only by cases 9 and 10. alignment
        // goes into the measure policy of every menu case, zero is the last argument of each
        // materialising call, and modifierCompanion is where every sized modifier starts.
        Dimensions dimensions = Dimensions.DEFAULT;
        kj0 alignment = kh8.r;
        Integer zero = 0;
        v28 modifierCompanion = v28.c;
        // An index with no case, such as 3, falls out of the switch, and the method returns having
        // drawn nothing.
        switch (this.index) {
            case 1:
                // Only the bits of 11 (binary 1011) count. With changed = 2 or 6, the mask gives
                // 2, so the composer's I() is asked and the case returns after f0() when it is
                // true. With changed = 0 or 3, the mask gives 0 or 3, and the case draws without
                // asking.
                if ((changed & 11) == 2) {
                    b42 composer2 = (b42) composer;
                    if (composer2.I()) {
                        composer2.f0();
                        return;
                    }
                }
                // No modifier, box or theme colours are set up for this preview; the composer goes
                // straight to the screen routine, and case 2 does the same with the placeholder.
                ScreenComposables.screen(0, 3, composer, null, false);
                return;
            case 2:
                if ((changed & 11) == 2) {
                    b42 composer2 = (b42) composer;
                    if (composer2.I()) {
                        composer2.f0();
                        return;
                    }
                }
                Utils.placeholder(null, composer, 0, 1);
                return;
            case 4: {
                if ((changed & 11) == 2) {
                    b42 composer2 = (b42) composer;
                    if (composer2.I()) {
                        composer2.f0();
                        return;
                    }
                }
                // Cases 4, 13, 16, 21 and 28 start from a size on the base modifier and hand it,
                // together with the theme colours read from LOCAL_COLORS through the composer, to
                // themedBackground.
                y28 size = androidx.compose.foundation.layout.d.p(modifierCompanion, 600, 500);
                mvb colorsLocal = ThemeLocal.LOCAL_COLORS;
                b42 composer2 = (b42) composer;
                y28 modifier = HashUtils.themedBackground((ThemeColors) composer2.m(colorsLocal), size, composer2, 733328855);
                // Cases 9 and 10 reach the same measure policy through
                // CancellationHelper.startBoxLayout, which is given the same alignment, false, and
                // the number that the m0 call after this line receives.
                as7 measurePolicy = wo0.c(alignment, false, composer);
                composer2.m0(-1323940314);
                // keyHash is read from N before the branch on M. The update below compares this
                // same value with L() and passes it on twice.
                int keyHash = composer2.N;
                v29 locals = composer2.p();
                f32.i.getClass();
                kdc factory = e32.b;
                fz1 materializer = androidx.compose.ui.layout.a.n(modifier);
                // If the composer's a is not a w10, f75.A() is called and a null is thrown, which
                // Java raises as a NullPointerException. Drawing never continues past a failed
                // check.
                if (!(composer2.a instanceof w10)) {
                    f75.A();
                    throw null;
                }
                composer2.p0();
                // Exactly one of o(factory) and C0() runs, chosen by M. The same flag later forces
                // the key-hash update.
                if (composer2.M) {
                    composer2.o(factory);
                } else {
                    composer2.C0();
                }
                // The measure policy and locals go to pvb.C with e32's f and e fields. Cases 9 and
                // 10 pass composer2 here; this case passes the uncast composer, which is the same
                // object.
                pvb.C(composer, measurePolicy, e32.f);
                pvb.C(composer, locals, e32.e);
                a5d setKeyHash = e32.i;
                // The update runs when M is true, or when jw.i returns false for L() and keyHash.
                // With M false and jw.i true, it is skipped.
                if (composer2.M || !jw.i(composer2.L(), keyHash)) {
                    CancellationHelper.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                }
                // The materializer is applied through LayoutHelpers with zero. The m0 call after
                // it opens the group that the menu draws into.
                LayoutHelpers.materialize(composer, materializer, composer, zero);
                composer2.m0(2058660585);
                // Every crop setting is given explicitly rather than through the no-argument
                // constructor that AddMediaRequests.imageMenu uses.
                CropImageOptions cropImageOptions = new CropImageOptions(null, null, 0.0f, 0.0f, 0.0f, null, null, false, false, false, false, false, false, 0, 0.0f, false, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0.0f, 0, null, -1, -1);
                OptimizedGalleryEntryId optimizedGalleryEntryId = OptimizedGalleryEntryId.INSTANCE;
                // The request id is the fixed "result-id". The third argument is
                // OptimizedGalleryEntryId.INSTANCE, where AddMediaRequests passes a set of
                // MenuFlag sources.
                CameraCallback cameraCallback = new CameraCallback("result-id", cropImageOptions, optimizedGalleryEntryId);
                PreviewActions actions = PreviewActions.IMAGE_MENU;
                NavigationRoute navigationRoute = NavigationRoute.IMAGE_MENU;
                Object defaultSelector = MenuFlagSelector.DEFAULT;
                // Four options are offered, REMOVE_IMAGE among them, and they are paired with
                // IMAGE_FLAGS in the selector. GALLERY is not among them, unlike
                // AddMediaRequests.IMAGE_SOURCES.
                Set options = TypeUtils.G(new AddOption[]{AddOption.IMAGE, AddOption.UNSPLASH, AddOption.GIPHY, AddOption.REMOVE_IMAGE});
                MenuIds menuIds = MenuIds.IMAGE_FLAGS;
                // The image menu gets the camera request, the IMAGE_MENU actions and route, the
                // selector, the default error reporter and a null argument.
                CollectionUtils2.imageMenu(cameraCallback, actions, navigationRoute, new MenuFlagSelector(options, menuIds), ErrorReporter.DEFAULT, null, composer, 37304, 32);
                // Closes the box opened above with the flag sequence false, true, false, false.
                CancellationHelper.endBoxLayout(composer2, false, true, false, false);
                return;
            }
            case 9: {
                if ((changed & 11) == 2) {
                    b42 composer2 = (b42) composer;
                    if (composer2.I()) {
                        composer2.f0();
                        return;
                    }
                }
                // Cases 9 and 10 size the base modifier the same way, but pass it with
                // xs1.b(xs1.i, 0.3f) to androidx.compose.foundation.a.f instead of using the theme
                // colours, so they never read LOCAL_COLORS.
                y28 modifier = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.p(modifierCompanion, 600, 500), xs1.b(xs1.i, 0.3f));
                b42 composer2 = (b42) composer;
                as7 measurePolicy = CancellationHelper.startBoxLayout(composer2, 733328855, alignment, false, composer2, -1323940314);
                int keyHash = composer2.N;
                v29 locals = composer2.p();
                f32.i.getClass();
                kdc factory = e32.b;
                fz1 materializer = androidx.compose.ui.layout.a.n(modifier);
                if (!(composer2.a instanceof w10)) {
                    f75.A();
                    throw null;
                }
                composer2.p0();
                if (composer2.M) {
                    composer2.o(factory);
                } else {
                    composer2.C0();
                }
                pvb.C(composer2, measurePolicy, e32.f);
                pvb.C(composer2, locals, e32.e);
                a5d setKeyHash = e32.i;
                if (composer2.M || !jw.i(composer2.L(), keyHash)) {
                    CancellationHelper.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                }
                // Here the materializer is invoked directly on a new ajb wrapping composer2, where
                // the other cases go through a helper; the m0 call follows separately.
                materializer.invoke(new ajb(composer2), composer2, zero);
                composer2.m0(2058660585);
                Object defaultSelector = MenuFlagSelector.DEFAULT;
                AddOption.COMPANION.getClass();
                // The add menu shows AddOption.DEFAULT_OPTIONS under ADD_FLAGS. It receives
                // dimensions, a null clipboard, true and ADD_ACTION.
                Set defaultOptions = AddOption.DEFAULT_OPTIONS;
                MenuIds menuIds = MenuIds.ADD_FLAGS;
                TypeUtils.addMenu(new MenuFlagSelector(defaultOptions, menuIds), PreviewActions.ADD_MENU, NavigationRoute.ADD_MENU, dimensions, null, true, MenuIds.ADD_ACTION, composer2, 1794488);
                CancellationHelper.endBoxLayout(composer2, false, true, false, false);
                return;
            }
            case 10: {
                if ((changed & 11) == 2) {
                    b42 composer2 = (b42) composer;
                    if (composer2.I()) {
                        composer2.f0();
                        return;
                    }
                }
                y28 modifier = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.p(modifierCompanion, 600, 500), xs1.b(xs1.i, 0.3f));
                b42 composer2 = (b42) composer;
                as7 measurePolicy = CancellationHelper.startBoxLayout(composer2, 733328855, alignment, false, composer2, -1323940314);
                int keyHash = composer2.N;
                v29 locals = composer2.p();
                f32.i.getClass();
                kdc factory = e32.b;
                fz1 materializer = androidx.compose.ui.layout.a.n(modifier);
                if (!(composer2.a instanceof w10)) {
                    f75.A();
                    throw null;
                }
                composer2.p0();
                if (composer2.M) {
                    composer2.o(factory);
                } else {
                    composer2.C0();
                }
                pvb.C(composer2, measurePolicy, e32.f);
                pvb.C(composer2, locals, e32.e);
                a5d setKeyHash = e32.i;
                if (composer2.M || !jw.i(composer2.L(), keyHash)) {
                    CancellationHelper.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                }
                // A single helper both materialises and receives the number that cases 4 and 9
                // pass to m0 as a separate call.
                CancellationHelper.materializeAndStart(composer2, materializer, composer2, zero, 2058660585);
                // Unlike case 9, the link preview passes the DEFAULT selector unchanged. Its route
                // is ADD_MENU with LINK_MENU actions, so it is the add menu drawn with a clipboard
                // holding one link.
                MenuFlagSelector defaultSelector = MenuFlagSelector.DEFAULT;
                PreviewActions actions = PreviewActions.LINK_MENU;
                NavigationRoute navigationRoute = NavigationRoute.ADD_MENU;
                // The single entry holds a fixed news link, null and 2. CollectionUtils2.s turns
                // it into the list that ClipboardState wraps.
                List links = CollectionUtils2.s(new ItemEntry("https://bbc.co.uk/news", null, 2));
                // The only differences from case 9's call are the selector, the actions, the
                // clipboard, LINK_ACTION and the final number.
                TypeUtils.addMenu(defaultSelector, actions, navigationRoute, dimensions, new ClipboardState(links), true, MenuIds.LINK_ACTION, composer2, 1802680);
                CancellationHelper.endBoxLayout(composer2, false, true, false, false);
                return;
            }
            case 13: {
                if ((changed & 11) == 2) {
                    b42 composer2 = (b42) composer;
                    if (composer2.I()) {
                        composer2.f0();
                        return;
                    }
                }
                y28 size = androidx.compose.foundation.layout.d.p(modifierCompanion, 600, 500);
                mvb colorsLocal = ThemeLocal.LOCAL_COLORS;
                b42 composer2 = (b42) composer;
                y28 modifier = HashUtils.themedBackground((ThemeColors) composer2.m(colorsLocal), size, composer2, 733328855);
                as7 measurePolicy = wo0.c(alignment, false, composer);
                composer2.m0(-1323940314);
                int keyHash = composer2.N;
                v29 locals = composer2.p();
                f32.i.getClass();
                kdc factory = e32.b;
                fz1 materializer = androidx.compose.ui.layout.a.n(modifier);
                if (!(composer2.a instanceof w10)) {
                    f75.A();
                    throw null;
                }
                composer2.p0();
                if (composer2.M) {
                    composer2.o(factory);
                } else {
                    composer2.C0();
                }
                pvb.C(composer, measurePolicy, e32.f);
                pvb.C(composer, locals, e32.e);
                a5d setKeyHash = e32.i;
                if (composer2.M || !jw.i(composer2.L(), keyHash)) {
                    CancellationHelper.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                }
                LayoutHelpers.materialize(composer, materializer, composer, zero);
                composer2.m0(2058660585);
                PreviewActions actions = PreviewActions.COLLECTION_MENU;
                NavigationRoute navigationRoute = NavigationRoute.COLLECTION_MENU;
                Object defaultSelector = MenuFlagSelector.DEFAULT;
                // The collection menu offers only create and join, under COLLECTION_FLAGS.
                Set options = TypeUtils.G(new AddOption[]{AddOption.CREATE_COLLECTION, AddOption.JOIN_COLLECTION});
                MenuIds menuIds = MenuIds.COLLECTION_FLAGS;
                // The number comes first and the composer second, an argument order that spaceMenu
                // in case 16 shares.
                MenuComposables.collectionMenu(3638, composer, new MenuFlagSelector(options, menuIds), navigationRoute, actions, MenuIds.COLLECTION_ACTION);
                CancellationHelper.endBoxLayout(composer2, false, true, false, false);
                return;
            }
            case 16: {
                if ((changed & 11) == 2) {
                    b42 composer2 = (b42) composer;
                    if (composer2.I()) {
                        composer2.f0();
                        return;
                    }
                }
                y28 size = androidx.compose.foundation.layout.d.p(modifierCompanion, 600, 500);
                mvb colorsLocal = ThemeLocal.LOCAL_COLORS;
                b42 composer2 = (b42) composer;
                y28 modifier = HashUtils.themedBackground((ThemeColors) composer2.m(colorsLocal), size, composer2, 733328855);
                as7 measurePolicy = wo0.c(alignment, false, composer);
                composer2.m0(-1323940314);
                int keyHash = composer2.N;
                v29 locals = composer2.p();
                f32.i.getClass();
                kdc factory = e32.b;
                fz1 materializer = androidx.compose.ui.layout.a.n(modifier);
                if (!(composer2.a instanceof w10)) {
                    f75.A();
                    throw null;
                }
                composer2.p0();
                if (composer2.M) {
                    composer2.o(factory);
                } else {
                    composer2.C0();
                }
                pvb.C(composer, measurePolicy, e32.f);
                pvb.C(composer, locals, e32.e);
                a5d setKeyHash = e32.i;
                if (composer2.M || !jw.i(composer2.L(), keyHash)) {
                    CancellationHelper.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                }
                LayoutHelpers.materialize(composer, materializer, composer, zero);
                composer2.m0(2058660585);
                PreviewActions actions = PreviewActions.SPACE_MENU;
                NavigationRoute navigationRoute = NavigationRoute.SPACE_MENU;
                Object defaultSelector = MenuFlagSelector.DEFAULT;
                // The space menu mirrors case 13: create and join options under SPACE_FLAGS, with
                // SPACE_ROUTE actions swapped for SPACE_MENU ones and SPACE_ACTION.
                Set options = TypeUtils.G(new AddOption[]{AddOption.CREATE_SPACE, AddOption.JOIN_SPACE});
                MenuIds menuIds = MenuIds.SPACE_FLAGS;
                EmptyCallbackHolder.spaceMenu(3638, composer, new MenuFlagSelector(options, menuIds), navigationRoute, actions, MenuIds.SPACE_ACTION);
                CancellationHelper.endBoxLayout(composer2, false, true, false, false);
                return;
            }
            case 21: {
                if ((changed & 11) == 2) {
                    b42 composer2 = (b42) composer;
                    if (composer2.I()) {
                        composer2.f0();
                        return;
                    }
                }
                y28 size = androidx.compose.foundation.layout.d.p(modifierCompanion, 600, 500);
                mvb colorsLocal = ThemeLocal.LOCAL_COLORS;
                b42 composer2 = (b42) composer;
                y28 modifier = HashUtils.themedBackground((ThemeColors) composer2.m(colorsLocal), size, composer2, 733328855);
                as7 measurePolicy = wo0.c(alignment, false, composer);
                composer2.m0(-1323940314);
                int keyHash = composer2.N;
                v29 locals = composer2.p();
                f32.i.getClass();
                kdc factory = e32.b;
                fz1 materializer = androidx.compose.ui.layout.a.n(modifier);
                if (!(composer2.a instanceof w10)) {
                    f75.A();
                    throw null;
                }
                composer2.p0();
                if (composer2.M) {
                    composer2.o(factory);
                } else {
                    composer2.C0();
                }
                pvb.C(composer, measurePolicy, e32.f);
                pvb.C(composer, locals, e32.e);
                a5d setKeyHash = e32.i;
                if (composer2.M || !jw.i(composer2.L(), keyHash)) {
                    CancellationHelper.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                }
                LayoutHelpers.materialize(composer, materializer, composer, zero);
                composer2.m0(2058660585);
                PreviewActions actions = PreviewActions.COLLECTION_ACTIONS;
                Object defaultSelector = MenuFlagSelector.DEFAULT;
                // Five collection actions are offered under EDIT_FLAGS: edit, organise, share,
                // move and copy.
                Set options = TypeUtils.G(new AddOption[]{AddOption.EDIT, AddOption.ORGANISE, AddOption.SHARE, AddOption.MOVE_COLLECTION, AddOption.COPY_COLLECTION});
                MenuIds menuIds = MenuIds.EDIT_FLAGS;
                // No navigation route is passed here, unlike cases 4 to 16; only actions,
                // selector, EDIT_ACTION and the composer.
                ItemUtils.collectionActions(actions, new MenuFlagSelector(options, menuIds), MenuIds.EDIT_ACTION, composer, 454);
                // These four calls pass the same flags, in the same order, that the earlier cases
                // hand to CancellationHelper.endBoxLayout.
                composer2.v(false);
                composer2.v(true);
                composer2.v(false);
                composer2.v(false);
                return;
            }
            case 28: {
                if ((changed & 11) == 2) {
                    b42 composer2 = (b42) composer;
                    if (composer2.I()) {
                        composer2.f0();
                        return;
                    }
                }
                y28 size = androidx.compose.foundation.layout.d.p(modifierCompanion, 600, 500);
                mvb colorsLocal = ThemeLocal.LOCAL_COLORS;
                b42 composer2 = (b42) composer;
                y28 modifier = HashUtils.themedBackground((ThemeColors) composer2.m(colorsLocal), size, composer2, 733328855);
                as7 measurePolicy = wo0.c(alignment, false, composer);
                composer2.m0(-1323940314);
                int keyHash = composer2.N;
                v29 locals = composer2.p();
                f32.i.getClass();
                kdc factory = e32.b;
                fz1 materializer = androidx.compose.ui.layout.a.n(modifier);
                if (!(composer2.a instanceof w10)) {
                    f75.A();
                    throw null;
                }
                composer2.p0();
                if (composer2.M) {
                    composer2.o(factory);
                } else {
                    composer2.C0();
                }
                pvb.C(composer, measurePolicy, e32.f);
                pvb.C(composer, locals, e32.e);
                a5d setKeyHash = e32.i;
                if (composer2.M || !jw.i(composer2.L(), keyHash)) {
                    CancellationHelper.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                }
                LayoutHelpers.materialize(composer, materializer, composer, zero);
                composer2.m0(2058660585);
                PreviewActions actions = PreviewActions.JOIN_MENU;
                Object defaultSelector = MenuFlagSelector.DEFAULT;
                // The join menu offers two ways in, scanning a QR code or entering a code, under
                // JOIN_FLAGS.
                Set options = TypeUtils.G(new AddOption[]{AddOption.SCAN_QR, AddOption.ENTER_CODE});
                MenuIds menuIds = MenuIds.JOIN_FLAGS;
                // Called like collectionActions in case 21: actions, selector, JOIN_ACTION, the
                // composer and the same closing number, with no route.
                AppUtilsKt.joinMenu(actions, new MenuFlagSelector(options, menuIds), MenuIds.JOIN_ACTION, composer, 454);
                // Closes the box with the same four-flag sequence as case 21.
                composer2.v(false);
                composer2.v(true);
                composer2.v(false);
                composer2.v(false);
                return;
            }
        }
    }
}
