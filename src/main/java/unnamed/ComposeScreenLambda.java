/*
 * Packs one of 26 composable calls into a single two-argument function object. The kind field,
 * fixed at construction, selects which function render calls, and target and arg are cast to that
 * function's parameter types. invoke passes the composer and an int to render and returns ruc.a.
 * The changed and flags fields swap roles by kind: kinds 0 to 3 pass changed as a leading argument
 * and feed flags | 1 through bx2.g0, while kinds 5 and above feed changed | 1 through bx2.g0 and
 * pass flags unchanged.
 */
package unnamed;

import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.ui.component.draw.DraftsViewModel;
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EditItemViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel;
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel;
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel;
import com.telsavia.telsavia.ui.component.screen.ShowQrCodeViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.AboutViewModel;

import java.util.Map;

public final class ComposeScreenLambda extends ar6 implements fv4 {
    /**
     * Selects the branch in render; any value without its own case, such as 25, runs the default
     * AboutScreen call.
     */
    public final int kind;
    public final Object target;
    public final int changed;
    public final int flags;
    public final Object arg;

    /**
     * kind comes last and changed precedes arg; the third constructor takes arg before changed but
     * fills the same fields.
     */
    public ComposeScreenLambda(Object target, int changed, Object arg, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.changed = changed;
        this.arg = arg;
        this.flags = flags;
    }

    // Constructor for the icon lambda (kind 12)
    public ComposeScreenLambda(bw5 target, int changed, int flags, y28 arg) {
        super(2);
        // With kind fixed at 12, render casts target back to bw5 and arg to y28 in that branch.
        this.kind = 12;
        this.target = target;
        this.changed = changed;
        this.flags = flags;
        this.arg = arg;
    }

