package unnamed;

import com.telsavia.telsavia.SaveActivity;

/**
 * Kind 0 draws the save screen body. Any other kind wraps a kind-0 instance in AppTheme.
 */
public final class SaveScreenContent extends ar6 implements fv4 {
    public final int kind;
    public final SaveActivity activity;

    public SaveScreenContent(final SaveActivity activity, final int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    public final void composeContent(final i32 composer, final int n) {
        final SaveActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Follows the Compose skip pattern: when the low flag bits equal 2 and I() holds,
                // f0() is called and nothing is emitted.
                if ((n & 0xB) == 0x2 && ((b42)composer).I()) {
                    ((b42)composer).f0();
                    return;
                }
                final y28 fillModifier = androidx.compose.foundation.layout.d.f(v28.c);
                final mvb colorsLocal = ot1.a_2;
                final b42 impl = (b42)composer;
                final y28 boxModifier = z0a.h((nt1)impl.m(colorsLocal), fillModifier, impl, 733328855);
                final as7 measurePolicy = wo0.c(kh8.r, false, composer);
                impl.m0(-1323940314);
                final int compositeKeyHash = impl.N;
                final v29 localMap = impl.p();
                final kdc factory = e32.b;
                final fz1 content = androidx.compose.ui.layout.a.n(boxModifier);
                // Content may only be emitted under a w10 applier. Otherwise f75.A() is called and
                // the method goes no further.
                if (!(impl.a instanceof w10)) {
                    f75.A();
                    throw null;
                }
                impl.p0();
                // When M is set, a new node is created through the factory. Otherwise the existing
                // one is reused via C0.
                if (impl.M) {
                    impl.o(factory);
                }
                else {
                    impl.C0();
                }
                pvb.C(composer, measurePolicy, e32.f);
                pvb.C(composer, localMap, e32.e);
                final a5d setHash = e32.i;
                // The key hash is written when inserting, or when the stored value no longer
                // equals compositeKeyHash.
                if (impl.M || !jw.i(impl.L(), compositeKeyHash)) {
                    q01.v(compositeKeyHash, impl, compositeKeyHash, setHash);
                }
                qn0.r(0, content, new ajb(composer), composer, impl, 2058660585);
                final ViewingUser viewingUser = activity.viewingUser;
                // viewingUser must be set on the activity before this is composed. A null value
                // goes to jw.X and stops here.
                if (viewingUser == null) {
                    jw.X("viewingUser");
                    throw null;
                }
                // Ordinal 0 shows the pending screen, 1 shows the signed-out screen, and any other
                // ordinal shows the save sheet. Each branch opens its own group key so the three
                // branches are kept apart.
                final int ordinal = ((UserStatus)f75.o(((ViewingUserImpl)viewingUser).status, composer).getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        impl.m0(505506917);
                        SaveSheetKt.SaveSheet(((SaveUiState)f75.o(activity.getViewModel().state, composer).getValue()).items, new SaveItemsCallback(activity.getViewModel(), 0), new ViewModelCallback(activity.getViewModel(), 4), null, composer, 8, 8);
                    }
                    else {
                        impl.m0(505506862);
                        SignedOutScreenKt.SignedOutScreen(null, composer, 0, 1);
                    }
                }
                else {
                    impl.m0(505506788);
                    PendingUserScreenKt.PendingUserScreen(null, composer, 0, 1);
                }
                // These calls close the groups opened above and must stay paired with them.
                q01.x(impl, false, false, true, false);
                impl.v(false);
                return;
            }
            default: {
                if ((n & 0xB) == 0x2 && ((b42)composer).I()) {
                    ((b42)composer).f0();
                    return;
                }
                AppThemeKt.AppTheme(false, f16.n(composer, 1463373373, new SaveScreenContent(activity, 0)), composer, 48, 1);
            }
        }
    }

    /**
     * Both branches do the same thing and return the unit value.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        ruc a = ruc.a;
        switch (kind) {
            default: {
                this.composeContent((i32)o, ((Number)o2).intValue());
                break;
            }
            case 0: {
                this.composeContent((i32)o, ((Number)o2).intValue());
                a = ruc.a;
                break;
            }
        }
        return a;
    }
}
