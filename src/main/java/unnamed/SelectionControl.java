/*
 * Composable body of arity seven that lays out a selectable control from animated values:
 * progress, two colors, a trailing alpha and an affix alpha. It merges the caller's changed flags
 * with its own comparisons and skips the group when nothing changed; otherwise it builds optional
 * slot lambdas (leading, trailing, prefix, suffix, label, helper, indicator), picks each slot's
 * color from ButtonColors by enabled, selected and focus state, remembers a semantics block, and
 * hands everything to one of two renderers chosen by the variant's ordinal. Remembered values are
 * looked up by position, so the groups must keep their order.
 */
package unnamed;

public final class SelectionControl extends LambdaBase implements ComposableFunction7 {
    public final ButtonColors colors;
    /**
     * Read as a bit field: bits 7-9 are moved into bits 4-6 of the renderer's first changed mask,
     * and the whole value is also forwarded to several slot lambdas.
     */
    public final int contentPadding;
    public final boolean enabled;
    public final SuspendFunction2 helperContent;
    public final SuspendFunction2 indicatorContent;
    public final FlowSource interactionSource;
    public final boolean isIndeterminate;
    public final SuspendFunction2 labelContent;
    public final SuspendFunction2 leadingIcon;
    public final SuspendFunction2 onClick;
    public final SuspendFunction2 prefixContent;
    public final boolean selected;
    public final LayoutConfig shape;
    /**
     * Also a packed bit field: bits 13-15 give the focus flags, bits 4-6 and 16-18 go into the
     * renderers' changed masks, and the whole value is forwarded to several lambdas.
     */
    public final int size;
    public final SuspendFunction2 suffixContent;
    public final SuspendFunction2 trailingIcon;
    /**
     * Its ordinal picks the layout: 0 uses ToggleRenderer, 1 uses SelectionControlRenderer, any
     * other ordinal lays out nothing.
     */
    public final CameraRepository variant;
    /**
     * Only its emptiness is read: a non-empty text suppresses the trailing icon.
     */
    public final String text;
    public final boolean isChecked;
    public final StyleSpec startStyle;
    public final StyleSpec endStyle;
    public final SuspendFunction2 contentBuilder;

