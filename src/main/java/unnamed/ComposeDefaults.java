/*
 * Supplies shared layout constants and two composables that draw a state-driven indicator.
 * StateIndicator remembers a reusable path and a progress value derived from the IndicatorState,
 * animates that value and hands both to a drawing lambda. StateSurface first resolves its
 * defaulted arguments. It then derives from enabled and state whether a shadow is shown, and emits
 * a Box layout node whose content crossfades when enabled flips. Both register a restart lambda
 * that carries their own arguments, so the runtime can recompose them alone.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final float ContentPadding = 40;
    public static final CornerShape ContainerShape = CornerShapeFactory.DEFAULT_SHAPE;
    public static final float SmallSpacing = 7.5f;
    public static final float TinySpacing = 2.5f;
    public static final float Spacing = 10;
    public static final float Gap = 5;
    public static final float Elevation = 6;
    /**
     * A tween of 300 ms with no delay and the DEFAULT easing, used to animate StateIndicator's
     * progress.
     */
    public static final AnimSpec DefaultAnimationSpec = AnimationSpecs.tween(300, 0, Easings.DEFAULT, 2);

    /**
     * The path is created once per call site and reused on later passes, while the derived
     * progress is rebuilt only when state changes or on first composition.
     */
    public static void StateIndicator(IndicatorState state, long accent, Modifier2 modifier, Composer2 composer, int changed) {
        ComposerImpl2 composerImpl = (ComposerImpl2) composer;
        composerImpl.startRestartGroup(-486016981);
        composerImpl.startReplaceableGroup(-492369756);
        Object cachedPath = composerImpl.nextSlot();
        SlotMarker empty = ComposerEmpty.EMPTY;
        // An EMPTY slot means first composition. The path is built, given its fill type once and
        // stored, so later passes take the cached instance.
        if(cachedPath == empty) {
            Path path = androidx.compose.ui.graphics.a.g();
            path.setFillType(1);
            composerImpl.updateRememberedValue(path);
            cachedPath = path;
        }
        composerImpl.end(false);
        GraphicsPath progressPath = (GraphicsPath)cachedPath;
        composerImpl.startReplaceableGroup(1157296644);
        boolean stateChanged = composerImpl.changed(state);
        Object cachedProgress = composerImpl.nextSlot();
        // A different state instance or an empty slot rebuilds the derived progress; otherwise the
        // remembered derived state is reused.
        if(stateChanged || cachedProgress == empty) {
            cachedProgress = MutableStateFactory.derivedStateOf(new DrawableLoader(state, 0));
            composerImpl.updateRememberedValue(cachedProgress);
        }
        composerImpl.end(false);
        ValueState progressState = (ValueState)cachedProgress;
        ValueState animatedProgress = FloatAnimations.animateFloatAsState(((Number)progressState.getValue()).floatValue(), ComposeDefaults.DefaultAnimationSpec, composerImpl);
        Modifier2 modifier2 = SemanticsModifiers.semantics(modifier, false, ComposeLambda3.SEMANTICS_BLOCK);
        DrawArrowLambda drawArrowLambda = new DrawArrowLambda(state, animatedProgress, accent, progressPath);
        androidx.compose.foundation.a.a(modifier2, drawArrowLambda, composerImpl, 0);
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            // Re-runs StateIndicator with the same arguments when the runtime restarts this scope.
            // The null check skips registration when endRestartGroup returns no scope.
            updateScope.updateScope(new ComposeContentLambda(state, accent, modifier, changed));
        }
    }

    /**
     * defaults is a bitmask of omitted arguments: 4 for modifier, 8 for containerColor, 16 for
     * contentColor and 0x20 for covering. enabled and state must always be supplied, and state
     * must be non-null.
     */
    public static void StateSurface(boolean enabled, IndicatorState state, Modifier2 modifier, long containerColor, long contentColor, boolean covering, Composer2 composer, int changed, int defaults) {
        int changedMask;
        Modifier2 modifier2;
        Preconditions.checkNotNull("state", state);
        ComposerImpl2 composerImpl = (ComposerImpl2)composer;
        composerImpl.startRestartGroup(308716636);
        int modifierDefault = defaults & 4;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        if(modifierDefault != 0) {
            modifier2 = modifierCompanion;
        }
        else {
            modifier2 = modifier;
        }
        if((defaults & 8) != 0) {
            containerColor = ((ThemeColors)composerImpl.consume(ThemeColorLocals.LOCAL_COLORS)).surface();
            // containerColor now comes from the theme, so its changed bits 0x1C00 are cleared
            // (-7169 is ~0x1C00) and the caller's flags no longer describe it.
            changedMask = changed & -7169;
        }
        else {
            changedMask = changed;
        }
        if((defaults & 16) != 0) {
            // contentColor is derived from the already-resolved containerColor, so the bit-8
            // default must be applied before this one. The bits 0xE000 are cleared the same way
            // (-57345 is ~0xE000).
            contentColor = ThemeColorLocals.contentColorFor(containerColor, composerImpl);
            changedMask &= -57345;
        }
        if((defaults & 0x20) != 0) {
            covering = false;
        }
        Boolean enabledBoxed = enabled;
        int enabledChanged = changedMask & 14;
        composerImpl.startReplaceableGroup(511388516);
        boolean inputsChanged = composerImpl.changed(enabledBoxed) | composerImpl.changed(state);
        Object cachedVisibility = composerImpl.nextSlot();
        // A change to either input, or an empty slot, rebuilds the derived boolean that decides
        // the shadow.
        if(inputsChanged || cachedVisibility == ComposerEmpty.EMPTY) {
            cachedVisibility = MutableStateFactory.derivedStateOf(new ShadowVisibilityLambda(enabled, state));
            composerImpl.updateRememberedValue(cachedVisibility);
        }
        composerImpl.end(false);
        ValueState isDarkBackground = (ValueState)cachedVisibility;
        ElevationOverlay localBgContentColor = (ElevationOverlay)composerImpl.consume(ElevationOverlayLocals.LOCAL_ELEVATION_OVERLAY);
        composerImpl.startReplaceableGroup(52228748);
        // With no elevation overlay in scope, surfaceColor stays null and the plain containerColor
        // is used. changedMask >> 9 & 14 moves containerColor's bits 10–12 into bits 1–3 for the
        // apply call.
        ColorUtils2 surfaceColor = localBgContentColor == null ? null : new ColorUtils2(((DefaultElevationOverlay)localBgContentColor).apply(containerColor, ComposeDefaults.Elevation, composerImpl, changedMask >> 9 & 14 | 0x30));
        composerImpl.end(false);
        long backgroundColor = surfaceColor != null ? surfaceColor.value : containerColor;
        Modifier2 modifier3 = androidx.compose.foundation.layout.d.o(modifier2, ComposeDefaults.ContentPadding);
        Preconditions.checkNotNull("<this>", modifier3);
        Modifier2 modifier4 = InspectableModifiers.inspectable(modifier3, InsetsConsumer.NO_INSPECTOR_INFO, androidx.compose.ui.graphics.a.l(androidx.compose.ui.draw.a.f(modifierCompanion, ComposeLambda3.LAYER_DRAW_BLOCK), new IndicatorLayerLambda(state, covering)));
        // The elevation is Elevation (6) only while the derived boolean is true; otherwise it is
        // 0.
        float elevation = ((Boolean)isDarkBackground.getValue()).booleanValue() ? ComposeDefaults.Elevation : 0;
        Modifier2 modifier5 = androidx.compose.foundation.a.e(androidx.compose.ui.draw.a.i(modifier4, elevation, ComposeDefaults.ContainerShape, true, 0L, 0L, 24), backgroundColor, ComposeDefaults.ContainerShape);
        // Box layout node holding the crossfaded indicator content
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy2 measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.TOP_START, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.compoundKeyHash;
        CompositionLocalValues localValues = composerImpl.currentLocals();
        ComposeRuntimeHolder.COMPANION.getClass();
        NodeConstructor nodeConstructor = ComposeNodeCompanion.CONSTRUCTOR;
        NavigatorRef content = androidx.compose.ui.layout.a.n(modifier5);
        // The node can only be emitted into a layout-node tree, so any other applier is rejected
        // before a node is started.
        if(!(composerImpl.applier instanceof LayoutNode)) {
            DbUtils.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if(composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
        }
        else {
            composerImpl.useNode();
        }
        Checks.set(composerImpl, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
        Checks.set(composerImpl, localValues, ComposeNodeCompanion.SET_LOCAL_VALUES);
        NodeUpdater setKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
        if(composerImpl.inserting || !Preconditions.areEqual(composerImpl.nextSlot(), keyHash)) {
            CancellationHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        content.invoke(new SkippableUpdater(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        // The crossfade target is enabled, so the content swaps over a 100 ms tween whenever it
        // flips. The content lambda captures contentColor, the resolved mask and state.
        ComposableLambdaFactory.crossfade(enabled, null, AnimationSpecs.tween(100, 0, null, 6), null, ComposableLambdaFactory.composableLambda(composerImpl, 1853731063, new IndicatorContentLambda(contentColor, changedMask, state)), composerImpl, enabledChanged | 0x6180, 10);
        ScopeUpdateScope updateScope0 = Preconditions2.endLayoutGroups(composerImpl, false, true, false, false);
        if(updateScope0 != null) {
            // The restart lambda receives the resolved modifier and colors together with the
            // original changed and defaults masks, so defaulted slots are resolved again on the
            // next run.
            updateScope0.updateScope(new ContentLambda(enabled, state, modifier2, containerColor, contentColor, covering, changed, defaults));
        }
    }
}
