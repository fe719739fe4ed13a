/*
 * Draws three Compose icon buttons (create collection, join collection and search), each a centred
 * box holding an optional ComposeHelpers2.Divider and an image from a drawable and an
 * accessibility string. Every composable first builds a dirty bitmask from changed and defaults,
 * then either skips, keeping its earlier output, or resolves the omitted arguments and emits the
 * box node and its children. The restart scope returned by endRestartGroup gets an
 * IconButtonRestart or SearchButtonRestart. That object calls the same composable again with the
 * stored arguments, the original defaults and changed with bit 0 set.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.telsavia.telsavia.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** The create-collection, join-collection and search icons, each over an optional loading mark, moved out of ComposeHelpers. */
public abstract class CollectionActionIcons {

    /**
     * A box with an optional loading indicator and the collection icon. Bit 0 of defaults swaps in
     * Modifier.Companion for modifier, bit 1 forces loading to false; the slots are 0xE for modifier and 0x70
     * for loading.
     */
    public static final void CreateCollectionButton(final int changed, final int defaults, final Composer composer, Modifier modifier, boolean loading) {
        Composer composerImpl = composer;
        // The restart group opened here is closed at endRestartGroup on both the skipping and the
        // emitting branch, so the group structure stays balanced.
        composerImpl.startRestartGroup(-529424780);
        // A nonzero value means the caller omitted modifier, and Modifier.Companion is used in its
        // place.
        final int modifierDefault = defaults & 0x1;
        int dirty;
        if (modifierDefault != 0) {
            // 0x6 sets both of the slot's lower bits; under the skip mask only bit 1 remains, so
            // an omitted modifier never blocks a skip.
            dirty = (changed | 0x6);
        } else if ((changed & 0xE) == 0x0) {
            // A slot of 0 means the caller did not report the state, so the composer compares: 4
            // marks a changed modifier, 2 an unchanged one.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            // The caller already filled the slot, so its flags are kept as passed.
            dirty = changed;
        }
        final int loadingDefault = defaults & 0x2;
        if (loadingDefault != 0) {
            // 0x30 sets bits 4 and 5; only bit 4 survives the 0x5B mask, the same as an unchanged
            // value.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0x0) {
            // Example: modifier omitted (0x6) and loading changed (32) give dirty & 0x5B = 2, not
            // 18, so the body runs.
            dirty |= composerImpl.changed(loading) ? 32 : 16;
        }
        // Mask 0x5B covers bit 0 and the low and high bit of both slots; 18 (2 + 16) means both
        // report only their low bit.
        if ((dirty & 0x5B) == 18 && composerImpl.getSkipping()) {
            // Nothing the body reads has changed, so the earlier output is reused and the defaults
            // are not resolved.
            composerImpl.skipToGroupEnd();
        } else {
            final Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                // The resolution happens only on this branch; the restart at the end still
                // receives the original defaults bits and resolves them again.
                modifier = companion;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            // The centred alignment feeds the remembered box measure policy, with
            // propagateMinConstraints false.
            final Alignment alignment = Alignment.Companion.getCenter();
            // Keys 733328855 and -1323940314 open nested replaceable groups; the ends later in
            // this branch must balance them before endRestartGroup.
            composerImpl.startReplaceableGroup(733328855);
            final MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            // The position-based key hash is stored on the node through setCompositeKeyHash below.
            final int compositeKeyHash = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            // The node constructor is used only while inserting; on recomposition the existing
            // node is reused instead.
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The caller's modifier is materialized onto the box node itself.
            final Function3 skippableContent = LayoutKt.modifierMaterializerOf(modifier);
            // For any dirty the shifted bits land above 0x1C00, so this is always 6 and z0a.q
            // below receives 0.
            final int contentChanged = ((dirty & 0xE | 0x30) << 3 & 0x70) << 9 & 0x1C00 | 6;
            // When the composer's applier is not an Applier this path never returns normally; throw null
            // raises NullPointerException if invalidApplier() itself returns.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A reusable node must be started before createNode or useNode is called.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                // createNode runs on first composition, and useNode runs on later ones.
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The box's measure policy and resolved composition locals are written into the node
            // through ComposeUiNode's setters.
            ComposeInterop.set(composerImpl, measurePolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when inserting or when the remembered value differs from
            // compositeKeyHash.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                // compositeKeyHash is passed twice, once as the value and once as the key compared
                // against, alongside the setter.
                CancellationHelper.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            // contentChanged is always 6, so 6 >> 3 & 0x70 is 0; SearchButton passes that 0 as a
            // literal. 920729519 is this button's own group key.
            CancellationHelper.materializeContent(contentChanged >> 3 & 0x70, skippableContent, composerImpl, 2058660585, 920729519);
            if (loading) {
                // This child is emitted only while loading, so toggling loading adds or removes it
                // between recompositions.
                ComposeHelpers2.Divider(SizeModifiers.fillMaxSize(companion), composerImpl, 6, 0);
            }
            composerImpl.endReplaceableGroup();
            // the icon shrinks while the indicator is shown
            final Modifier iconModifier = loading ? SizeModifiers.fillMaxSizeFraction(companion, 0.6f) : modifier;
            // When not loading, the caller's modifier is applied to both the box and the icon.
            FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_collection, composerImpl, 0), StringResources_androidKt.stringResource(R.string.accessibility_create_a_new_collection, composerImpl, 0), iconModifier, null, null, 0.0f, null, composerImpl, 8, 120);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
        }
        // Null when the runtime keeps no restart scope for this group; nothing is registered then.
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Kind 10 makes IconButtonRestart call CreateCollectionButton; modifier and loading
            // hold their resolved values unless the body was skipped.
            scope.updateScope(new IconButtonRestart(modifier, loading, changed, defaults, 10));
        }
    }

    /**
     * Same structure as CreateCollectionButton with the join icon and label; contentChanged is
     * likewise always 6.
     */
    public static final void JoinCollectionButton(final int changed, final int defaults, final Composer composer, Modifier modifier, boolean loading) {
        Composer composerImpl = composer;
        // The group key differs from CreateCollectionButton's, so the two buttons keep separate
        // slots in the composition.
        composerImpl.startRestartGroup(40236266);
        final int modifierDefault = defaults & 0x1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = (changed | 0x6);
        } else if ((changed & 0xE) == 0x0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        final int loadingDefault = defaults & 0x2;
        if (loadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0x0) {
            dirty |= composerImpl.changed(loading) ? 32 : 16;
        }
        if ((dirty & 0x5B) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            final Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            final Alignment alignment = Alignment.Companion.getCenter();
            composerImpl.startReplaceableGroup(733328855);
            final MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            final int compositeKeyHash = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            final Function3 skippableContent = LayoutKt.modifierMaterializerOf(modifier);
            final int contentChanged = ((dirty & 0xE | 0x30) << 3 & 0x70) << 9 & 0x1C00 | 6;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, measurePolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                CancellationHelper.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            // 1304720164 is this button's content group key; the computed first argument is 0 here
            // as well.
            CancellationHelper.materializeContent(contentChanged >> 3 & 0x70, skippableContent, composerImpl, 2058660585, 1304720164);
            if (loading) {
                ComposeHelpers2.Divider(SizeModifiers.fillMaxSize(companion), composerImpl, 6, 0);
            }
            composerImpl.endReplaceableGroup();
            // the icon shrinks while the indicator is shown
            final Modifier iconModifier = loading ? SizeModifiers.fillMaxSizeFraction(companion, 0.6f) : modifier;
            FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_join_collection, composerImpl, 0), StringResources_androidKt.stringResource(R.string.accessibility_join_collection, composerImpl, 0), iconModifier, null, null, 0.0f, null, composerImpl, 8, 120);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
        }
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Kind 11 makes IconButtonRestart call JoinCollectionButton.
            scope.updateScope(new IconButtonRestart(modifier, loading, changed, defaults, 11));
        }
    }

    /**
     * Bit 0 of defaults swaps in Modifier.Companion for modifier, bit 1 sets loading false, bit 2 sets enabled
     * true. The slots are 0xE, 0x70 and 0x380.
     */
    public static final void SearchButton(final Modifier modifier, boolean loading, boolean enabled, final Composer composer, final int changed, final int defaults) {
        // The parameter order differs from the two collection buttons: modifier comes first, and
        // changed and defaults come last.
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-821058106);
        final int modifierDefault = defaults & 0x1;
        int dirty;
        // The parameter stays untouched while currentModifier takes the resolved default, which
        // goes to the restart.
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 0x6;
        } else if ((changed & 0xE) == 0x0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        final int loadingDefault = defaults & 0x2;
        if (loadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0x0) {
            dirty |= composerImpl.changed(loading) ? 32 : 16;
        }
        final int enabledDefault = defaults & 0x4;
        if (enabledDefault != 0) {
            // 0x180 sets bits 7 and 8; only bit 7 survives the 0x2DB mask, matching an unchanged
            // enabled.
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0x0) {
            // Example: all three slots reported the same gives 2 | 16 | 128 = 0x92, so with
            // skipping on, the body is skipped.
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        // 0x92 = 2 + 16 + 128: bit 0 is clear and all three slots report only their low bit.
        if ((dirty & 0x2DB) == 0x92 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            final Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // a disabled button is drawn faded
            final Modifier boxModifier = enabled ? currentModifier : FoundationModifiers.alpha(currentModifier, 0.2f);
            // Keys 733328855 and -1323940314 are the same ones CreateCollectionButton opens
            // directly before remembering its centred box policy.
            final MeasurePolicy measurePolicy = CancellationHelper.boxPolicy(composerImpl, 733328855, Alignment.Companion.getCenter(), false, composerImpl, -1323940314);
            final int compositeKeyHash = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The faded modifier goes to the box, so the indicator and icon inside are drawn faded
            // too; the icon itself gets currentModifier without it.
            final Function3 skippableContent = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, measurePolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                CancellationHelper.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            // The 0 here equals the value the other two buttons compute from contentChanged;
            // -1119889549 is this button's group key.
            CancellationHelper.materializeContent(0, skippableContent, composerImpl, 2058660585, -1119889549);
            if (loading) {
                ComposeHelpers2.Divider(SizeModifiers.fillMaxSize(companion), composerImpl, 6, 0);
            }
            composerImpl.endReplaceableGroup();
            // When not loading, the icon gets currentModifier without the 0.2 alpha, because the
            // fade is on the box modifier.
            final Modifier iconModifier = loading ? SizeModifiers.fillMaxSizeFraction(companion, 0.6f) : currentModifier;
            FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_magnify, composerImpl, 0), StringResources_androidKt.stringResource(R.string.accessibility_search, composerImpl, 0), iconModifier, null, null, 0.0f, null, composerImpl, 8, 120);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
        }
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // loading and enabled already hold their defaults, so the re-run receives resolved
            // values alongside the original defaults bits.
            scope.updateScope(new SearchButtonRestart(currentModifier, loading, enabled, changed, defaults, 2));
        }
    }
}

