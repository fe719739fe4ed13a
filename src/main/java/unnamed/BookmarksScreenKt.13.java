package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.Feature;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.commons.data.classroom.AssignmentProgress;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.CollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel;
import com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel;

/**
 * Holds the collection screen composable and the typed getters for the states it reads.
 */
public abstract class BookmarksScreenKt {
    public static final Feature MODULE_INSTALL_FEATURE = new Feature(7L, "moduleinstall");

    // Collection screen content: the items in the collection's layout, a pull-to-refresh indicator,
    // the video embed overlay, the dialog and the progress indicators of the collection's actions.
    public static final void collectionContent(final String collectionId, y28 modifier, AssignmentProgress assignmentProgress,
            CollectionViewModel collectionViewModel, ImmersiveReaderViewModel immersiveReaderViewModel,
            InviteContributorViewModel inviteContributorViewModel, ru4 onContributorClick, boolean showEditAction,
            long inviteInitialSelection, i32 composer, final int changed, final int defaults) {
        jw.r("collectionId", collectionId);
        b42 composerImpl = (b42) composer;
        composerImpl.n0(-849095256);
        int dirty;
        // Each parameter owns a 3-bit slot of changed and dirty, starting at bit 1: collectionId
        // 0xe, modifier 0x70, then 0x380, 0x1c00, 0xe000, 0x70000, 0x380000, 0x1c00000 and
        // 0xe000000. A defaulted parameter's slot becomes 011 (6 at shift 1). A slot the caller
        // left at 0 gets 010 when composerImpl.g(...) is true and 001 otherwise.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.g(collectionId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierMask = defaults & 2;
        if (modifierMask != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        int progressMask = defaults & 4;
        // Progress and the three view models get no check of their own. A defaulted one gets slot
        // 001 (0x80 is 1 << 7); otherwise the caller's bits stay as passed.
        if (progressMask != 0) {
            dirty |= 0x80;
        }
        int collectionModelMask = defaults & 8;
        if (collectionModelMask != 0) {
            dirty |= 0x400;
        }
        int readerModelMask = defaults & 0x10;
        if (readerModelMask != 0) {
            dirty |= 0x2000;
        }
        int inviteModelMask = defaults & 0x20;
        if (inviteModelMask != 0) {
            dirty |= 0x10000;
        }
        int clickMask = defaults & 0x40;
        ru4 contributorClick;
        if (clickMask != 0) {
            // The click slot sits at shift 19. Here 0x180000 is 011, 1048576 (1 << 20) is 010 and
            // 524288 (1 << 19) is 001.
            dirty |= 0x180000;
            contributorClick = onContributorClick;
        } else {
            contributorClick = onContributorClick;
            if ((changed & 0x380000) == 0) {
                dirty |= composerImpl.i(onContributorClick) ? 1048576 : 524288;
            }
        }
        int editMask = defaults & 0x80;
        if (editMask != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.h(showEditAction) ? 8388608 : 4194304;
        }
        int selectionMask = defaults & 0x100;
        if (selectionMask != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.f(inviteInitialSelection) ? 67108864 : 33554432;
        }
        y28 collectionModifier;
        AssignmentProgress collectionAssignmentProgress;
        CollectionViewModel collectionVm;
        ImmersiveReaderViewModel readerVm;
        InviteContributorViewModel inviteVm;
        // The body is skipped only when the four parameters in defaults bits 2–5 (progress and the
        // three view models) are all defaulted, composerImpl.I() is true, and dirty masked with
        // 0xb6db6db equals 0x2492492. That means bit 0 is clear and, in each of the nine slots,
        // the low bit is set and the high bit is clear. A slot of 001 or 011 passes; 010 fails and
        // forces a full run.
        if ((defaults & 0x3c) == 60 && (0xb6db6db & dirty) == 38347922 && composerImpl.I()) {
            composerImpl.f0();
            collectionModifier = modifier;
            collectionAssignmentProgress = assignmentProgress;
            collectionVm = collectionViewModel;
            readerVm = immersiveReaderViewModel;
            inviteVm = inviteContributorViewModel;
        } else {
            composerImpl.h0();
            v28 baseModifier = v28.c;
            // When bit 0 of changed is set and composerImpl.G() is false, every parameter is used
            // exactly as passed, even a defaulted one. Only the slots of defaulted view models are
            // cleared, matching what the other branch does after fetching them.
            if ((changed & 1) != 0 && !composerImpl.G()) {
                composerImpl.f0();
                if (collectionModelMask != 0) {
                    dirty &= ~0x1c00;
                }
                if (readerModelMask != 0) {
                    dirty &= ~0xe000;
                }
                collectionAssignmentProgress = assignmentProgress;
                collectionVm = collectionViewModel;
                readerVm = immersiveReaderViewModel;
                inviteVm = inviteContributorViewModel;
                dirty = inviteModelMask != 0 ? dirty & ~0x70000 : dirty;
                collectionModifier = modifier;
            } else {
                // Defaults are the base modifier, no assignment progress, initial selection 0, no
                // contributor click handler and the edit action hidden.
                collectionModifier = modifierMask != 0 ? baseModifier : modifier;
                collectionAssignmentProgress = progressMask != 0 ? null : assignmentProgress;
                if (collectionModelMask != 0) {
                    composerImpl.m0(1890788296);
                    fbd storeOwner = mf7.a(composerImpl);
                    if (storeOwner == null) {
                        // This is reached only when a view model was defaulted; composing without
                        // a ViewModelStoreOwner in scope then fails here.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    xg5 factory = kn7.n(storeOwner, composerImpl);
                    composerImpl.m0(1729797275);
                    eu2 extras = storeOwner instanceof lf5 ? ((lf5) storeOwner).e() : cu2.b;
                    collectionVm = (CollectionViewModel) kf3.k(CollectionViewModel.class, storeOwner, factory, extras,
                            composerImpl, false, false);
                    // Once the model comes from the store, its slot no longer describes a value
                    // from the caller, so it is cleared to 000.
                    dirty &= ~0x1c00;
                } else {
                    collectionVm = collectionViewModel;
                }
                if (readerModelMask != 0) {
                    composerImpl.m0(1890788296);
                    fbd storeOwner = mf7.a(composerImpl);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    xg5 factory = kn7.n(storeOwner, composerImpl);
                    composerImpl.m0(1729797275);
                    eu2 extras = storeOwner instanceof lf5 ? ((lf5) storeOwner).e() : cu2.b;
                    readerVm = (ImmersiveReaderViewModel) kf3.k(ImmersiveReaderViewModel.class, storeOwner, factory,
                            extras, composerImpl, false, false);
                    dirty &= ~0xe000;
                } else {
                    readerVm = immersiveReaderViewModel;
                }
                if (inviteModelMask != 0) {
                    composerImpl.m0(1890788296);
                    fbd storeOwner = mf7.a(composerImpl);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    xg5 factory = kn7.n(storeOwner, composerImpl);
                    composerImpl.m0(1729797275);
                    eu2 extras = storeOwner instanceof lf5 ? ((lf5) storeOwner).e() : cu2.b;
                    inviteVm = (InviteContributorViewModel) kf3.k(InviteContributorViewModel.class, storeOwner, factory,
                            extras, composerImpl, false, false);
                    dirty &= ~0x70000;
                } else {
                    inviteVm = inviteContributorViewModel;
                }
                inviteInitialSelection = selectionMask != 0 ? 0L : inviteInitialSelection;
                contributorClick = clickMask != 0 ? null : contributorClick;
                showEditAction = editMask != 0 ? false : showEditAction;
            }
            composerImpl.w();
            Context context = (Context) composerImpl.m(en.b);
            // Both models are asked by collectionId. The holder also receives the progress and
            // initial selection resolved above, as does the share lambda below.
            CollectionContributorsViewModel contributorsViewModel = inviteVm.getOrCreateContributor(collectionId);
            CollectionViewModel2 orCreateHolder = collectionVm.getOrCreateHolder(collectionId,
                    collectionAssignmentProgress, inviteInitialSelection);
            on7 launcher = f75.H(new ic(0), new CollectionShareLambda(collectionVm, collectionId,
                    collectionAssignmentProgress, inviteInitialSelection, context), composerImpl);
            g88 collectionState = f75.o(orCreateHolder.collectionStateFlow, composerImpl);
            g75.d(false, new HolderActionLambda(orCreateHolder, 6), composerImpl, 0, 1);
            composerImpl.m0(733328855);
            kj0 topStart = kh8.r;
            as7 rootPolicy = wo0.c(topStart, false, composerImpl);
            composerImpl.m0(-1323940314);
            int rootKeyHash = composerImpl.N;
            v29 rootLocals = composerImpl.p();
            f32.i.getClass();
            kdc nodeFactory = e32.b;
            fz1 rootContent = androidx.compose.ui.layout.a.n(baseModifier);
            w10 applier = composerImpl.a;
            // applier is declared as w10, so this test fails only when it is null. That path never
            // returns, because throw null raises a NullPointerException even if f75.A() returns.
            if (!(applier instanceof w10)) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            pvb.t(composerImpl);
            a5d setPolicy = e32.f;
            pvb.C(composerImpl, rootPolicy, setPolicy);
            a5d setLocals = e32.e;
            pvb.C(composerImpl, rootLocals, setLocals);
            a5d setKeyHash = e32.i;
            if (composerImpl.M || !jw.i(composerImpl.L(), rootKeyHash)) {
                q01.v(rootKeyHash, composerImpl, rootKeyHash, setKeyHash);
            }
            q01.u(0, rootContent, kf3.i(composerImpl, composerImpl), composerImpl, 2058660585);
            // The item is read while composing, so the read repeats on each recomposition. It is
            // consumed from the holder before the reader opens it.
            TelsaviaItem item = getCurrentItem(f75.o(orCreateHolder.currentItemFlow, composerImpl));
            if (item != null) {
                orCreateHolder.consumeCurrentItem();
                readerVm.openItem(item);
            }
            q01.x(composerImpl, false, true, false, false);
            composerImpl.m0(253474078);
            // When txb.W holds for the collection id, neither the refresh box nor any layout is
            // composed; the video overlay, dialog and status views below are still composed.
            if (!txb.W(getCollectionState(collectionState).collection.id)) {
                lub refreshing = f75.o(orCreateHolder.refreshingFlow, composerImpl);
                // The same refreshing value feeds both the pull state and the indicator drawn
                // after the items.
                lr9 pullRefreshState = ln7.x((Boolean) refreshing.getValue(),
                        new HolderActionLambda(orCreateHolder, 10), composerImpl);
                y28 refreshModifier = kn7.A(baseModifier, pullRefreshState);
                as7 refreshPolicy = q01.f(composerImpl, 733328855, topStart, false, composerImpl, -1323940314);
                int refreshKeyHash = composerImpl.N;
                v29 refreshLocals = composerImpl.p();
                fz1 refreshContent = androidx.compose.ui.layout.a.n(refreshModifier);
                if (!(applier instanceof w10)) {
                    f75.A();
                    throw null;
                }
                composerImpl.p0();
                if (composerImpl.M) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.C0();
                }
                kf3.q(composerImpl, composerImpl, refreshPolicy, setPolicy, composerImpl, refreshLocals, setLocals);
                if (composerImpl.M || !jw.i(composerImpl.L(), refreshKeyHash)) {
                    q01.v(refreshKeyHash, composerImpl, refreshKeyHash, setKeyHash);
                }
                q01.u(0, refreshContent, kf3.i(composerImpl, composerImpl), composerImpl, 2058660585);
                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                // The COLUMN layout goes straight into the refresh box. Every other layout is
                // wrapped in a box padded with padding_8 on three sides and 0 on the fourth, then
                // chosen by ordinal below.
                if (getCollectionState(collectionState).layout == CollectionSort.COLUMN) {
                    composerImpl.m0(118764192);
                    // 0x248 sets the top bit (100) of the child's first three slots. Shifting
                    // dirty right by 9 moves the click slot (bits 19–21) to 0x1c00 and the edit
                    // slot (bits 22–24) to 0xe000, the child's fourth and fifth parameters. For
                    // example, 010 in the click slot (1 << 20) becomes 1 << 11, which is 010 at
                    // shift 10.
                    int shifted = dirty >> 9;
                    collectionContributors(getCollectionState(collectionState), contributorsViewModel.contributorsFlow,
                            orCreateHolder, contributorClick, showEditAction, composerImpl,
                            shifted & 0xe000 | (shifted & 0x1c00 | 0x248), 0);
                    composerImpl.v(false);
                } else {
                    composerImpl.m0(118764446);
                    y28 paddedModifier = androidx.compose.foundation.layout.a.p(collectionModifier,
                            x65.i(R.dimen.padding_8, composerImpl), x65.i(R.dimen.padding_8, composerImpl),
                            x65.i(R.dimen.padding_8, composerImpl), 0.0f, 8);
                    composerImpl.m0(733328855);
                    as7 paddedPolicy = wo0.c(topStart, false, composerImpl);
                    composerImpl.m0(-1323940314);
                    int paddedKeyHash = composerImpl.N;
                    v29 paddedLocals = composerImpl.p();
                    fz1 paddedContent = androidx.compose.ui.layout.a.n(paddedModifier);
                    if (!(applier instanceof w10)) {
                        f75.A();
                        throw null;
                    }
                    composerImpl.p0();
                    if (composerImpl.M) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.C0();
                    }
                    kf3.q(composerImpl, composerImpl, paddedPolicy, setPolicy, composerImpl, paddedLocals, setLocals);
                    if (composerImpl.M || !jw.i(composerImpl.L(), paddedKeyHash)) {
                        q01.v(paddedKeyHash, composerImpl, paddedKeyHash, setKeyHash);
                    }
                    paddedContent.invoke(kf3.i(composerImpl, composerImpl), composerImpl, 0);
                    composerImpl.m0(2058660585);
                    int ordinal = getCollectionState(collectionState).layout.ordinal();
                    // Ordinals 0–3 each pick a layout with the same flag packing as the COLUMN
                    // call; any other ordinal leaves the padded box empty.
                    if (ordinal == 0) {
                        composerImpl.m0(18253814);
                        int shifted = dirty >> 9;
                        CollectionContent(getCollectionState(collectionState), contributorsViewModel.contributorsFlow,
                                orCreateHolder, contributorClick, showEditAction, composerImpl,
                                shifted & 0xe000 | (shifted & 0x1c00 | 0x248), 0);
                    } else if (ordinal == 1) {
                        composerImpl.m0(18254623);
                        int shifted = dirty >> 9;
                        collectionContributorsScroll(getCollectionState(collectionState),
                                contributorsViewModel.contributorsFlow, orCreateHolder, contributorClick, showEditAction,
                                composerImpl, shifted & 0xe000 | (shifted & 0x1c00 | 0x248), 0);
                    } else if (ordinal == 2) {
                        composerImpl.m0(18254219);
                        int shifted = dirty >> 9;
                        collectionContributorsList(getCollectionState(collectionState),
                                contributorsViewModel.contributorsFlow, orCreateHolder, contributorClick, showEditAction,
                                composerImpl, shifted & 0xe000 | (shifted & 0x1c00 | 0x248), 0);
                    } else if (ordinal != 3) {
                        composerImpl.m0(18255408);
                    } else {
                        composerImpl.m0(18255027);
                        int shifted = dirty >> 9;
                        CollectionScreen(getCollectionState(collectionState), contributorsViewModel.contributorsFlow,
                                orCreateHolder, contributorClick, showEditAction, composerImpl,
                                shifted & 0xe000 | (shifted & 0x1c00 | 0x248), 0);
                    }
                    q01.x(composerImpl, false, false, true, false);
                    composerImpl.v(false);
                    composerImpl.v(false);
                }
                // The indicator is emitted after the items, so within the refresh box it is placed
                // over them, aligned by kh8.y.
                dr9.a((Boolean) refreshing.getValue(), pullRefreshState, boxScope.a(kh8.y), 0L, 0L, false,
                        composerImpl, 64, 56);
                q01.x(composerImpl, false, true, false, false);
            }
            composerImpl.v(false);
            as7 overlayPolicy = q01.f(composerImpl, 733328855, topStart, false, composerImpl, -1323940314);
            int overlayKeyHash = composerImpl.N;
            v29 overlayLocals = composerImpl.p();
            fz1 overlayContent = androidx.compose.ui.layout.a.n(baseModifier);
            if (!(applier instanceof w10)) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            kf3.q(composerImpl, composerImpl, overlayPolicy, setPolicy, composerImpl, overlayLocals, setLocals);
            if (composerImpl.M || !jw.i(composerImpl.L(), overlayKeyHash)) {
                q01.v(overlayKeyHash, composerImpl, overlayKeyHash, setKeyHash);
            }
            q01.u(0, overlayContent, kf3.i(composerImpl, composerImpl), composerImpl, 2058660585);
            g88 videoEmbedState = f75.o(orCreateHolder.videoEmbedFlow, composerImpl);
            a57 lifecycleOwner = (a57) composerImpl.m(en.d);
            composerImpl.m0(-492369756);
            // The lifecycle event state is created once, starting at ON_CREATE, and is kept across
            // recompositions. The DispatchLambda below and the player update lambda both receive
            // this one state.
            Object lifecycleEventHolder = composerImpl.L();
            pqe emptySlot = ph8.y;
            if (lifecycleEventHolder == emptySlot) {
                lifecycleEventHolder = ln7.p(q47.ON_CREATE);
                composerImpl.A0(lifecycleEventHolder);
            }
            composerImpl.v(false);
            g88 lifecycleEvent = (g88) lifecycleEventHolder;
            mz3.a(lifecycleOwner, new DispatchLambda(lifecycleOwner, 12, lifecycleEvent), composerImpl);
            VideoEmbed videoEmbed = getVideoEmbed(videoEmbedState);
            composerImpl.m0(253477528);
            // While videoEmbed is null no overlay is composed. Otherwise the overlay box uses a
            // strongly lightened b() colour from colorsLocal as its background and sends its click
            // to the holder.
            if (videoEmbed != null) {
                y28 fullSize = androidx.compose.foundation.layout.d.f(baseModifier);
                mvb colorsLocal = ot1.a_2;
                y28 videoBoxModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.a.f(fullSize,
                        ColorUtils.lightenColorStrong(((nt1) composerImpl.m(colorsLocal)).b())), false,
                        new HolderActionLambda(orCreateHolder, 7), 7);
                as7 videoPolicy = q01.f(composerImpl, 733328855, kh8.Y, false, composerImpl, -1323940314);
                int videoKeyHash = composerImpl.N;
                v29 videoLocals = composerImpl.p();
                fz1 videoContent = androidx.compose.ui.layout.a.n(videoBoxModifier);
                if (!(applier instanceof w10)) {
                    f75.A();
                    throw null;
                }
                composerImpl.p0();
                if (composerImpl.M) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.C0();
                }
                kf3.q(composerImpl, composerImpl, videoPolicy, setPolicy, composerImpl, videoLocals, setLocals);
                if (composerImpl.M || !jw.i(composerImpl.L(), videoKeyHash)) {
                    q01.v(videoKeyHash, composerImpl, videoKeyHash, setKeyHash);
                }
                q01.u(0, videoContent, kf3.i(composerImpl, composerImpl), composerImpl, 2058660585);
                ItemType youtube = ItemType.YOUTUBE;
                ItemType embedType = videoEmbed.type;
                // YouTube and Vimeo embeds play in a web view, other embeds in a native player view
                if (embedType != youtube && embedType != ItemType.VIMEO) {
                    composerImpl.m0(9766685);
                    as7 playerPolicy = q01.f(composerImpl, 733328855, topStart, false, composerImpl, -1323940314);
                    int playerKeyHash = composerImpl.N;
                    v29 playerLocals = composerImpl.p();
                    fz1 playerContent = androidx.compose.ui.layout.a.n(baseModifier);
                    if (!(applier instanceof w10)) {
                        f75.A();
                        throw null;
                    }
                    composerImpl.p0();
                    if (composerImpl.M) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.C0();
                    }
                    kf3.q(composerImpl, composerImpl, playerPolicy, setPolicy, composerImpl, playerLocals, setLocals);
                    if (composerImpl.M || !jw.i(composerImpl.L(), playerKeyHash)) {
                        q01.v(playerKeyHash, composerImpl, playerKeyHash, setKeyHash);
                    }
                    playerContent.invoke(kf3.i(composerImpl, composerImpl), composerImpl, 0);
                    composerImpl.m0(2058660585);
                    y28 playerModifier = androidx.compose.foundation.layout.d.f(baseModifier);
                    HolderViewLambda playerFactory = new HolderViewLambda(orCreateHolder, 6);
                    composerImpl.m0(1157296644);
                    boolean lifecycleChanged = composerImpl.g(lifecycleEvent);
                    Object playerUpdate = composerImpl.L();
                    // A new update lambda is stored only when the check on lifecycleEvent is true
                    // or the slot is still empty; otherwise the cached one is reused.
                    if (lifecycleChanged || playerUpdate == emptySlot) {
                        playerUpdate = new LifecycleViewLambda(lifecycleEvent, 0);
                        composerImpl.A0(playerUpdate);
                    }
                    composerImpl.v(false);
                    b3d.a(playerFactory, playerModifier, (uu4) playerUpdate, composerImpl, 48, 0);
                    wie.k("", new HolderActionLambda(orCreateHolder, 8), androidx.compose.ui.draw.a.a(baseModifier, 0.5f),
                            false, false, null, composerImpl, 390, 56);
                    q01.x(composerImpl, false, true, false, false);
                } else {
                    // pageLoaded starts false and pageError starts null. Both are kept across
                    // recompositions and are passed only to the web view callback below.
                    Object loadedHolder = sg6.g(composerImpl, 9763833, -492369756);
                    if (loadedHolder == emptySlot) {
                        loadedHolder = ln7.p(Boolean.FALSE);
                        composerImpl.A0(loadedHolder);
                    }
                    composerImpl.v(false);
                    g88 pageLoaded = (g88) loadedHolder;
                    composerImpl.m0(-492369756);
                    Object errorHolder = composerImpl.L();
                    if (errorHolder == emptySlot) {
                        errorHolder = ln7.p(null);
                        composerImpl.A0(errorHolder);
                    }
                    composerImpl.v(false);
                    g88 pageError = (g88) errorHolder;
                    ItemType type = videoEmbed.type;
                    // htmlEncode turns quotes, < > and & in the url into entities, so the url
                    // cannot end the src attribute early or add markup to the iframe.
                    String embedUrl = TextUtils.htmlEncode(videoEmbed.url);
                    ygd webViewState = pgd.d(type == youtube
                            ? ixd.z("\n                                <iframe allowfullscreen=\"1\" allow=\"accelerometer;\n                                 autoplay;\n                                 clipboard-write;\n                                 encrypted-media;\n                                 gyroscope;\n                                 picture-in-picture;\n                                 web-share\"\n                                 src=\""
                            + embedUrl
                            + "\"\n                                 id=\"widget2\"\n                                 data-gtm-yt-inspected-11=\"true\"\n                                 width=\"100%\"\n                                 height=\"100%\"\n                                 frameborder=\"0\"></iframe>\n                            ")
                            : ixd.A("<iframe title=\"vimeo-player\" src=\"" + embedUrl
                            + "\"\n                                | width=\"100%\" height=\"100%\" frameborder=\"0\"\n                                | allowfullscreen></iframe>"),
                            composerImpl);
                    y28 webModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.e(
                            androidx.compose.foundation.layout.d.g(baseModifier, 0.95f), 1.7777778f), false, b12.E0, 6);
                    composerImpl.m0(511388516);
                    // The callback is rebuilt when the check fails for either state object;
                    // otherwise the stored one is reused.
                    boolean statesChanged = composerImpl.g(pageLoaded) | composerImpl.g(pageError);
                    Object webUpdate = composerImpl.L();
                    if (statesChanged || webUpdate == emptySlot) {
                        webUpdate = new WebViewCallbackLambda(pageLoaded, pageError, 0);
                        composerImpl.A0(webUpdate);
                    }
                    composerImpl.v(false);
                    pgd.a(webViewState, webModifier, false, null, (uu4) webUpdate, null, null, null, null, composerImpl,
                            0, 492);
                    // The g() colour indicator is drawn while pageLoaded is false; pageError is
                    // not read here.
                    if (!(Boolean) pageLoaded.getValue()) {
                        wl9.b(null, ((nt1) composerImpl.m(colorsLocal)).g(), 0.0f, 0L, 0, composerImpl, 0, 29);
                    }
                }
                q01.x(composerImpl, false, false, true, false);
                composerImpl.v(false);
            }
            q01.x(composerImpl, false, false, true, false);
            composerImpl.v(false);
            // The camera state's value may be null, which counts as no dialog. The null test comes
            // before unboxing, so it cannot throw.
            Boolean showDialog = (Boolean) getLoadingState(f75.o(orCreateHolder.cameraStateFlow, composerImpl)).get();
            composerImpl.m0(253482346);
            if (showDialog != null && showDialog) {
                // The dialog content receives the launcher created near the top of this function.
                oz9.a(null, new HolderActionLambda(orCreateHolder, 9),
                        f16.n(composerImpl, -1009665404, new ViewModelFlowLambda(launcher, 1)), composerImpl, 384, 1);
            }
            composerImpl.v(false);
            ((ItemSharer) orCreateHolder.sharer).launchShareEffects(composerImpl, 0);
            // Each status view pairs one holder status with its progress message. The reader's
            // loading status comes from readerVm, and the QR scanner install uses the tracked
            // variant.
            String findingMessage = f75.K(R.string.progress_finding_collection, composerImpl);
            AppUtils.SimpleLoadStatus(orCreateHolder.findingCollectionStatus, findingMessage, composerImpl, 8);
            String savingMessage = f75.K(R.string.progress_saving, composerImpl);
            AppUtils.SimpleLoadStatus(orCreateHolder.savingStatus, savingMessage, composerImpl, 8);
            String imageSavingMessage = f75.K(R.string.progress_image_saving, composerImpl);
            AppUtils.SimpleLoadStatus(orCreateHolder.imageSavingStatus, imageSavingMessage, composerImpl, 8);
            orCreateHolder.overlay.d(composerImpl, 0);
            String shareUrlMessage = f75.K(R.string.progress_share_url, composerImpl);
            AppUtils.SimpleLoadStatus(orCreateHolder.shareUrlStatus, shareUrlMessage, composerImpl, 8);
            AppUtils.SimpleLoadStatus(readerVm.loadingStatus,
                    f75.K(R.string.progress_loading_immersive_reader, composerImpl), composerImpl, 8);
            String qrScannerMessage = f75.K(R.string.label_installing_qr_scanner, composerImpl);
            AppUtils.TrackedLoadStatus(orCreateHolder.qrScannerInstallStatus, qrScannerMessage, composerImpl, 8);
        }
        // The rerun lambda gets the values resolved in this run but the original changed and
        // defaults masks, so defaulted parameters go through the same default handling again.
        d1a scope = composerImpl.z();
        if (scope != null) {
            scope.c(new ScreenLambda(collectionId, collectionModifier, collectionAssignmentProgress, collectionVm,
                    readerVm, inviteVm, contributorClick, showEditAction, inviteInitialSelection, changed, defaults));
        }
    }

    /**
     * Casts the state's value; null passes through and any other type throws ClassCastException.
     * The caller dereferences collection.id, so a null value fails there.
     */
    public static final LoadingState getCollectionState(g88 state) {
        return (LoadingState) state.getValue();
    }

    /**
     * A null value means no video overlay is composed.
     */
    public static final VideoEmbed getVideoEmbed(g88 state) {
        return (VideoEmbed) state.getValue();
    }

    public static final CameraState getLoadingState(g88 state) {
        return (CameraState) state.getValue();
    }

    /**
     * A null value means there is no item to open.
     */
    public static final TelsaviaItem getCurrentItem(g88 state) {
        return (TelsaviaItem) state.getValue();
    }
}
