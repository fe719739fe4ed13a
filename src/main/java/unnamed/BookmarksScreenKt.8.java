package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.CameraViewModel;
import com.telsavia.telsavia.ui.component.screen.ChooseDestinationSpaceViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel;

import java.util.List;

/**
 * Composable screens that share one calling convention. Bit 0 of `changed` stays apart, then each
 * parameter takes three bits from bit 1 up: the first uses 0xe, the second 0x70, the third 0x380,
 * the fourth 0x1c00. Bit i of `defaults` marks parameter i as omitted.
 */
public abstract class BookmarksScreenKt {

    /**
     * Shows the photo actions for a space. While the view model's saveRequirement holds a value,
     * it shows the save-requirement screen instead. Bit 1 of `defaults` sets spaceId to 0. Bit 2
     * resolves the view model from the ViewModelStoreOwner.
     */
    public static final void CameraScreen(long spaceId, CameraViewModel cameraViewModel, i32 composer, int changed,
            int defaults) {
        b42 composerImpl = (b42) composer;
        composerImpl.n0(534444323);
        // When spaceId is omitted its slot becomes 6. Otherwise, if the caller left the slot at 0,
        // it becomes 4 or 2 depending on composerImpl.f(spaceId). A non-zero caller slot is kept
        // as it is.
        int spaceIdDefault = defaults & 1;
        int dirty;
        if (spaceIdDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.f(spaceId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int viewModelDefault = defaults & 2;
        CameraViewModel resolvedViewModel;
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is 2 + 16. So this branch needs the view model
        // to be omitted, spaceId's slot to read 2 and bit 0 to be clear. Example: spaceId slot 2
        // with the view model flag 0x10 gives (0x12 & 0x5b) == 18.
        if (viewModelDefault == 2 && ((viewModelDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) == 18
                && composerImpl.I()) {
            composerImpl.f0();
            resolvedViewModel = cameraViewModel;
        } else {
            composerImpl.h0();
            // On this path spaceId is not reset to 0, even when its default bit is set.
            if ((changed & 1) != 0 && !composerImpl.G()) {
                composerImpl.f0();
                resolvedViewModel = cameraViewModel;
            } else {
                if (spaceIdDefault != 0) {
                    spaceId = 0L;
                }
                if (viewModelDefault != 0) {
                    // Resolve the view model from the current ViewModelStoreOwner when none is passed.
                    composerImpl.m0(1890788296);
                    fbd owner = mf7.a(composerImpl);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    xg5 factory = kn7.n(owner, composerImpl);
                    composerImpl.m0(1729797275);
                    // Owners of type lf5 supply their own extras. Every other owner gets cu2.b.
                    eu2 extras = owner instanceof lf5 ? ((lf5) owner).e() : cu2.b;
                    resolvedViewModel = (CameraViewModel) kf3.k(CameraViewModel.class, owner, factory, extras,
                            composerImpl, false, false);
                } else {
                    resolvedViewModel = cameraViewModel;
                }
            }
            composerImpl.w();
            // LoadEffect holds the resolved view model, so the view model has to be settled before
            // this call. spaceId is the first argument here and also goes into the effect.
            mz3.c(spaceId, new LoadEffect(resolvedViewModel, spaceId, null), composerImpl);
            SaveRequirement saveRequirement = (SaveRequirement) f75.o(resolvedViewModel.saveRequirement, composerImpl)
                    .getValue();
            // A non-null saveRequirement replaces the whole button column. The progress dialog
            // below is composed on both paths.
            if (saveRequirement != null) {
                composerImpl.m0(97617629);
                Requirements.SaveRequirementScreen(saveRequirement, null, Workflow.SAVE, null, composerImpl, 392, 10);
            } else {
                composerImpl.m0(97617708);
                composerImpl.m0(-483455358);
                v28 companion = v28.c;
                as7 measurePolicy = mu1.a(y20.c, kh8.z0, composerImpl);
                composerImpl.m0(-1323940314);
                int keyHash = composerImpl.N;
                v29 localMap = composerImpl.p();
                f32.i.getClass();
                kdc nodeFactory = e32.b;
                fz1 materialized = androidx.compose.ui.layout.a.n(companion);
                if (!(composerImpl.a instanceof w10)) {
                    f75.A();
                    throw null;
                }
                composerImpl.p0();
                if (composerImpl.M) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.C0();
                }
                pvb.C(composerImpl, measurePolicy, e32.f);
                pvb.C(composerImpl, localMap, e32.e);
                a5d setKeyHash = e32.i;
                if (composerImpl.M || !jw.i(composerImpl.L(), keyHash)) {
                    q01.v(keyHash, composerImpl, keyHash, setKeyHash);
                }
                q01.u(0, materialized, new ajb(composerImpl), composerImpl, 2058660585);
                Components.PrimaryButton(f75.K(R.string.button_take_a_photo, composerImpl),
                        new ActionDispatcher(resolvedViewModel, 2),
                        androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F, 0.0F,
                                x65.i(R.dimen.padding_8, composerImpl), 7),
                        IconSlots.NONE, composerImpl, 3072, 0);
                Buttons.SecondaryButton(null, new ActionDispatcher(resolvedViewModel, 3),
                        f16.n(composerImpl, 765365599, new CameraScreenLambda(resolvedViewModel, 1)), composerImpl, 384,
                        1);
                q01.x(composerImpl, false, true, false, false);
            }
            composerImpl.v(false);
            String savingText = f75.K(R.string.progress_saving, composerImpl);
            // This call sits outside the saveRequirement branch, so savingState is shown whichever
            // content is displayed.
            ProgressDialogs.ProgressDialog(resolvedViewModel.savingState, savingText, composerImpl, 8);
        }
        d1a scope = composerImpl.z();
        if (scope != null) {
            // Passes the caller's original `changed` and `defaults`, so a rerun applies the same
            // default rules again. The view model passed here is the resolved one.
            scope.c(new CameraScreenUpdate(spaceId, resolvedViewModel, changed, defaults, 0));
        }
    }

    /**
     * Edits up to four social links and has a Save action in the header. Bit 2 of `defaults` swaps
     * the modifier for v28.c, but only on the path that builds content.
     */
    public static final void SocialLinksSection(SocialLinksState socialLinksState, y28 modifier, i32 composer,
            int changed, int defaults) {
        jw.r("model", socialLinksState);
        b42 composerImpl = (b42) composer;
        composerImpl.n0(2030474135);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.g(socialLinksState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        y28 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // 18 means the model slot reads 2 and the modifier slot reads 16, with bit 0 clear. An
        // omitted modifier sets 0x30, which masks to 16.
        if ((dirty & 0x5b) == 18 && composerImpl.I()) {
            composerImpl.f0();
        } else {
            v28 companion = v28.c;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            // Every link editor gets this same top spacing.
            float linkPadding = x65.i(R.dimen.padding_32, composerImpl);
            lub linksState = f75.o(socialLinksState.socialLinks, composerImpl);
            lub saveEnabledState = f75.o(socialLinksState.saveEnabled, composerImpl);
            composerImpl.m0(-483455358);
            s20 top = y20.c;
            ij0 start = kh8.z0;
            as7 columnPolicy = mu1.a(top, start, composerImpl);
            composerImpl.m0(-1323940314);
            int keyHash = composerImpl.N;
            v29 localMap = composerImpl.p();
            f32.i.getClass();
            kdc nodeFactory = e32.b;
            fz1 materialized = androidx.compose.ui.layout.a.n(resolvedModifier);
            int columnChanged = ((dirty >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            boolean validApplier = composerImpl.a instanceof w10;
            if (!validApplier) {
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
            pvb.C(composerImpl, columnPolicy, setMeasurePolicy);
            a5d setLocalMap = e32.e;
            pvb.C(composerImpl, localMap, setLocalMap);
            a5d setKeyHash = e32.i;
            if (composerImpl.M || !jw.i(composerImpl.L(), keyHash)) {
                q01.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            q01.u(columnChanged >> 3 & 0x70, materialized, new ajb(composerImpl), composerImpl, 2058660585);
            Components.HeaderBar(f75.K(R.string.label_filter_links, composerImpl),
                    new ActionDispatcher(socialLinksState, 17), f75.K(R.string.button_save, composerImpl),
                    (Boolean) saveEnabledState.getValue(), new ActionDispatcher(socialLinksState, 18), null,
                    composerImpl, 0, 32);
            // This inner column has the horizontal header padding and scrolls. The header bar
            // above stays outside it.
            y28 scrollModifier = androidx.compose.foundation.a.s(androidx.compose.foundation.layout.a.n(companion,
                    x65.i(R.dimen.header_padding, composerImpl), 0.0F, 2),
                    androidx.compose.foundation.a.q(composerImpl));
            composerImpl.m0(-483455358);
            as7 scrollColumnPolicy = mu1.a(top, start, composerImpl);
            composerImpl.m0(-1323940314);
            int scrollKeyHash = composerImpl.N;
            v29 scrollLocalMap = composerImpl.p();
            fz1 scrollMaterialized = androidx.compose.ui.layout.a.n(scrollModifier);
            if (!validApplier) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            pvb.C(composerImpl, scrollColumnPolicy, setMeasurePolicy);
            pvb.C(composerImpl, scrollLocalMap, setLocalMap);
            if (composerImpl.M || !jw.i(composerImpl.L(), scrollKeyHash)) {
                q01.v(scrollKeyHash, composerImpl, scrollKeyHash, setKeyHash);
            }
            q01.u(0, scrollMaterialized, new ajb(composerImpl), composerImpl, 2058660585);
            // Each slot falls back to an empty link when the list has no entry at that index.
            String firstLabel = f75.K(R.string.label_social_link_1, composerImpl);
            List firstLinks = (List) linksState.getValue();
            // There are exactly four fixed slots, at indices 0 to 3. Any list entries past index 3
            // are never shown. The index given to each SocialLinkAction matches the index that
            // slot reads.
            SocialLinkEditor(firstLabel,
                    (SocialLink) (rme.p(firstLinks) >= 0 ? firstLinks.get(0) : SocialLink.EMPTY),
                    new SocialLinkAction(socialLinksState, 0),
                    androidx.compose.foundation.layout.a.p(companion, 0.0F, linkPadding, 0.0F, 0.0F, 13), composerImpl,
                    0, 0);
            String secondLabel = f75.K(R.string.label_social_link_2, composerImpl);
            List secondLinks = (List) linksState.getValue();
            SocialLinkEditor(secondLabel,
                    (SocialLink) (1 <= rme.p(secondLinks) ? secondLinks.get(1) : SocialLink.EMPTY),
                    new SocialLinkAction(socialLinksState, 1),
                    androidx.compose.foundation.layout.a.p(companion, 0.0F, linkPadding, 0.0F, 0.0F, 13), composerImpl,
                    0, 0);
            String thirdLabel = f75.K(R.string.label_social_link_3, composerImpl);
            List thirdLinks = (List) linksState.getValue();
            SocialLinkEditor(thirdLabel,
                    (SocialLink) (2 <= rme.p(thirdLinks) ? thirdLinks.get(2) : SocialLink.EMPTY),
                    new SocialLinkAction(socialLinksState, 2),
                    androidx.compose.foundation.layout.a.p(companion, 0.0F, linkPadding, 0.0F, 0.0F, 13), composerImpl,
                    0, 0);
            String fourthLabel = f75.K(R.string.label_social_link_4, composerImpl);
            List fourthLinks = (List) linksState.getValue();
            SocialLinkEditor(fourthLabel,
                    (SocialLink) (3 <= rme.p(fourthLinks) ? fourthLinks.get(3) : SocialLink.EMPTY),
                    new SocialLinkAction(socialLinksState, 3),
                    androidx.compose.foundation.layout.a.p(companion, 0.0F, linkPadding, 0.0F, 0.0F, 13), composerImpl,
                    0, 0);
            q01.x(composerImpl, false, true, false, false);
            q01.x(composerImpl, false, true, false, false);
        }
        d1a scope = composerImpl.z();
        if (scope != null) {
            scope.c(new ComposeScreenLambda(socialLinksState, resolvedModifier, changed, defaults, 21));
        }
    }

    /**
     * Lists destinations (personal, spaces, classrooms) for a reference and workflow. reference
     * and workflow are required. Bits 1 to 8 of `defaults` cover secondaryReference, workflow and
     * the view model.
     */
    public static final void ChooseDestinationScreen(String reference, String secondaryReference, Workflow workflow,
            ChooseDestinationSpaceViewModel chooseDestinationViewModel, i32 composer, int changed, int defaults) {
        jw.r("reference", reference);
        jw.r("workflow", workflow);
        b42 composerImpl = (b42) composer;
        composerImpl.n0(2113816741);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(reference) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(secondaryReference) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(workflow) ? 256 : 128;
        }
        int viewModelDefault = defaults & 8;
        ChooseDestinationSpaceViewModel resolvedViewModel;
        // 0x16db keeps bit 0 and two bits of each of the four slots. 1170 is 2 + 16 + 128 + 1024,
        // so every slot must read its "2" pattern. The omitted view model contributes 0x400, which
        // is the 1024.
        if (viewModelDefault == 8 && ((viewModelDefault != 0 ? dirty | 0x400 : dirty) & 0x16db) == 1170
                && composerImpl.I()) {
            composerImpl.f0();
            resolvedViewModel = chooseDestinationViewModel;
        } else {
            composerImpl.h0();
            if ((changed & 1) != 0 && !composerImpl.G()) {
                composerImpl.f0();
                if (viewModelDefault != 0) {
                    resolvedViewModel = chooseDestinationViewModel;
                } else {
                    resolvedViewModel = chooseDestinationViewModel;
                }
            } else if (viewModelDefault != 0) {
                // Resolve the view model from the current ViewModelStoreOwner when none is passed.
                composerImpl.m0(1890788296);
                fbd owner = mf7.a(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                xg5 factory = kn7.n(owner, composerImpl);
                composerImpl.m0(1729797275);
                eu2 extras = owner instanceof lf5 ? ((lf5) owner).e() : cu2.b;
                resolvedViewModel = (ChooseDestinationSpaceViewModel) kf3.k(ChooseDestinationSpaceViewModel.class,
                        owner, factory, extras, composerImpl, false, false);
            } else {
                resolvedViewModel = chooseDestinationViewModel;
            }
            composerImpl.w();
            g88 selection = f75.o(resolvedViewModel.selectedDestination, composerImpl);
            // Only reference is passed as the first argument here. secondaryReference and workflow
            // go only into the effect object.
            mz3.c(reference,
                    new LoadDestinationsEffect(workflow, resolvedViewModel, reference, secondaryReference, null),
                    composerImpl);
            composerImpl.m0(-483455358);
            v28 companion = v28.c;
            s20 top = y20.c;
            ij0 start = kh8.z0;
            as7 columnPolicy = mu1.a(top, start, composerImpl);
            composerImpl.m0(-1323940314);
            int keyHash = composerImpl.N;
            v29 localMap = composerImpl.p();
            f32.i.getClass();
            kdc nodeFactory = e32.b;
            fz1 materialized = androidx.compose.ui.layout.a.n(companion);
            boolean validApplier = composerImpl.a instanceof w10;
            if (!validApplier) {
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
            pvb.C(composerImpl, columnPolicy, setMeasurePolicy);
            a5d setLocalMap = e32.e;
            pvb.C(composerImpl, localMap, setLocalMap);
            a5d setKeyHash = e32.i;
            if (composerImpl.M || !jw.i(composerImpl.L(), keyHash)) {
                q01.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            q01.u(0, materialized, new ajb(composerImpl), composerImpl, 2058660585);
            y28 headerModifier = androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F, 0.0F,
                    x65.i(R.dimen.padding_16, composerImpl), 7);
            as7 headerPolicy = q01.f(composerImpl, 733328855, kh8.y, false, composerImpl, -1323940314);
            int headerKeyHash = composerImpl.N;
            v29 headerLocalMap = composerImpl.p();
            fz1 headerMaterialized = androidx.compose.ui.layout.a.n(headerModifier);
            if (!validApplier) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            pvb.C(composerImpl, headerPolicy, setMeasurePolicy);
            pvb.C(composerImpl, headerLocalMap, setLocalMap);
            if (composerImpl.M || !jw.i(composerImpl.L(), headerKeyHash)) {
                q01.v(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
            }
            q01.u(0, headerMaterialized, new ajb(composerImpl), composerImpl, 2058660585);
            Components.TopBar(f75.K(R.string.title_choose_destination, composerImpl),
                    new ActionDispatcher(resolvedViewModel, 5), null, false, false, ChooseDestinationSlots.NAVIGATION,
                    composerImpl, 196608, 28);
            q01.x(composerImpl, false, true, false, false);
            lub loadState = f75.o(resolvedViewModel.loadState, composerImpl);
            LoadState currentLoadState = (LoadState) loadState.getValue();
            LoadState refreshing = LoadState.REFRESHING;
            // Both the pull-refresh state and isRefreshing compare the current load state with
            // REFRESHING. Keep the two comparisons in step.
            lr9 pullRefreshState = ln7.x(currentLoadState == refreshing, new DestinationAction(resolvedViewModel, 2),
                    composerImpl);
            boolean isRefreshing = (LoadState) loadState.getValue() == refreshing;
            ij0 centerHorizontally = kh8.A0;
            HorizontalAlignElement element = new HorizontalAlignElement(centerHorizontally);
            companion.k(element);
            dr9.a(isRefreshing, pullRefreshState, element, 0L, 0L, false, composerImpl, 64, 56);
            // The pull-refresh modifier wraps the scrolling list, so pulling happens on the list
            // area rather than the header.
            y28 listModifier = androidx.compose.foundation.a.s(androidx.compose.foundation.layout.a.n(
                    kn7.A(companion, pullRefreshState), x65.i(R.dimen.padding_16, composerImpl), 0.0F, 2),
                    androidx.compose.foundation.a.q(composerImpl));
            composerImpl.m0(-483455358);
            as7 listPolicy = mu1.a(top, start, composerImpl);
            composerImpl.m0(-1323940314);
            int listKeyHash = composerImpl.N;
            v29 listLocalMap = composerImpl.p();
            fz1 listMaterialized = androidx.compose.ui.layout.a.n(listModifier);
            if (!validApplier) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            pvb.C(composerImpl, listPolicy, setMeasurePolicy);
            pvb.C(composerImpl, listLocalMap, setLocalMap);
            if (composerImpl.M || !jw.i(composerImpl.L(), listKeyHash)) {
                q01.v(listKeyHash, composerImpl, listKeyHash, setKeyHash);
            }
            q01.u(0, listMaterialized, new ajb(composerImpl), composerImpl, 2058660585);
            y28 personalModifier = androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F, 0.0F,
                    x65.i(R.dimen.padding_24, composerImpl), 7);
            composerImpl.m0(733328855);
            as7 boxPolicy = wo0.c(kh8.r, false, composerImpl);
            composerImpl.m0(-1323940314);
            int boxKeyHash = composerImpl.N;
            v29 boxLocalMap = composerImpl.p();
            fz1 boxMaterialized = androidx.compose.ui.layout.a.n(personalModifier);
            if (!validApplier) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            pvb.C(composerImpl, boxPolicy, setMeasurePolicy);
            pvb.C(composerImpl, boxLocalMap, setLocalMap);
            if (composerImpl.M || !jw.i(composerImpl.L(), boxKeyHash)) {
                q01.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            q01.u(0, boxMaterialized, new ajb(composerImpl), composerImpl, 2058660585);
            // The personal destination always comes first and sits in its own padded box. It is
            // outside the tab choice.
            DestinationRow(selection, resolvedViewModel,
                    (Destination) f75.o(resolvedViewModel.personalDestination, composerImpl).getValue(), composerImpl);
            composerImpl.v(false);
            composerImpl.v(true);
            composerImpl.v(false);
            composerImpl.v(false);
            lub spacesState = f75.o(resolvedViewModel.spaces, composerImpl);
            lub classroomsState = f75.o(resolvedViewModel.classrooms, composerImpl);
            lub showingClassroomsState = f75.o(resolvedViewModel.showingClassrooms, composerImpl);
            composerImpl.m0(1172698702);
            // The tabs are only shown when there are both spaces and classrooms to choose from.
            if (!((List) spacesState.getValue()).isEmpty() && !((List) classroomsState.getValue()).isEmpty()) {
                y28 tabsModifier = androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F, 0.0F,
                        x65.i(R.dimen.padding_16, composerImpl), 7);
                jj0 centerVertically = kh8.y0;
                composerImpl.m0(693286680);
                as7 rowPolicy = uka.a(y20.a, centerVertically, composerImpl);
                composerImpl.m0(-1323940314);
                int rowKeyHash = composerImpl.N;
                v29 rowLocalMap = composerImpl.p();
                fz1 rowMaterialized = androidx.compose.ui.layout.a.n(tabsModifier);
                if (!validApplier) {
                    f75.A();
                    throw null;
                }
                composerImpl.p0();
                if (composerImpl.M) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.C0();
                }
                pvb.C(composerImpl, rowPolicy, setMeasurePolicy);
                pvb.C(composerImpl, rowLocalMap, setLocalMap);
                if (composerImpl.M || !jw.i(composerImpl.L(), rowKeyHash)) {
                    q01.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                q01.u(0, rowMaterialized, new ajb(composerImpl), composerImpl, 2058660585);
                String spacesLabel = f75.K(R.string.label_spaces, composerImpl);
                // Both chips read the same flag, so exactly one of them is selected at any time.
                boolean spacesSelected = !(Boolean) showingClassroomsState.getValue();
                Chips.TabChip(0, 0, composerImpl,
                        androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F,
                                x65.i(R.dimen.padding_8, composerImpl), 0.0F, 11),
                        spacesLabel, new DestinationAction(resolvedViewModel, 0), spacesSelected);
                String classroomsLabel = f75.K(R.string.label_classrooms, composerImpl);
                boolean classroomsSelected = (Boolean) showingClassroomsState.getValue();
                Chips.TabChip(0, 2, composerImpl, null, classroomsLabel, new DestinationAction(resolvedViewModel, 1),
                        classroomsSelected);
                q01.x(composerImpl, false, true, false, false);
            }
            composerImpl.v(false);
            // showingClassrooms picks the list even when the tabs are hidden. If it points at an
            // empty list, nothing is listed and no chip is shown to switch.
            Iterable destinations = ((Boolean) showingClassroomsState.getValue()).booleanValue()
                    ? (List) classroomsState.getValue()
                    : (List) spacesState.getValue();
            composerImpl.m0(-1447725510);
            for (Destination destination : (Iterable<Destination>) destinations) {
                DestinationRow(selection, resolvedViewModel, destination, composerImpl);
            }
            q01.x(composerImpl, false, false, true, false);
            q01.x(composerImpl, false, false, true, false);
            composerImpl.v(false);
        }
        d1a scope = composerImpl.z();
        if (scope != null) {
            scope.c(new ScreenRestartLambda(reference, secondaryReference, workflow, resolvedViewModel, changed,
                    defaults, 12));
        }
    }

    /**
     * Edits the profile with the given id. While social links are being edited, it shows the links
     * editor in place of the form. Bit 1 of `defaults` resolves the view model, and bit 2 sets
     * refreshKey to 0.
     */
    public static final void EditProfileScreen(String id, EditProfileViewModel editProfileViewModel, long refreshKey,
            i32 composer, int changed, int defaults) {
        jw.r("id", id);
        b42 composerImpl = (b42) composer;
        composerImpl.n0(-113333888);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int viewModelDefault = defaults & 2;
        if (viewModelDefault != 0) {
            dirty |= 0x10;
        }
        int refreshKeyDefault = defaults & 4;
        if (refreshKeyDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.f(refreshKey) ? 256 : 128;
        }
        EditProfileViewModel resolvedViewModel;
        // 0x2db is 731 and 146 is 2 + 16 + 128. This branch needs the view model omitted (0x10)
        // and the id and refreshKey slots reading 2 and 128.
        if (viewModelDefault == 2 && (dirty & 0x2db) == 146 && composerImpl.I()) {
            composerImpl.f0();
            resolvedViewModel = editProfileViewModel;
        } else {
            composerImpl.h0();
            if ((changed & 1) != 0 && !composerImpl.G()) {
                composerImpl.f0();
                resolvedViewModel = editProfileViewModel;
            } else {
                if (viewModelDefault != 0) {
                    // Resolve the view model from the current ViewModelStoreOwner when none is passed.
                    composerImpl.m0(1890788296);
                    fbd owner = mf7.a(composerImpl);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    xg5 factory = kn7.n(owner, composerImpl);
                    composerImpl.m0(1729797275);
                    eu2 extras = owner instanceof lf5 ? ((lf5) owner).e() : cu2.b;
                    resolvedViewModel = (EditProfileViewModel) kf3.k(EditProfileViewModel.class, owner, factory,
                            extras, composerImpl, false, false);
                } else {
                    resolvedViewModel = editProfileViewModel;
                }
                if (refreshKeyDefault != 0) {
                    // refreshKey is reset only after the view model is resolved, and only on the
                    // path that resolves defaults.
                    refreshKey = 0L;
                }
            }
            composerImpl.w();
            // refreshKey is the first argument here, not id. id goes only into the effect.
            mz3.c(refreshKey, new EditProfileLoadEffect(resolvedViewModel, id, null), composerImpl);
            lub loadedIdState = f75.o(resolvedViewModel.loadedProfileId, composerImpl);
            lub discardPromptState = f75.o(resolvedViewModel.discardPrompt, composerImpl);
            lub editingSocialLinksState = f75.o(resolvedViewModel.editingSocialLinks, composerImpl);
            lub deleteDialogState = f75.o(resolvedViewModel.showingDeleteDialog, composerImpl);
            composerImpl.m0(-1577455821);
            // Content is only shown once the view model has loaded the requested profile.
            if (jw.i(id, (String) loadedIdState.getValue())) {
                if ((Boolean) editingSocialLinksState.getValue()) {
                    composerImpl.m0(-1577455768);
                    // changed 0 and defaults 2 let SocialLinksSection substitute its own modifier.
                    SocialLinksSection(resolvedViewModel.socialLinksState, null, composerImpl, 0, 2);
                } else {
                    composerImpl.m0(-1577455682);
                    EditProfileContent(resolvedViewModel, null, composerImpl, 8, 2);
                }
                composerImpl.v(false);
            }
            composerImpl.v(false);
            DiscardPrompt discardPrompt = (DiscardPrompt) discardPromptState.getValue();
            composerImpl.m0(-1577455552);
            // The discard prompt and the delete dialog are shown even before the requested profile
            // has loaded.
            if (discardPrompt != null) {
                Dialogs.ConfirmDialog(new DismissAction(resolvedViewModel, 1), discardPrompt.message,
                        DialogType.DiscardSave, new ActionDispatcher(resolvedViewModel, 19), null,
                        new ActionDispatcher(resolvedViewModel, 20), composerImpl, 384, 16);
            }
            composerImpl.v(false);
            composerImpl.m0(-1577455264);
            if ((Boolean) deleteDialogState.getValue()) {
                DeleteSpaceDialog(new ActionDispatcher(resolvedViewModel, 21),
                        new ActionDispatcher(resolvedViewModel, 22), composerImpl, 0);
            }
            composerImpl.v(false);
            String savingText = f75.K(R.string.progress_saving_profile, composerImpl);
            // Both progress dialogs are always composed and get their state objects from the view
            // model, whatever content is displayed.
            ProgressDialogs.ProgressDialog(resolvedViewModel.savingProgress, savingText, composerImpl, 8);
            String deletingText = f75.K(R.string.progress_deleting_space, composerImpl);
            ProgressDialogs.ProgressDialog(resolvedViewModel.deletingProgress, deletingText, composerImpl, 8);
        }
        d1a scope = composerImpl.z();
        if (scope != null) {
            scope.c(new ProfileRestartLambda(id, resolvedViewModel, refreshKey, changed, defaults, 3));
        }
    }
}
