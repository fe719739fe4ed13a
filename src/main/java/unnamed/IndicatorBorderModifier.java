/*
 * Builds the border Modifier for a button-like indicator inside a composition. The border colour
 * is picked from ButtonColors by enabled, pressed and focused state, and the width by focus alone.
 * While enabled, both colour and width animate over a 150 ms tween. While disabled, both are held
 * without animation. The final width and solid brush are remembered as a BorderSpec and handed to
 * a BorderDrawCallback.
 */
package unnamed;

public final class IndicatorBorderModifier extends LambdaBase implements Callback3 {
    public final ButtonColors $colors;
    public final boolean $enabled;
    public final float $focusedBorderWidth;
    public final FlowSource $interactionSource;
    public final boolean $pressed;
    public final float $unfocusedBorderWidth;

    public IndicatorBorderModifier(boolean z, boolean z2, FlowSource interactionSource, ButtonColors buttonColors, float f, float f2) {
        super(3);
        this.$enabled = z;
        this.$pressed = z2;
        this.$interactionSource = interactionSource;
        this.$colors = buttonColors;
        this.$focusedBorderWidth = f;
        this.$unfocusedBorderWidth = f2;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        long color;
        ValueState colorState;
        ValueState widthState;
        ValueState borderState;
        Modifier modifier = (Modifier) o;
        Composer2 composer2 = (Composer2) o1;
        ((Number) o2).intValue();
        Preconditions.checkNotNull("$this$composed", modifier);
        ComposerImpl composer = (ComposerImpl) composer2;
        // Five groups are started in total and the five endGroup calls close them in reverse
        // order, so adding a start without a matching end would unbalance the composer.
        composer.startGroup(-891038934);
        composer.startGroup(-1633063017);
        FlowSource interactionSource = this.$interactionSource;
        ValueState focusedState = Button.collectIsFocusedAsState(interactionSource, composer, 0);
        ButtonColors buttonColors = this.$colors;
        buttonColors.getClass();
        composer.startGroup(-1877482635);
        ValueState focusedState2 = Button.collectIsFocusedAsState(interactionSource, composer, 0);
        // The first matching state wins: disabled, then pressed, then focused, then unfocused. For
        // example, an enabled button that is both pressed and focused gets pressedBorderColor.
        if (!this.$enabled) {
            color = buttonColors.disabledBorderColor;
        } else if (this.$pressed) {
            color = buttonColors.pressedBorderColor;
        } else if (((Boolean) focusedState2.getValue()).booleanValue()) {
            color = buttonColors.focusedBorderColor;
        } else {
            color = buttonColors.unfocusedBorderColor;
        }
        boolean z = this.$enabled;
        if (z) {
            // Each branch uses its own group key, so the animated state and the plain remembered
            // state occupy separate composition slots.
            composer.startGroup(715788864);
            colorState = ColorAnimations.animateColor(color, AnimationSpecs.tween(150, 0, null, 6), composer);
        } else {
            composer.startGroup(715788969);
            colorState = MutableStateFactory.rememberUpdatedState(new ColorUtils2(color), composer);
        }
        composer.endGroup(false);
        composer.endGroup(false);
        // The width follows the first collected focus state. The choice between focused and
        // unfocused width depends on focus alone, not on pressed.
        float f = ((Boolean) focusedState.getValue()).booleanValue() ? this.$focusedBorderWidth : this.$unfocusedBorderWidth;
        if (z) {
            composer.startGroup(-1927737384);
            widthState = DpAnimations.animateDp(f, AnimationSpecs.tween(150, 0, null, 6), composer, 48, 12);
        } else {
            composer.startGroup(-1927737286);
            // While disabled, the unfocused width is used whatever the focus state.
            widthState = MutableStateFactory.rememberUpdatedState(new Dp(this.$unfocusedBorderWidth), composer);
        }
        composer.endGroup(false);
        // The current animated or held values are combined into one BorderSpec holding the width
        // and a SolidBrush of the colour.
        borderState = MutableStateFactory.rememberUpdatedState(new BorderSpec(((Dp) widthState.getValue()).value, new SolidBrush(((ColorUtils2) colorState.getValue()).value)), composer);
        composer.endGroup(false);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        BorderSpec borderSpec = (BorderSpec) borderState.getValue();
        float defaultWidth = BorderDefaults.width;
        Preconditions.checkNotNull("indicatorBorder", borderSpec);
        Modifier result = androidx.compose.ui.draw.a.f(modifierCompanion, new BorderDrawCallback(borderSpec.width, borderSpec, 3));
        composer.endGroup(false);
        return result;
    }
}
