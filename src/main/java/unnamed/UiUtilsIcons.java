package unnamed;

import com.telsavia.telsavia.R;

/**
 * UiUtils' image buttons (add image, draw opacity, react), moved out of that hub.
 */
public final class UiUtilsIcons {
    private UiUtilsIcons() {
    }

    /**
     * While busy, a Divider fills the box and the icon shrinks to 50%.
     */
    public static final void AddImageButton(int changed, int defaults, Composer composer, Modifier2 modifier, boolean busy) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1168394526);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int busyDefault = defaults & 2;
        if (busyDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedBoolean(busy) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion empty = ModifierCompanion.EMPTY;
            if (modifierDefault != 0) {
                modifier = empty;
            }
            if (busyDefault != 0) {
                busy = false;
            }
            BoxAlignment center = CompositionDefaults.center;
            composerImpl.startReplaceableGroup(733328855);
            ComposeStateHolder boxPolicy = BoxPolicies.boxMeasurePolicy(center, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxHash = composerImpl.compoundKeyHash;
            CompositionLocalMap boxLocals = composerImpl.currentLocals();
            ComposeRuntimeHolder.instance.getClass();
            CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
            ModifierLayoutCall boxContent = androidx.compose.ui.layout.a.n(modifier);
            int boxFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.applier instanceof LayoutNode)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Assertions.update(composerImpl, boxPolicy, ComposeNodeCompanion.measurePolicySetter);
            Assertions.update(composerImpl, boxLocals, ComposeNodeCompanion.localsSetter);
            NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
            if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), boxHash)) {
                ComposeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
            }
            // Opens the content group and group 1744101545. The endGroup after the busy check
            // closes the latter.
            ConcatUtils.invokeContentWithGroups(boxFlags >> 3 & 0x70, boxContent, new NodeAdapter(composerImpl), composerImpl, 2058660585, 1744101545);
            if (busy) {
                CommonComponents.Divider(androidx.compose.foundation.layout.d.f(empty), composerImpl, 6, 0);
            }
            composerImpl.endGroup(false);
            androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_add_image, composerImpl), ComposeHelpers.stringResource(R.string.accessibility_image, composerImpl),
                    busy ? androidx.compose.foundation.layout.d.e(empty, 0.5F) : empty, null, null, 0.0F, null, composerImpl, 8, 120);
            ComposeUtils.endGroups(composerImpl, false, true, false, false);
        }
        // modifier holds the resolved default here, and the restart lambda receives that value.
        Modifier2 modifier1 = modifier;
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierFlagLambda(modifier1, busy, changed, defaults, 15));
        }
    }

    /**
     * While busy, the icon shrinks to 60% without the modifier. Otherwise the same modifier is
     * applied to both the box and the image.
     */
    public static final void DrawOpacityButton(int changed, int defaults, Composer composer, Modifier2 modifier, boolean busy) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1867312684);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int busyDefault = defaults & 2;
        if (busyDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedBoolean(busy) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion empty = ModifierCompanion.EMPTY;
            if (modifierDefault != 0) {
                modifier = empty;
            }
            if (busyDefault != 0) {
                busy = false;
            }
            BoxAlignment center = CompositionDefaults.center;
            composerImpl.startReplaceableGroup(733328855);
            ComposeStateHolder boxPolicy = BoxPolicies.boxMeasurePolicy(center, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxHash = composerImpl.compoundKeyHash;
            CompositionLocalMap boxLocals = composerImpl.currentLocals();
            ComposeRuntimeHolder.instance.getClass();
            CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
            ModifierLayoutCall boxContent = androidx.compose.ui.layout.a.n(modifier);
            int boxFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.applier instanceof LayoutNode)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Assertions.update(composerImpl, boxPolicy, ComposeNodeCompanion.measurePolicySetter);
            Assertions.update(composerImpl, boxLocals, ComposeNodeCompanion.localsSetter);
            NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
            if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), boxHash)) {
                ComposeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
            }
            ConcatUtils.invokeContentWithGroups(boxFlags >> 3 & 0x70, boxContent, new NodeAdapter(composerImpl), composerImpl, 2058660585, 1627980821);
            if (busy) {
                CommonComponents.Divider(androidx.compose.foundation.layout.d.f(empty), composerImpl, 6, 0);
            }
            composerImpl.endGroup(false);
            Modifier2 imageModifier = busy ? androidx.compose.foundation.layout.d.e(empty, 0.6F) : modifier;
            androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_draw_opacity, composerImpl),
                    ComposeHelpers.stringResource(R.string.accessibility_draw_opacity, composerImpl), imageModifier, null, null, 0.0F, null, composerImpl, 8, 120);
            ComposeUtils.endGroups(composerImpl, false, true, false, false);
        }
        Modifier2 modifier1 = modifier;
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedAction(modifier1, busy, changed, defaults, 5));
        }
    }

    /**
     * One slot: the body is skipped only when dirty & 0xb equals 2.
     */
    public static final void ReactButton(Modifier2 modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1297836862);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.EMPTY;
            }
            androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_react, composerImpl),
                    ComposeHelpers.stringResource(R.string.accessibility_react_button, composerImpl), modifier, null, null, 0.0F, null, composerImpl, dirty << 6 & 0x380 | 8,
                    120);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.restartWithModifier(modifier, changed, defaults, 20, scope);
        }
    }
}
