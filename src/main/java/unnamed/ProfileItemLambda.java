/*
 * Draws one selectable user row inside a lazy list, in one of two variants chosen by the
 * constructor. invoke unpacks its four arguments (an androidx.compose.foundation.lazy.a, an index,
 * a composer and change flags) and passes them to renderItem. renderItem emits a clickable box
 * holding a padded row with an avatar, followed by a checkbox that is ticked when the user's id is
 * in a selection Set. Variant 0 reads users from a List in stateFlow and the selection from
 * source; variant 1 reads a Profile from a SyncOwner and the selection from stateFlow.
 */
package unnamed;

import com.telsavia.commons.data.Profile;
import com.telsavia.telsavia.R;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileItemLambda extends Lambda implements QuadFunction {
    /**
     * 0 or 1, fixed by which constructor ran; it decides how source and stateFlow are read in
     * renderItem.
     */
    public final int kind;
    /**
     * Holds the selection StateHolder in variant 0 and the SyncOwner supplying profiles in variant
     * 1.
     */
    public final Object source;
    /**
     * Holds the List of SyncJob users in variant 0 but the selected-id Set in variant 1, so the
     * same field carries different contents in each variant.
     */
    public final StateHolder stateFlow;
    public final ItemClickListener onClick;

    /**
     * Variant 0: the first argument becomes the user list and the third becomes the selection set.
     */
    public ProfileItemLambda(StateHolder stateFlow, ItemClickListener onClick, StateHolder source) {
        // 4 is the lambda's arity, matching the four parameters of invoke.
        super(4);
        this.kind = 0;
        this.source = source;
        this.onClick = onClick;
        this.stateFlow = stateFlow;
    }

    /**
     * Variant 1: users come from syncOwner, and the third argument is the selection set.
     */
    public ProfileItemLambda(SyncOwner syncOwner, ItemClickListener onClick, StateHolder stateFlow) {
        super(4);
        this.kind = 1;
        this.source = syncOwner;
        this.onClick = onClick;
        this.stateFlow = stateFlow;
    }

    /**
     * Both branches make the same call because renderItem does its own switch on kind. obj2 and
     * obj4 must be Numbers and obj3 a UiComposer, or the casts throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0:
                renderItem((androidx.compose.foundation.lazy.a) obj, ((Number) obj2).intValue(), (UiComposer) obj3,
                        ((Number) obj4).intValue());
                return unit;
            default:
                renderItem((androidx.compose.foundation.lazy.a) obj, ((Number) obj2).intValue(), (UiComposer) obj3,
                        ((Number) obj4).intValue());
                return unit;
        }
    }

    // Lays out one list row: a clickable box holding the avatar row and a selection checkbox.
    public final void renderItem(androidx.compose.foundation.lazy.a items, int it, UiComposer composer, int changed) {
        RowAlignment rowAlignment = AlignmentDefaults.ROW_DEFAULT;
        BoxAlignment boxAlignment = AlignmentDefaults.BOX_DEFAULT;
        Integer zero = 0;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        int kind = this.kind;
        Object source = this.source;
        ItemClickListener onClick = this.onClick;
        StateHolder stateFlow = this.stateFlow;
        switch (kind) {
            case 0: {
                // When bits 0x70 of changed are clear, the composer is asked whether it changed
                // and 32 or 16 is ORed in. The body is skipped only when the masked value is
                // exactly 144 and the composer is skipping. Example: changed 128 with an unchanged
                // index gives 128|16 = 144, while changed 0 gives 16 or 32, and never 144.
                if ((((changed & 0x70) == 0 ? changed | (((UiComposerImpl) composer).changed(it) ? 32 : 16) : changed)
                        & 0x2d1) == 144) {
                    UiComposerImpl skippingComposer = (UiComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                // The index must lie within the current list or get throws; the list is read again
                // from stateFlow on every call.
                SyncJob user = (SyncJob) ((List) stateFlow.getValue()).get(it);
                // The click action receives this row's user and tag 0; variant 1 passes tag 2.
                UiModifier clickable = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.n(emptyModifier,
                        0.0F, DimenResources.resolve(R.dimen.padding_4, composer), 1), false,
                        new ItemClickAction(onClick, user, 0), 7);
                StateHolder selection = (StateHolder) source;
                UiComposerImpl impl = (UiComposerImpl) composer;
                // The integer group keys passed here and to startReplaceableGroup must stay
                // identical between compositions so the composer can match each group with its
                // previous contents.
                LayoutPolicy boxPolicy = ComposeHelpers.boxPolicy(impl, 733328855, boxAlignment, false, composer,
                        -1323940314);
                int compoundKeyHash = impl.compoundKeyHash;
                LocalMap currentLocals = impl.currentLocals();
                NodeConstructor constructor = ComposeNodeCompanion.CONSTRUCTOR;
                SkippableContent content = androidx.compose.ui.layout.a.n(clickable);
                // Nodes can be emitted only through a UiApplier. Otherwise invalidApplier runs,
                // and throw null would still raise a NullPointerException if that call returned.
                boolean validApplier = impl.applier instanceof UiApplier;
                if (!validApplier) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                impl.startNode();
                // While inserting, a fresh node is created with the constructor; on recomposition
                // the existing node is reused instead.
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeSetter setPolicy = ComposeNodeCompanion.SET_POLICY;
                NodeUpdater.set(composer, boxPolicy, setPolicy);
                NodeSetter setLocals = ComposeNodeCompanion.SET_LOCALS;
                NodeUpdater.set(composer, currentLocals, setLocals);
                NodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                // The key hash is applied again only for a new node, or when the remembered value
                // differs from the current hash.
                if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compoundKeyHash)) {
                    CompositeKeys.apply(compoundKeyHash, impl, compoundKeyHash, setKeyHash);
                }
                ComposeHelpers.applyContent(composer, content, composer, zero);
                impl.startReplaceableGroup(2058660585);
                UiModifier rowModifier = androidx.compose.foundation.layout.a.p(
                        androidx.compose.foundation.layout.d.h(emptyModifier),
                        DimenResources.resolve(R.dimen.padding_8, composer), 0.0F,
                        DimenResources.resolve(R.dimen.padding_8, composer),
                        DimenResources.resolve(R.dimen.padding_8, composer), 2);
                impl.startReplaceableGroup(693286680);
                LayoutPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, rowAlignment, composer);
                impl.startReplaceableGroup(-1323940314);
                int rowKeyHash = impl.compoundKeyHash;
                LocalMap rowLocals = impl.currentLocals();
                SkippableContent rowContent = androidx.compose.ui.layout.a.n(rowModifier);
                // validApplier was already true to reach this point, so this repeats the box's
                // result.
                if (!validApplier) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, setPolicy);
                NodeUpdater.set(composer, rowLocals, setLocals);
                if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                    CompositeKeys.apply(rowKeyHash, impl, rowKeyHash, setKeyHash);
                }
                ComposeHelpers.applyContent(composer, rowContent, composer, zero);
                impl.startReplaceableGroup(2058660585);
                // AvatarWithLabel draws the user in variant 0; variant 1 uses AvatarName with the
                // same modifier shape.
                UiUtils.AvatarWithLabel(user,
                        androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(emptyModifier), 0.0F,
                        0.0F, DimenResources.resolve(R.dimen.padding_48, composer), 0.0F, 11), false, composer, 0, 4);
                // These four ends close the row in the reverse order of its opens: the inner
                // group, the node (true), then the two groups opened before the node.
                impl.endGroup(false);
                impl.endGroup(true);
                impl.endGroup(false);
                impl.endGroup(false);
                // Emitted after the row has been closed, so the checkbox sits in the box beside
                // the row rather than inside it. It is ticked when the selection Set contains
                // user.id.
                AppUtils.CheckboxIcon(0, 1, composer, null, ((Set) selection.getValue()).contains(user.id));
                // Closes the box's groups and node in the same reverse order. Every start above
                // needs its matching end here, or the composer's group structure no longer lines
                // up.
                impl.endGroup(false);
                impl.endGroup(true);
                impl.endGroup(false);
                impl.endGroup(false);
                return;
            }
            default: {
                if ((((changed & 0x70) == 0 ? changed | (((UiComposerImpl) composer).changed(it) ? 32 : 16) : changed)
                        & 0x2d1) == 144) {
                    UiComposerImpl skippingComposer = (UiComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                // itemAt(it) is cast to Profile. When KeyUtils.fromProfile gives null, nothing at
                // all is emitted for this index.
                Profile profile = (Profile) ((SyncOwner) source).itemAt(it);
                SyncJob user = KeyUtils.fromProfile(profile);
                if (user != null) {
                    UiModifier clickable = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.n(
                            emptyModifier, 0.0F, DimenResources.resolve(R.dimen.padding_4, composer), 1), false,
                            new ItemClickAction(onClick, user, 2), 7);
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    LayoutPolicy boxPolicy = ComposeHelpers.boxPolicy(impl, 733328855, boxAlignment, false, composer,
                            -1323940314);
                    int compoundKeyHash = impl.compoundKeyHash;
                    LocalMap currentLocals = impl.currentLocals();
                    NodeConstructor constructor = ComposeNodeCompanion.CONSTRUCTOR;
                    SkippableContent content = androidx.compose.ui.layout.a.n(clickable);
                    boolean validApplier = impl.applier instanceof UiApplier;
                    if (!validApplier) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeCompanion.SET_POLICY;
                    NodeUpdater.set(composer, boxPolicy, setPolicy);
                    NodeSetter setLocals = ComposeNodeCompanion.SET_LOCALS;
                    NodeUpdater.set(composer, currentLocals, setLocals);
                    NodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                    if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compoundKeyHash)) {
                        CompositeKeys.apply(compoundKeyHash, impl, compoundKeyHash, setKeyHash);
                    }
                    ComposeHelpers.applyContent(composer, content, composer, zero);
                    impl.startReplaceableGroup(2058660585);
                    UiModifier rowModifier = androidx.compose.foundation.layout.a.p(
                            androidx.compose.foundation.layout.d.h(emptyModifier),
                            DimenResources.resolve(R.dimen.padding_8, composer), 0.0F,
                            DimenResources.resolve(R.dimen.padding_8, composer),
                            DimenResources.resolve(R.dimen.padding_8, composer), 2);
                    impl.startReplaceableGroup(693286680);
                    LayoutPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, rowAlignment, composer);
                    impl.startReplaceableGroup(-1323940314);
                    int rowKeyHash = impl.compoundKeyHash;
                    LocalMap rowLocals = impl.currentLocals();
                    SkippableContent rowContent = androidx.compose.ui.layout.a.n(rowModifier);
                    if (!validApplier) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(composer, rowPolicy, setPolicy);
                    NodeUpdater.set(composer, rowLocals, setLocals);
                    if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                        CompositeKeys.apply(rowKeyHash, impl, rowKeyHash, setKeyHash);
                    }
                    ComposeHelpers.applyContent(composer, rowContent, composer, zero);
                    impl.startReplaceableGroup(2058660585);
                    // AvatarName replaces the AvatarWithLabel used in variant 0; the rest of the
                    // layout is the same.
                    UiUtils.AvatarName(user,
                            androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(emptyModifier),
                            0.0F, 0.0F, DimenResources.resolve(R.dimen.padding_48, composer), 0.0F, 11), false, composer,
                            0, 4);
                    impl.endGroup(false);
                    impl.endGroup(true);
                    impl.endGroup(false);
                    impl.endGroup(false);
                    // In this variant the selection Set comes from stateFlow, not from source.
                    AppUtils.CheckboxIcon(0, 1, composer, null, ((Set) stateFlow.getValue()).contains(user.id));
                    impl.endGroup(false);
                    impl.endGroup(true);
                    impl.endGroup(false);
                    impl.endGroup(false);
                }
                return;
            }
        }
    }
}