    public SelectionControl(SuspendFunction2 leadingIcon, SuspendFunction2 trailingIcon, String text, ButtonColors colors, boolean enabled, boolean selected, FlowSource interactionSource, int size, SuspendFunction2 prefixContent, SuspendFunction2 suffixContent, SuspendFunction2 labelContent, SuspendFunction2 helperContent, SuspendFunction2 indicatorContent, CameraRepository variant, SuspendFunction2 onClick, boolean isChecked, LayoutConfig shape, int contentPadding, boolean isIndeterminate, StyleSpec startStyle, StyleSpec endStyle, SuspendFunction2 contentBuilder) {
        // Arity 7 matches invoke's six values plus the changed flags.
        super(7);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.text = text;
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.size = size;
        this.prefixContent = prefixContent;
        this.suffixContent = suffixContent;
        this.labelContent = labelContent;
        this.helperContent = helperContent;
        this.indicatorContent = indicatorContent;
        this.variant = variant;
        this.onClick = onClick;
        this.isChecked = isChecked;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.isIndeterminate = isIndeterminate;
        this.startStyle = startStyle;
        this.endStyle = endStyle;
        this.contentBuilder = contentBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Integer changedFlags) {
        // The arguments unbox in order as progress, first color, second color, trailing alpha and
        // affix alpha, and obj6 is the composer.
        float progress = ((Number) obj).floatValue();
        long firstColor = ((ColorUtils2) obj2).value;
        long secondColor = ((ColorUtils2) obj3).value;
        float trailingAlpha = ((Number) obj4).floatValue();
        float affixAlpha = ((Number) obj5).floatValue();
        Composer2 composer2 = (Composer2) obj6;
        int intValue = changedFlags.intValue();
        // Record which arguments changed so that the group can be skipped
        int dirty;
        // Each value owns a three-bit slot of the flags (bits 1-3 for progress, then 4-6, 7-9,
        // 10-12 and 13-15); a slot the caller left at 0 is filled by asking the composer, writing
        // 4 for changed or 2 for unchanged, shifted into that slot.
        if ((intValue & 14) == 0) {
            dirty = (((Composer) composer2).changed(progress) ? 4 : 2) | intValue;
        } else {
            dirty = intValue;
        }
        if ((intValue & 112) == 0) {
            dirty |= ((Composer) composer2).changed(firstColor) ? 32 : 16;
        }
        if ((intValue & 896) == 0) {
            dirty |= ((Composer) composer2).changed(secondColor) ? 256 : 128;
        }
        if ((intValue & 7168) == 0) {
            dirty |= ((Composer) composer2).changed(trailingAlpha) ? 2048 : 1024;
        }
        int allDirty = (57344 & intValue) == 0 ? dirty | (((Composer) composer2).changed(affixAlpha) ? 16384 : 8192) : dirty;
        Composer skippingComposer;
        // The masked flags must equal exactly 74898: each of the five slots at its unchanged value
        // (2, 16, 128, 1024, 8192, summing to 9362) plus 65536 from the caller, with bit 0 clear;
        // a changed slot clears its low bit and breaks the match, and the composer must also allow
        // skipping.
        if ((allDirty & 374491) == 74898 && (skippingComposer = (Composer) composer2).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            NavigatorRef indicatorLambda = null;
            SuspendFunction2 leadingIcon = this.leadingIcon;
            NavigatorRef leadingLambda;
            if (leadingIcon != null) {
                boolean isIndeterminate = this.isIndeterminate;
                // The two animated colors and isIndeterminate are used only here, by the leading
                // icon lambda.
                leadingLambda = ComposableLambdaFactory.composableLambda(composer2, -382297919, new LeadingIconLambda(progress, secondColor, leadingIcon, allDirty, isIndeterminate, firstColor));
            } else {
                leadingLambda = null;
            }
            NavigatorRef trailingLambda;
            Composer2 innerComposer;
            // The trailing icon appears only with no text and a positive trailing alpha; at alpha
            // 0 or with any text its lambda stays null.
            if (this.trailingIcon != null && this.text.length() == 0 && trailingAlpha > 0.0f) {
                trailingLambda = ComposableLambdaFactory.composableLambda(innerComposer = composer2, -524658155, new ClassroomButton(trailingAlpha, this.colors, this.enabled, this.selected, this.interactionSource, this.size, this.trailingIcon, this.contentPadding));
            } else {
                innerComposer = composer2;
                trailingLambda = null;
            }
            int size = this.size;
            int sizeShift6 = size >> 6;
            int sizeShift9 = size >> 9;
            ButtonColors buttonColors = this.colors;
            buttonColors.getClass();
            FlowSource flowSource = this.interactionSource;
            Preconditions.checkNotNullParameter("interactionSource", flowSource);
            Composer composer = (Composer) innerComposer;
            composer.startReplaceableGroup(129569364);
            // Only bits that land in 1-3 after the shift survive, and they come from sizeShift6 &
            // 896 alone, so this equals (size >> 12) & 14; e.g. size 0x6000 gives 6.
            int focusFlags = (sizeShift6 & 14 | sizeShift6 & 112 | sizeShift6 & 896 | sizeShift9 & 7168) >> 6 & 14;
            State prefixFocused = Button.collectIsFocusedAsState(flowSource, composer, focusFlags);
            boolean enabled = this.enabled;
            boolean selected = this.selected;
            // Color precedence is disabled, then selected, then focused, then unfocused; the same
            // rule repeats below for suffix, label, helper and indicator, each with its own focus
            // collection inside its own group.
            long prefixColor = !enabled ? buttonColors.prefixDisabledColor : selected ? buttonColors.prefixSelectedColor : ((Boolean) prefixFocused.getValue()).booleanValue() ? buttonColors.prefixFocusedColor : buttonColors.prefixUnfocusedColor;
            // rememberUpdatedState keeps one State object across recompositions and only updates
            // its value, so the color read below is the latest one.
            State prefixColorState = MutableStateFactory.rememberUpdatedState(new ColorUtils2(prefixColor), composer);
            composer.end(false);
            long prefixColorValue = ((ColorUtils2) prefixColorState.getValue()).value;
            SuspendFunction2 prefixContent = this.prefixContent;
            NavigatorRef prefixLambda;
            // Prefix and suffix are dropped entirely while affixAlpha is 0 or less, not merely
            // drawn transparent.
            if (prefixContent != null && affixAlpha > 0.0f) {
                prefixLambda = ComposableLambdaFactory.composableLambda(innerComposer, 1824482619, new CollectionSectionLambda(affixAlpha, prefixColorValue, this.startStyle, prefixContent, this.contentPadding, 0));
            } else {
                prefixLambda = null;
            }
            composer.startReplaceableGroup(1575329427);
            State suffixFocused = Button.collectIsFocusedAsState(flowSource, composer, focusFlags);
            long suffixColor = !enabled ? buttonColors.suffixDisabledColor : selected ? buttonColors.suffixSelectedColor : ((Boolean) suffixFocused.getValue()).booleanValue() ? buttonColors.suffixFocusedColor : buttonColors.suffixUnfocusedColor;
            State suffixColorState = MutableStateFactory.rememberUpdatedState(new ColorUtils2(suffixColor), composer);
            composer.end(false);
            long suffixColorValue = ((ColorUtils2) suffixColorState.getValue()).value;
            SuspendFunction2 suffixContent = this.suffixContent;
            NavigatorRef suffixLambda;
            if (suffixContent != null && affixAlpha > 0.0f) {
                suffixLambda = ComposableLambdaFactory.composableLambda(innerComposer, 907456412, new CollectionSectionLambda(affixAlpha, suffixColorValue, this.startStyle, suffixContent, this.contentPadding, 1));
            } else {
                suffixLambda = null;
            }
            String message = StringResolver.getString(StringResources.defaultText, innerComposer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Boolean selectedBoxed = selected;
            composer.startReplaceableGroup(511388516);
            // The semantics block is rebuilt only when selected or the resolved string changes, or
            // when the slot still holds the empty marker on first composition.
            boolean changed = composer.changed(selectedBoxed) | composer.changed(message);
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (changed || semanticsBlock == empty) {
                semanticsBlock = new Transform(selected, message, 1);
                composer.updateRememberedValue(semanticsBlock);
            }
            composer.end(false);
            Modifier2 modifier = ModifierFactory.semantics(modifierCompanion, false, (Function1) semanticsBlock);
            composer.startReplaceableGroup(925127045);
            State labelFocused = Button.collectIsFocusedAsState(flowSource, composer, focusFlags);
            long labelColor = !enabled ? buttonColors.labelDisabledColor : selected ? buttonColors.labelSelectedColor : ((Boolean) labelFocused.getValue()).booleanValue() ? buttonColors.labelFocusedColor : buttonColors.labelUnfocusedColor;
            State labelColorState = MutableStateFactory.rememberUpdatedState(new ColorUtils2(labelColor), composer);
            composer.end(false);
            long labelColorValue = ((ColorUtils2) labelColorState.getValue()).value;
            SuspendFunction2 labelContent = this.labelContent;
            NavigatorRef labelLambda;
            // Label and helper have no alpha gate: they are built whenever their content is
            // present.
            if (labelContent != null) {
                labelLambda = ComposableLambdaFactory.composableLambda(innerComposer, 90769583, new ComposableRenderer2(labelColorValue, labelContent, 0));
            } else {
                labelLambda = null;
            }
            composer.startReplaceableGroup(-109504137);
            State helperFocused = Button.collectIsFocusedAsState(flowSource, composer, focusFlags);
            long helperColor = !enabled ? buttonColors.helperDisabledColor : selected ? buttonColors.helperSelectedColor : ((Boolean) helperFocused.getValue()).booleanValue() ? buttonColors.helperFocusedColor : buttonColors.helperUnfocusedColor;
            State helperColorState = MutableStateFactory.rememberUpdatedState(new ColorUtils2(helperColor), composer);
            composer.end(false);
            long helperColorValue = ((ColorUtils2) helperColorState.getValue()).value;
            SuspendFunction2 helperContent = this.helperContent;
            NavigatorRef helperLambda;
            if (helperContent != null) {
                helperLambda = ComposableLambdaFactory.composableLambda(innerComposer, 2077796155, new ComposableRenderer2(helperColorValue, helperContent, 1));
            } else {
                helperLambda = null;
            }
            composer.startReplaceableGroup(1464709698);
            State indicatorFocused = Button.collectIsFocusedAsState(flowSource, composer, focusFlags);
            long indicatorColor = !enabled ? buttonColors.indicatorDisabledColor : selected ? buttonColors.indicatorSelectedColor : ((Boolean) indicatorFocused.getValue()).booleanValue() ? buttonColors.indicatorFocusedColor : buttonColors.indicatorUnfocusedColor;
            State indicatorColorState = MutableStateFactory.rememberUpdatedState(new ColorUtils2(indicatorColor), composer);
            composer.end(false);
            long indicatorColorValue = ((ColorUtils2) indicatorColorState.getValue()).value;
            SuspendFunction2 indicatorContent = this.indicatorContent;
            // Without indicator content, indicatorLambda keeps the null it was declared with.
            if (indicatorContent != null) {
                StyleSpec endStyle = this.endStyle;
                indicatorLambda = ComposableLambdaFactory.composableLambda(innerComposer, -1531019900, new ComposeLambda(0, indicatorColorValue, endStyle, indicatorContent));
            }
            int ordinal = this.variant.ordinal();
            int contentPadding = this.contentPadding;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Ordinals other than 0 and 1 open and close an empty group and lay nothing
                    // out.
                    composer.startReplaceableGroup(404045731);
                    composer.end(false);
                } else {
                    // The size state is created once, starting at SizeUtils.ZERO, then reused from
                    // the composer's slot; the container lambda and the value-change callback both
                    // share it.
                    Object sizeHolder = ComposerGroups.startAndRemembered(composer, 404044017, -492369756);
                    if (sizeHolder == empty) {
                        long zeroSize = SizeUtils.ZERO;
                        sizeHolder = MutableStateFactory.mutableStateOf(new SizeUtils(zeroSize));
                        composer.updateRememberedValue(sizeHolder);
                    }
                    composer.end(false);
                    ActionState actionState = (ActionState) sizeHolder;
                    NavigatorRef containerLambda = ComposableLambdaFactory.composableLambda(innerComposer, 1902535592, new ContentLambda(actionState, this.shape, this.contentBuilder, this.size, 4));
                    SuspendFunction2 onClick = this.onClick;
                    boolean isChecked = this.isChecked;
                    Float progressBoxed = progress;
                    composer.startReplaceableGroup(511388516);
                    // The value-change callback is remembered and rebuilt only when progress or
                    // the size state changes, so the renderer gets the same function between such
                    // changes.
                    boolean progressChanged = composer.changed(progressBoxed) | composer.changed(actionState);
                    Object onValueChange = composer.rememberedValue();
                    float rememberedProgress;
                    if (!progressChanged && onValueChange != empty) {
                        rememberedProgress = progress;
                    } else {
                        onValueChange = new ValueChangeLambda(rememberedProgress = progress, actionState, 2);
                        composer.updateRememberedValue(onValueChange);
                    }
                    composer.end(false);
                    // This renderer takes the trailing lambda before the leading one, the reverse
                    // of the ToggleRenderer call below. The first mask moves contentPadding bits
                    // 7-9 into bits 4-6, size bits 4-6 into bits 25-27 and progress's slot into
                    // bits 28-30, so a changed progress (4) sets 536870912; the second puts size
                    // bits 16-18 into bits 10-12 and adds 48.
                    SelectionControlRenderer.layout(modifier, onClick, trailingLambda, leadingLambda, labelLambda, helperLambda, prefixLambda, suffixLambda, isChecked, rememberedProgress, (Function1) onValueChange, containerLambda, indicatorLambda, this.shape, innerComposer,
                            contentPadding >> 3 & 112 | 234881024 & size << 21 | allDirty << 27 & 1879048192, sizeShift6 & 7168 | 48);
                    composer.end(false);
                }
            } else {
                composer.startReplaceableGroup(404043011);
                // Variant 0 wraps contentBuilder directly with size and has no remembered size
                // state or value-change callback; it passes the same first mask, while the second
                // mask puts size bits 16-18 into bits 7-9 and adds 6.
                NavigatorRef containerLambda = ComposableLambdaFactory.composableLambda(innerComposer, -2124779163, new ComposableContent(this.contentBuilder, size, 7));
                ToggleRenderer.layout(modifier, this.onClick, leadingLambda, trailingLambda, labelLambda, helperLambda, prefixLambda, suffixLambda, this.isChecked, progress, containerLambda, indicatorLambda, this.shape, innerComposer,
                        234881024 & size << 21 | contentPadding >> 3 & 112 | allDirty << 27 & 1879048192, sizeShift9 & 896 | 6);
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
