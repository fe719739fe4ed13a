package unnamed;

import com.google.android.gms.common.Feature;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.DefineAnonymousUserViewModel;

public abstract class BookmarksScreenKt {
    /**
     * Play services feature descriptor named "moduleinstall" at version 7; callers compare against
     * it, so both values must stay as given.
     */
    public static final Feature MODULE_INSTALL_FEATURE = new Feature(7L, "moduleinstall");

    /**
     * Shows the add-your-name sheet: a title with a join button, a label, and a text field bound
     * to the view model's nameState. It also starts AnonymousNameEffect keyed on effectKey. Bit 1
     * of defaults means the view model was omitted; bit 2 means effectKey was omitted.
     */
    public static final void AddAnonymousName(DefineAnonymousUserViewModel defineAnonymousUserViewModel, long effectKey, i32 composer, int changed, int defaults) {
        b42 composerImpl = (b42) composer;
        composerImpl.n0(412970509);
        // An omitted view model sets bit 2 in dirty, which the skip check below relies on.
        int defaultModelFlag = defaults & 1;
        int dirty;
        if (defaultModelFlag != 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        int defaultKeyFlag = defaults & 2;
        // An omitted effectKey sets both bits of its slot (0x30), so it never counts as unchanged.
        if (defaultKeyFlag != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // The key is only compared when the caller left its slot (0x70) unset. 32 marks it
            // changed and 16 marks it unchanged.
            dirty |= composerImpl.f(effectKey) ? 32 : 16;
        }
        DefineAnonymousUserViewModel resolvedViewModel;
        // Skips only when the view model comes from the default and nothing else changed
        if (defaultModelFlag == 1 && (dirty & 0x5b) == 18 && composerImpl.I()) {
            composerImpl.f0();
            resolvedViewModel = defineAnonymousUserViewModel;
        } else {
            composerImpl.h0();
            DefineAnonymousUserViewModel currentViewModel;
            // When bit 1 of changed is set and G() is false, both parameters are kept as passed.
            // An omitted effectKey is then not reset to 0 here.
            if ((changed & 1) != 0 && !composerImpl.G()) {
                composerImpl.f0();
                currentViewModel = defineAnonymousUserViewModel;
            } else {
                if (defaultModelFlag != 0) {
                    composerImpl.m0(1890788296);
                    fbd viewModelStoreOwnerCurrent = mf7.a(composerImpl);
                    // The screen must be hosted under a LocalViewModelStoreOwner provider, or it
                    // fails with IllegalStateException.
                    if (viewModelStoreOwnerCurrent == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    xg5 factory = kn7.n(viewModelStoreOwnerCurrent, composerImpl);
                    composerImpl.m0(1729797275);
                    // Creation extras come from the owner only when it is an lf5; any other owner
                    // gets cu2.b.
                    eu2 creationExtras = viewModelStoreOwnerCurrent instanceof lf5 ? ((lf5) viewModelStoreOwnerCurrent).e() : cu2.b;
                    currentViewModel = (DefineAnonymousUserViewModel) kf3.k(DefineAnonymousUserViewModel.class, viewModelStoreOwnerCurrent, factory, creationExtras, composerImpl, false, false);
                } else {
                    currentViewModel = defineAnonymousUserViewModel;
                }
                // An omitted effectKey becomes 0L. That fixed key keeps the effect below from
                // restarting between passes.
                effectKey = defaultKeyFlag != 0 ? 0L : effectKey;
            }
            composerImpl.w();
            float dimension = x65.i(R.dimen.padding_16, composerImpl);
            float dimension2 = x65.i(R.dimen.padding_2, composerImpl);
            long jColor = age.k(((nt1) composerImpl.m(ot1.a_2)).g());
            lub stateCollectAsStateWithLifecycle = f75.o(currentViewModel.nameState, composerImpl);
            composerImpl.m0(-492369756);
            // The focus requester is created on the first pass only and then reused, so focus
            // targets the same text field across recompositions.
            Object objRememberedValue = composerImpl.L();
            if (objRememberedValue == ph8.y) {
                objRememberedValue = new pn4();
                composerImpl.A0(objRememberedValue);
            }
            composerImpl.v(false);
            pn4 focusRequester = (pn4) objRememberedValue;
            v28 modifier = v28.c;
            y28 modifierF = androidx.compose.foundation.layout.d.f(modifier);
            composerImpl.m0(-483455358);
            s20 alignmentPresetC = y20.c;
            ij0 alignmentPresetZ0 = kh8.z0;
            as7 navigatorRefColumnMeasurePolicy = mu1.a(alignmentPresetC, alignmentPresetZ0, composerImpl);
            composerImpl.m0(-1323940314);
            int compoundKeyHash = composerImpl.N;
            v29 compositionLocalMapCurrentCompositionLocalMap = composerImpl.p();
            f32.i.getClass();
            kdc nodeFactory = e32.b;
            fz1 navigatorRefN = androidx.compose.ui.layout.a.n(modifierF);
            // This is computed once and checked before every nested layout node. A failing check
            // never continues past throw null.
            boolean hasValidApplier = composerImpl.a instanceof w10;
            if (!hasValidApplier) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            // M selects between creating a new node and reusing the existing one. Every node below
            // repeats the same order.
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            a5d setMeasurePolicy = e32.f;
            pvb.C(composerImpl, navigatorRefColumnMeasurePolicy, setMeasurePolicy);
            a5d setCompositionLocalMap = e32.e;
            pvb.C(composerImpl, compositionLocalMapCurrentCompositionLocalMap, setCompositionLocalMap);
            a5d setCompositeKeyHash = e32.i;
            // The key hash is written when inserting, or when the stored value differs from the
            // current one.
            if (composerImpl.M || !jw.i(composerImpl.L(), compoundKeyHash)) {
                q01.v(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            q01.u(0, navigatorRefN, new ajb(composerImpl), composerImpl, 2058660585);
            // Codes 7 and 8 pick two different actions on the same view model, one for the title
            // sheet and one for the join button.
            ComposeHelpers2.ButtonSheet(f75.K(R.string.title_add_your_name, composerImpl), new ActionDispatcher(currentViewModel, 7), f75.K(R.string.button_join, composerImpl), true,
                    new ActionDispatcher(currentViewModel, 8), null, composerImpl, 3072, 32);
            y28 modifierN = androidx.compose.foundation.layout.a.n(modifier, dimension, 0.0F, 2);
            as7 navigatorRefColumnMeasurePolicy2 = kf3.h(composerImpl, -483455358, alignmentPresetC, alignmentPresetZ0, composerImpl, -1323940314);
            int compoundKeyHash2 = composerImpl.N;
            v29 compositionLocalMapCurrentCompositionLocalMap2 = composerImpl.p();
            fz1 navigatorRefN2 = androidx.compose.ui.layout.a.n(modifierN);
            if (!hasValidApplier) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            pvb.C(composerImpl, navigatorRefColumnMeasurePolicy2, setMeasurePolicy);
            pvb.C(composerImpl, compositionLocalMapCurrentCompositionLocalMap2, setCompositionLocalMap);
            if (composerImpl.M || !jw.i(composerImpl.L(), compoundKeyHash2)) {
                q01.v(compoundKeyHash2, composerImpl, compoundKeyHash2, setCompositeKeyHash);
            }
            q01.u(0, navigatorRefN2, new ajb(composerImpl), composerImpl, 2058660585);
            String strK = f75.K(R.string.label_anonymous_name, composerImpl);
            sec textStyleHolder = ((xsc) composerImpl.m(zsc.a)).l;
            // The label is drawn in jColor. Its padding uses the padding_16 and padding_2 values
            // read above.
            ydc.b(strK, androidx.compose.foundation.layout.a.p(modifier, 0.0F, dimension, 0.0F, dimension2, 5), jColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composerImpl, 0, 0, 65528);
            resolvedViewModel = currentViewModel;
            // The field shows the latest nameState value. Edits go to the view model through
            // ModelValueAction code 7.
            AppUtils2.HintTextField((String) stateCollectAsStateWithLifecycle.getValue(), f75.K(R.string.hint_anonymous_name, composerImpl), new ModelValueAction(resolvedViewModel, 7),
                    androidx.compose.ui.focus.a.k(androidx.compose.foundation.c.b(), focusRequester), 0, false, false, false, false,
                    composerImpl, 0, 496);
            q01.x(composerImpl, false, true, false, false);
            // effectKey is both the effect's key and an argument to AnonymousNameEffect, so a new
            // key starts the effect with that value.
            mz3.c(effectKey, new AnonymousNameEffect(resolvedViewModel, effectKey, null), composerImpl);
            // These closes must match the groups and nodes opened above, one for one. Removing or
            // reordering one unbalances the composition.
            composerImpl.v(false);
            composerImpl.v(true);
            composerImpl.v(false);
            composerImpl.v(false);
        }
        // The restart callback replays this call with the resolved view model and the defaulted
        // effectKey.
        d1a recomposeScopeEndRestartGroup = composerImpl.z();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.c(new RecomposeCallback(resolvedViewModel, effectKey, changed, defaults, 1));
        }
    }

    /**
     * Full-screen delete-space dialog. Tapping the backdrop or Cancel calls onClose; the delete
     * button calls deleteConfirmed. Neither may be null.
     */
    public static final void DeleteSpaceDialog(ru4 onClose, ru4 deleteConfirmed, i32 composer, int changed) {
        jw.r("onClose", onClose);
        jw.r("deleteConfirmed", deleteConfirmed);
        b42 composerImpl = (b42) composer;
        composerImpl.n0(-650356284);
        int dirty;
        // Each parameter has its own slot: 0xe for onClose and 0x70 for deleteConfirmed. 4 or 32
        // marks a change, and 2 or 16 marks no change.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(deleteConfirmed) ? 32 : 16;
        }
        // 18 is 2 + 16, meaning both callbacks were reported unchanged.
        if ((dirty & 0x5b) == 18 && composerImpl.I()) {
            composerImpl.f0();
        } else {
            v28 modifier = v28.c;
            y28 modifierF = androidx.compose.foundation.layout.d.f(modifier);
            mvb colorsLocal = ot1.a_2;
            y28 modifierF2 = androidx.compose.foundation.a.f(modifierF, age.k(((nt1) composerImpl.m(colorsLocal)).b()));
            // The onClose change bits are forwarded to DialogHeader, together with 0xc00 for the
            // resource argument.
            int onCloseDirty = dirty & 0xe;
            composerImpl.m0(1157296644);
            boolean zChanged = composerImpl.g(onClose);
            Object objRememberedValue = composerImpl.L();
            pqe empty = ph8.y;
            // The click wrapper is rebuilt only when onClose changes or nothing has been stored
            // yet, so an equal callback keeps the same wrapper.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new ThunkInvoker(5, onClose);
                composerImpl.A0(objRememberedValue);
            }
            composerImpl.v(false);
            y28 modifierK = androidx.compose.foundation.a.k(modifierF2, false, (ru4) objRememberedValue, 7);
            kj0 alignmentPresetY = kh8.Y;
            as7 navigatorRefRememberBox = q01.f(composerImpl, 733328855, alignmentPresetY, false, composerImpl, -1323940314);
            int compoundKeyHash = composerImpl.N;
            v29 compositionLocalMapCurrentCompositionLocalMap = composerImpl.p();
            f32.i.getClass();
            kdc nodeFactory = e32.b;
            fz1 navigatorRefN = androidx.compose.ui.layout.a.n(modifierK);
            boolean hasValidApplier = composerImpl.a instanceof w10;
            if (!hasValidApplier) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            a5d setMeasurePolicy = e32.f;
            pvb.C(composerImpl, navigatorRefRememberBox, setMeasurePolicy);
            a5d setCompositionLocalMap = e32.e;
            pvb.C(composerImpl, compositionLocalMapCurrentCompositionLocalMap, setCompositionLocalMap);
            a5d setCompositeKeyHash = e32.i;
            if (composerImpl.M || !jw.i(composerImpl.L(), compoundKeyHash)) {
                q01.v(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            q01.u(0, navigatorRefN, new ajb(composerImpl), composerImpl, 2058660585);
            // The content column takes its own no-op click, so taps inside the dialog do not reach
            // the backdrop's close handler.
            y28 modifierK2 = androidx.compose.foundation.a.k(modifier, false, Callbacks.NO_OP_CLICK, 6);
            composerImpl.m0(-483455358);
            as7 navigatorRefColumnMeasurePolicy = mu1.a(y20.c, kh8.z0, composerImpl);
            composerImpl.m0(-1323940314);
            int compoundKeyHash2 = composerImpl.N;
            v29 compositionLocalMapCurrentCompositionLocalMap2 = composerImpl.p();
            fz1 navigatorRefN2 = androidx.compose.ui.layout.a.n(modifierK2);
            if (!hasValidApplier) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            pvb.C(composerImpl, navigatorRefColumnMeasurePolicy, setMeasurePolicy);
            pvb.C(composerImpl, compositionLocalMapCurrentCompositionLocalMap2, setCompositionLocalMap);
            if (composerImpl.M || !jw.i(composerImpl.L(), compoundKeyHash2)) {
                q01.v(compoundKeyHash2, composerImpl, compoundKeyHash2, setCompositeKeyHash);
            }
            // Unlike the other nodes, this one invokes its content directly and opens the
            // following group separately on the next line.
            navigatorRefN2.invoke(new ajb(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.m0(2058660585);
            DialogHeaderKt.DialogHeader(onClose, null, null, R.string.title_delete_space, composerImpl, onCloseDirty | 0xc00, 6);
            y28 modifierH = androidx.compose.foundation.layout.d.h(modifier);
            y28 modifierBackgroundColor = z0a.h((nt1) composerImpl.m(colorsLocal), modifierH, composerImpl, 733328855);
            as7 navigatorRefRememberBox2 = wo0.c(alignmentPresetY, false, composerImpl);
            composerImpl.m0(-1323940314);
            int compoundKeyHash3 = composerImpl.N;
            v29 compositionLocalMapCurrentCompositionLocalMap3 = composerImpl.p();
            fz1 navigatorRefN3 = androidx.compose.ui.layout.a.n(modifierBackgroundColor);
            if (!hasValidApplier) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            pvb.C(composerImpl, navigatorRefRememberBox2, setMeasurePolicy);
            pvb.C(composerImpl, compositionLocalMapCurrentCompositionLocalMap3, setCompositionLocalMap);
            if (composerImpl.M || !jw.i(composerImpl.L(), compoundKeyHash3)) {
                q01.v(compoundKeyHash3, composerImpl, compoundKeyHash3, setCompositeKeyHash);
            }
            q01.u(0, navigatorRefN3, new ajb(composerImpl), composerImpl, 2058660585);
            // The prompt takes 0.7 of the available width.
            ydc.b(f75.K(R.string.prompt_delete_space, composerImpl), androidx.compose.foundation.layout.d.g(modifier, 0.7F), 0L, 0L,
                    null, null, null, 0L, null, new k9c(3), 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 130556);
            q01.x(composerImpl, false, true, false, false);
            y28 modifierH2 = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(modifier,
                    ((nt1) composerImpl.m(colorsLocal)).b()), 0.0F, x65.i(R.dimen.padding_16, composerImpl), 1));
            t20 arrangement = y20.f;
            composerImpl.m0(693286680);
            as7 navigatorRefRememberRow = uka.a(arrangement, kh8.x0, composerImpl);
            composerImpl.m0(-1323940314);
            int compoundKeyHash4 = composerImpl.N;
            v29 compositionLocalMapCurrentCompositionLocalMap4 = composerImpl.p();
            fz1 navigatorRefN4 = androidx.compose.ui.layout.a.n(modifierH2);
            if (!hasValidApplier) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            pvb.C(composerImpl, navigatorRefRememberRow, setMeasurePolicy);
            pvb.C(composerImpl, compositionLocalMapCurrentCompositionLocalMap4, setCompositionLocalMap);
            if (composerImpl.M || !jw.i(composerImpl.L(), compoundKeyHash4)) {
                q01.v(compoundKeyHash4, composerImpl, compoundKeyHash4, setCompositeKeyHash);
            }
            q01.u(0, navigatorRefN4, new ajb(composerImpl), composerImpl, 2058660585);
            String strK = f75.K(R.string.button_cancel, composerImpl);
            composerImpl.m0(1157296644);
            boolean zChanged2 = composerImpl.g(onClose);
            Object objRememberedValue2 = composerImpl.L();
            if (zChanged2 || objRememberedValue2 == empty) {
                // Cancel gets its own remembered wrapper around onClose, separate from the
                // backdrop's wrapper.
                objRememberedValue2 = new ThunkInvoker(6, onClose);
                composerImpl.A0(objRememberedValue2);
            }
            composerImpl.v(false);
            ButtonComponentsKt.DialogButton(384, 2, composerImpl, null, strK, (ru4) objRememberedValue2, false);
            String strK2 = f75.K(R.string.button_delete_space, composerImpl);
            composerImpl.m0(1157296644);
            boolean zChanged3 = composerImpl.g(deleteConfirmed);
            Object objRememberedValue3 = composerImpl.L();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new ThunkInvoker(7, deleteConfirmed);
                composerImpl.A0(objRememberedValue3);
            }
            composerImpl.v(false);
            ButtonComponentsKt.DialogButton(0, 6, composerImpl, null, strK2, (ru4) objRememberedValue3, false);
            // These three closes end the button row, the content column and the outer box, in that
            // order.
            q01.x(composerImpl, false, true, false, false);
            q01.x(composerImpl, false, true, false, false);
            q01.x(composerImpl, false, true, false, false);
        }
        d1a recomposeScopeEndRestartGroup = composerImpl.z();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.c(new DeleteSpaceDialogCallback(onClose, deleteConfirmed, changed, 0));
        }
    }

    /**
     * Draws text with top padding of padding_16. Nothing is drawn when txb.W(text) is true, but
     * the restart callback is still registered.
     */
    public static final void PaddedText(int changed, i32 composer, String text) {
        b42 composerImpl = (b42) composer;
        composerImpl.n0(-811361988);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The mask 0xb equal to 2 means text was reported unchanged, so drawing is skipped when
        // skipping is allowed.
        if ((dirty & 0xb) == 2 && composerImpl.I()) {
            composerImpl.f0();
        } else if (!txb.W(text)) {
            ydc.b(text, androidx.compose.foundation.layout.a.p(v28.c, 0.0F, x65.i(R.dimen.padding_16, composerImpl), 0.0F, 0.0F, 13),
                    0L, 0L, null, null, null, 0L, null, new k9c(3), 0L, 0, false, 0, 0, null, null, composerImpl, dirty & 0xe, 0,
                    130556);
        }
        d1a recomposeScopeEndRestartGroup = composerImpl.z();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.c(new LabelLambda(text, changed, 3));
        }
    }
}
