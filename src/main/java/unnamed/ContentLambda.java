/*
 * Holds the captured values for one of two composable restart lambdas, and the constructor picks
 * which one. The arity-3 form uses color, flags and state, and the arity-2 form uses the remaining
 * surface arguments. Each constructor sets the fields of the other form to zero, false or null.
 * The three-argument invoke takes the show-progress flag, the composer and a changed mask, and it
 * either skips the group or emits a layout node holding one of two indicators in a replaceable
 * group. The two-argument invoke only forwards the stored arguments.
 */
package unnamed;

/**
 * Two restart lambdas in one class: the three-argument one draws the progress or state indicator,
 * the two-argument one replays StateSurface with the arguments captured at construction.
 */
public final class ContentLambda extends LambdaBase implements Callback3, SuspendFunction2 {
    public final long color;
    public final int flags;
    public final IndicatorState state;
    public final boolean flag;
    public final SurfaceSpec spec;
    public final Modifier2 modifier;
    public final long firstColor;
    public final long secondColor;
    public final boolean secondFlag;
    public final int changed;
    public final int defaults;
    /**
     * Arity-3 form: the surface fields stay at zero, false or null.
     */
    public ContentLambda(long color, int flags, IndicatorState state) {
        super(3);
        this.color = color;
        this.flags = flags;
        this.state = state;
        this.flag = false;
        this.spec = null;
        this.modifier = null;
        this.firstColor = 0L;
        this.secondColor = 0L;
        this.secondFlag = false;
        this.changed = 0;
        this.defaults = 0;
    }

    /**
     * Arity-2 form: color, flags and state stay at zero or null, so the three-argument invoke
     * would draw with color 0 and a null state.
     */
    public ContentLambda(boolean z, SurfaceSpec surfaceSpec, Modifier2 modifier2, long j, long j2, boolean z2, int i, int i2) {
        super(2);
        this.flag = z;
        this.spec = surfaceSpec;
        this.modifier = modifier2;
        this.firstColor = j;
        this.secondColor = j2;
        this.secondFlag = z2;
        this.changed = i;
        this.defaults = i2;
        this.color = 0L;
        this.flags = 0;
        this.state = null;
    }

    public Object invoke(Object progressValue, Object composerValue, Object changedValue) {
        boolean showProgress = (Boolean) progressValue;
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        int dirty = changed;
        // When the caller left the bits covered by 14 unset, the composer decides them: 4 if
        // showProgress differs from the value it remembered, else 2. For example, changed 0 with
        // an unchanged flag gives dirty 2.
        if ((changed & 14) == 0) {
            int changedBit;
            if (((CreationComposableInvocation) composer).changed(showProgress)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }

            dirty = changed | changedBit;
        }

        // Skips the content when nothing relevant changed.
        CreationComposableInvocation skipping;
        // Skipping needs dirty & 91 to equal exactly 18 and the composer to report isSkipping, so
        // the dirty value of 2 from the example above never skips.
        if ((dirty & 91) == 18 && (skipping = (CreationComposableInvocation) composer).isSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 fillModifier = androidx.compose.foundation.layout.d.f(modifierCompanion);
            ProviderKey alignment = ProviderKeys.DEFAULT;
            long color = this.color;
            IndicatorState state = this.state;
            CreationComposableInvocation invocation = (CreationComposableInvocation) composer;
            // Opens the layout group with the default alignment provider and returns the measure
            // policy that is written to the node below.
            MeasurePolicy measurePolicy = LayoutGroupHelper.startLayout(invocation, 733328855, alignment, false, composer, -1323940314);
            int keyHash = invocation.compoundKeyHash;
            CompositionLocalValues localValues = invocation.currentLocalMap();
            ComposeRuntimeHolder.companion.getClass();
            CompositionLocalFactory factory = ComposeNodeCallbacks.CONSTRUCTOR;
            NavigatorRef content = androidx.compose.ui.layout.a.n(fillModifier);
            // Rejects a composer whose applier is not a NodeApplier, and the throw means control
            // never continues past this branch.
            if (!(invocation.applier instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            invocation.startReusableNode();
            // A fresh node is created from the factory only while inserting; otherwise the node
            // already at this slot is reused.
            if (invocation.inserting) {
                invocation.createNode(factory);
            } else {
                invocation.useNode();
            }

            Checks.set(composer, measurePolicy, ComposeNodeCallbacks.SET_MEASURE_POLICY);
            Checks.set(composer, localValues, ComposeNodeCallbacks.SET_LOCAL_MAP);
            NodeSetter keyHashSetter = ComposeNodeCallbacks.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash costs no setter call.
            if (invocation.inserting || ! Preconditions.areEqual(invocation.rememberedValue(), keyHash)) {
                CancellationHelper.applyKeyHash(keyHash, invocation, keyHash, keyHashSetter);
            }

            // Applies the content derived from the fill modifier to the node and opens the group
            // for the indicator drawn next.
            LayoutGroupHelper.applyContent(0, content, new SkippableUpdater(composer), composer, invocation, 2058660585);
            float smallSpacing = ComposeDefaults.SmallSpacing;
            float tinySpacing = ComposeDefaults.TinySpacing;
            // Both indicators share one square size, which is twice the sum of the two spacing
            // constants.
            float size = (smallSpacing + tinySpacing) * (float)2;
            if (showProgress) {
                invocation.startReplaceableGroup(-2035147035);
                // Shifts bind tighter than &, so the mask is 390 | ((flags >> 9) & 112). Flags
                // 8192 gives 16 and a mask of 406, and flags 4096 gives 0 and leaves 390.
                IndicatorComposables.ProgressIndicator(androidx.compose.foundation.layout.d.o(modifierCompanion, size), color, tinySpacing, 0L, 0, composer, 390 | this.flags >> 9 & 112, 24);
            } else {
                // The two branches use different group keys, so a change of showProgress replaces
                // the indicator group instead of reusing it.
                invocation.startReplaceableGroup(-2035146781);
                // Uses the same shift and mask as the progress branch, but combines it with 392
                // instead of 390.
                ComposeDefaults.StateIndicator(state, color, androidx.compose.foundation.layout.d.o(modifierCompanion, size), composer, 392 | this.flags >> 9 & 112);
            }

            // Closes what startLayout and the replaceable group opened, before the outer end call.
            CancellationHelper.endLayout(invocation, false, false, true, false);
            invocation.end(false);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Number) obj2).intValue();
        // The incoming changed value is unboxed and ignored. The stored mask goes through
        // updateChangedFlags with bit 1 set, and defaults is passed unchanged.
        ComposeDefaults.StateSurface(this.flag, this.spec, this.modifier, this.firstColor, this.secondColor, this.secondFlag, composer, ComposeFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