    public ComposeScreenLambda(Object target, Object arg, int changed, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * invokeFlags is read only by kinds 2, 4 and 12, which test its 0xb bits before any work;
     * every other kind ignores it.
     */
    public final void render(i32 composer, int invokeFlags) {
        switch (kind) {
            case 0:
                ((s07) target).d(changed, arg, composer, bx2.g0((flags | 1)));
                return;
            case 1:
                ((vw6) target).d(changed, arg, composer, bx2.g0((flags | 1)));
                return;
            // rz6.d gets a repacked int: flags bits 7 to 9 move down to bits 1 to 3, bits 1 to 3
            // move up to 7 to 9, and 0x40 is always set, so flags 0x5 gives 0x100 | 0x40 = 0x140.
            case 2:
                // Skip when nothing changed and the composer allows skipping
                if ((invokeFlags & 0xb) == 2) {
                    b42 composerImpl = (b42) composer;
                    if (composerImpl.I()) {
                        composerImpl.f0();
                        return;
                    }
                }
                ((rz6) target).d(changed, arg, composer, flags >> 6 & 0xe | 0x40 | flags << 6 & 0x380);
                return;
            case 3:
                ((f27) target).d(changed, arg, composer, bx2.g0((flags | 1)));
                return;
            case 4:
                {
                    // Same skip guard as case 2.
                    if ((invokeFlags & 0xb) == 2) {
                        b42 composerImpl = (b42) composer;
                        if (composerImpl.I()) {
                            composerImpl.f0();
                            return;
                        }
                    }
                    // Only the bottom value comes from target.H(changed); the other three padding
                    // values are zero. The content lambda in arg receives flags >> 6 & 0x70, so
                    // flags 0x1000 passes 0x40.
                    float bottomPadding = ((pzb) target).H(changed);
                    zw8 paddingValues = new zw8(0, 0, 0, bottomPadding);
                    ((hv4) arg).invoke(paddingValues, composer, flags >> 6 & 0x70);
                    return;
                }
            case 5:
                // From here on changed is the value given to bx2.g0 and flags is passed through
                // unchanged as the last argument.
                f16.f((s5d) target, (Map) arg, composer, bx2.g0(changed | 0x01), flags);
                return;
            case 6:
                x78 state = (x78) target;
                q47 callback2 = (q47) arg;
                int bits = bx2.g0(changed | 1);
                com.google.accompanist.permissions.a.a(state, callback2, composer, bits, flags);
                return;
            case 7:
                QuotaState quota = (QuotaState) target;
                y28 modifier = (y28) arg;
                int bits2 = bx2.g0(changed | 1);
                ItemDisplayUtils.QuotaIndicator(quota, modifier, composer, bits2, flags);
                return;
            case 8:
                LikeCountModel state2 = (LikeCountModel) target;
                y28 modifier2 = (y28) arg;
                int bits3 = bx2.g0(changed | 1);
                LikeComposables.LikeCountLabel(state2, modifier2, composer, bits3, flags);
                return;
            case 9:
                y28 modifier3 = (y28) target;
                DraftsViewModel draftsViewModel = (DraftsViewModel) arg;
                int bits4 = bx2.g0(changed | 1);
                DrawUiKt.DraftsPanel(modifier3, draftsViewModel, composer, bits4, flags);
                return;
            case 10:
                NavigationHandler navHandler = (NavigationHandler) target;
                y28 modifier4 = (y28) arg;
                int bits5 = bx2.g0(changed | 1);
                DrawUiKt.DrawOptions(navHandler, modifier4, composer, bits5, flags);
                return;
            case 11:
                ImageDefinition imageDefinition = (ImageDefinition) target;
                y28 modifier5 = (y28) arg;
                int bits6 = bx2.g0(changed | 1);
                ProfileCoverImageKt.ProfileCoverImage(imageDefinition, modifier5, composer, bits6, flags);
                return;
            case 12:
                // Same skip guard as case 2.
                if ((invokeFlags & 0xb) == 2) {
                    b42 composerImpl = (b42) composer;
                    if (composerImpl.I()) {
                        composerImpl.f0();
                        return;
                    }
                }
                bw5 items = (bw5) target;
                // changed is first turned into a value by f75.K with the composer; the packed int
                // keeps flags bits 1 to 3 and 7 to 9 and always sets 0xc00, so flags 0x3FF gives
                // 0xf8e.
                er5.a(items, f75.K(changed, composer), (y28) arg, xs1.e, composer, flags & 0xe | 0xc00 | flags & 0x380, 0);
                return;
            case 13:
                SearchIconModel searchIconModel = (SearchIconModel) target;
                y28 mod = (y28) arg;
                int bits7 = bx2.g0((changed | 1));
                AppUtils2.SearchIcon(searchIconModel, mod, composer, bits7, flags);
                return;
            case 14:
                ComposeUtils.VerifiedBadge((VerificationLevel) target, (y28) arg, composer, bx2.g0((changed | 1)), flags);
                return;
            case 15:
                UiComposables.visibilityIcon((Visibility2) target, (y28) arg, composer, bx2.g0((changed | 1)), flags);
                return;
            case 16:
                BookmarksScreenKt.selectItemsCancelButton((ru4) target, (y28) arg, composer, bx2.g0((changed | 1)), flags);
                return;
            case 17:
                BookmarksScreenKt.ViewCountLabel((Integer) target, (y28) arg, composer, bx2.g0((changed | 1)), flags);
                return;
            case 18:
                BookmarksScreenKt.CoverImageSection((y28) target, (EditCollectionViewModel) arg, composer, bx2.g0((changed | 1)), flags);
                return;
            case 19:
                BookmarksScreenKt.EditItemScreen((TelsaviaItem) target, (EditItemViewModel) arg, composer, bx2.g0((changed | 1)), flags);
                return;
            case 20:
                BookmarksScreenKt.EditProfileScreen((EditProfileViewModel) target, (y28) arg, composer, bx2.g0((changed | 1)), flags);
                return;
            case 21:
                BookmarksScreenKt.SocialLinksSection((SocialLinksModel) target, (y28) arg, composer, bx2.g0((changed | 1)), flags);
                return;
            case 22:
                HomeScreenContent.ExploreScreen((y28) target, (ExploreViewModel) arg, composer, bx2.g0((changed | 1)), flags);
                return;
            case 23:
                HomeScreenContent.ImmersiveReaderScreen((TelsaviaItem) target, (ImmersiveReaderViewModel) arg, composer, bx2.g0((changed | 1)), flags);
                return;
            case 24:
                QrCodeScreenKt.ShowQrCodeScreen((String) target, (ShowQrCodeViewModel) arg, composer, bx2.g0((changed | 1)), flags);
                return;
            // Catches every kind not listed above; if target or arg does not match these casts, a
            // ClassCastException is thrown.
            default:
                AboutScreenKt.AboutScreen((ru4) target, (AboutViewModel) arg, composer, bx2.g0((changed | 1)), flags);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an i32 and p2 a Number whose int value becomes invokeFlags, or the casts
        // throw.
        render((i32) p1, ((Number) p2).intValue());
        return ruc.a;
    }
}