/** Restart of 10 CreateCollectionButton and 11 JoinCollectionButton. */
final class IconButtonRestart implements Function2<Composer, Integer, kotlin.Unit> {
    private final Modifier modifier;
    private final boolean loading;
    private final int changed;
    private final int defaults;
    /**
     * The value 10 selects CreateCollectionButton; every other value selects JoinCollectionButton.
     */
    private final int kind;

    IconButtonRestart(Modifier modifier, boolean loading, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.loading = loading;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 sets bit 0, which both skip masks include and expect to be clear, so the
        // re-run cannot skip; updateChangedFlags then adjusts the slot flags.
        int forced = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 10) {
            // The same defaults bits are passed again, so omitted arguments are resolved once more
            // in the re-run.
            CollectionActionIcons.CreateCollectionButton(forced, defaults, composer, modifier, loading);
        } else {
            CollectionActionIcons.JoinCollectionButton(forced, defaults, composer, modifier, loading);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/** Restart of SearchButton (kind 2). */
final class SearchButtonRestart implements Function2<Composer, Integer, kotlin.Unit> {
    private final Modifier modifier;
    private final boolean loading;
    private final boolean enabled;
    private final int changed;
    private final int defaults;

    /**
     * The kind argument is accepted but not stored; invoke always calls SearchButton.
     */
    SearchButtonRestart(Modifier modifier, boolean loading, boolean enabled, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.loading = loading;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // The argument order follows SearchButton's signature, with the forced changed flags
        // before defaults.
        CollectionActionIcons.SearchButton(modifier, loading, enabled, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
