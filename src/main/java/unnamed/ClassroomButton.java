/*
 * Composes a button body: unless the composer can skip, it emits one layout node built from a box
 * measure policy and the incoming modifier combined with elevation, chooses a color from the
 * enabled, selected and pressed states, and passes that color, the typography's button style and
 * content to ContentProviders.provideContent. All inputs are fixed by the constructor and only
 * read in invoke.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassroomButton extends Lambda implements Callback3 {
    public final float elevation;
    public final ClassroomButtonColors colors;
    public final boolean enabled;
    public final boolean selected;
    public final FlowSource interactionSource;
    public final int changedBits;
    public final Callback2 content;
    public final int contentChangedBits;

    public ClassroomButton(float elevation, ClassroomButtonColors colors, boolean enabled, boolean selected, FlowSource interactionSource, int changedBits, Callback2 content, int contentChangedBits) {
        super(3);
        this.elevation = elevation;
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.changedBits = changedBits;
        this.content = content;
        this.contentChangedBits = contentChangedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ElementModifier modifier = (ElementModifier) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposeContextImpl skippingComposer;
        // If the caller left the modifier's flag bits (0xe) at zero, the composer supplies 4
        // (changed) or 2 (same). Skipping needs the masked flags to equal 18 and a skipping
        // composer: changed 0x10 with an unchanged modifier gives 0x12 and skips, while changed 0
        // gives 2 or 4 and always recomposes.
        if ((((changed & 0xe) == 0 ? changed | (((ComposeContextImpl) composer).changed(modifier) ? 4 : 2) : changed) & 0x5b) == 18
                && (skippingComposer = (ComposeContextImpl) composer).isSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            ElementModifier elevatedModifier = androidx.compose.ui.draw.a.a(modifier, this.elevation);
            Callback2 content = this.content;
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicyRef measurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false, composer);
            composerImpl.startReplaceableGroup(-1323940314);
            DensityRef density = (DensityRef) composerImpl.consume(CompositionLocals.localDensity);
            LayoutDirectionRef layoutDirection = (LayoutDirectionRef) composerImpl.consume(CompositionLocals.localLayoutDirection);
            ViewConfigurationRef viewConfiguration = (ViewConfigurationRef) composerImpl.consume(CompositionLocals.localViewConfiguration);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeFactories.constructor;
            ComposableBlock skippableContent = androidx.compose.ui.layout.a.m(elevatedModifier);
            // The throw null keeps this branch from falling through if invalidApplier returns.
            if (!(composerImpl.applier instanceof NodeApplier)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Reusing stays off while the four node properties are written and is turned back on
            // only after all of them.
            composerImpl.reusing = false;
            NodeUpdater.set(composer, measurePolicy, NodeFactories.setMeasurePolicy);
            NodeUpdater.set(composer, density, NodeFactories.setDensity);
            NodeUpdater.set(composer, layoutDirection, NodeFactories.setLayoutDirection);
            NodeUpdater.set(composer, viewConfiguration, NodeFactories.setViewConfiguration);
            composerImpl.enableReusing();
            ComposeHelpers.applySkippableUpdate(0, skippableContent, new SkippableUpdater(composer), composer, composerImpl, 2058660585);
            int flags = this.changedBits;
            int shifted = flags >> 6;
            ClassroomButtonColors colors = this.colors;
            // Throws NullPointerException here when colors is null.
            colors.getClass();
            FlowSource interactionSource = this.interactionSource;
            Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
            composerImpl.startReplaceableGroup(653850713);
            // The flag expression reduces to (changedBits >> 12) & 0xe, since only the 0x380 term
            // reaches bits 7 to 9: changedBits 0x2000 gives shifted 0x80 and a result of 2.
            StateValue pressed = InteractionStates.collectIsPressed(interactionSource, composerImpl,
                    (flags >> 9 & 0x1c00 | (shifted & 0x380 | (shifted & 0xe | shifted & 0x70))) >> 6 & 0xe);
            // Disabled outranks selected and selected outranks pressed, so a disabled but pressed
            // button still gets disabledColor.
            long color = !this.enabled ? colors.disabledColor : this.selected ? colors.selectedColor
                    : ((Boolean) pressed.getValue()).booleanValue() ? colors.pressedColor : colors.defaultColor;
            StateValue colorState = StateHelpers.rememberUpdated(new ColorValue(color), composerImpl);
            // Closes the group opened just before the pressed state was collected.
            composerImpl.end(false);
            // Bits 16 to 18 of contentChangedBits become bits 7 to 9 of the flags: 0x10000 gives
            // 0x80.
            ContentProviders.provideContent(((ColorValue) colorState.getValue()).value,
                    ((TypographyStyles) composerImpl.consume(TypographyLocals.localTypography)).buttonStyle, content, composer,
                    this.contentChangedBits >> 9 & 0x380, 0);
            GroupHelpers.endGroups(composerImpl, false, true, false, false);
        }
        return UnitValue.INSTANCE;
    }
}
