/*
 * Supplies the three-argument decoration lambda for a text field, capturing the field's options,
 * slot lambdas, colors and change flags. Given the inner text field lambda, it first works out
 * whether that argument changed. It then either skips or calls decorationBox with the captured
 * values, the inner field and two packed flag words.
 */
package unnamed;

public final class TextFieldComposable extends LambdaBase implements Callback3 {
    public final FieldColors $colors;
    public final boolean $enabled;
    public final SuspendFunction2 $label;
    public final SuspendFunction2 $leadingIcon;
    public final int $maxLines;
    public final int $minLines;
    public final SuspendFunction2 $onChange;
    public final SuspendFunction2 $onFocusChange;
    public final String $placeholder;
    public final SuspendFunction2 $prefix;
    public final SuspendFunction2 $supportingText;
    public final boolean $readOnly;
    public final SuspendFunction2 $trailingIcon;
    public final ButtonColors $visualTransformation;
    public final boolean $singleLine;
    public final ZoomSettings $textStyle;
    public final ItemInfoCache $textStyle$inlined;
    public final int $$changed;

    /**
     * Stores every argument unchanged; $$changed keeps the caller's flags for the later packing.
     */
    public TextFieldComposable(String placeholder, boolean readOnly, boolean singleLine, ZoomSettings textStyle, ItemInfoCache textStyleInlined, boolean enabled, SuspendFunction2 onChange, SuspendFunction2 onFocusChange, SuspendFunction2 leadingIcon, SuspendFunction2 trailingIcon, SuspendFunction2 prefix, SuspendFunction2 label, SuspendFunction2 supportingText, FieldColors colors, ButtonColors visualTransformation, int minLines, int maxLines, int changed) {
        super(3);
        this.$placeholder = placeholder;
        this.$readOnly = readOnly;
        this.$singleLine = singleLine;
        this.$textStyle = textStyle;
        this.$textStyle$inlined = textStyleInlined;
        this.$enabled = enabled;
        this.$onChange = onChange;
        this.$onFocusChange = onFocusChange;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$prefix = prefix;
        this.$label = label;
        this.$supportingText = supportingText;
        this.$colors = colors;
        this.$visualTransformation = visualTransformation;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object innerTextFieldArg, Object composerArg, Object changedArg) {
        int dirty;
        SuspendFunction2 innerTextField = (SuspendFunction2) innerTextFieldArg;
        Composer2 composer2 = (Composer2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // innerTextField must be non-null.
        Preconditions.checkNotNullParameter("innerTextField", innerTextField);
        // When the change bits under mask 14 are unset, the composer decides: 4 if innerTextField
        // changed, 2 if not, ORed into dirty.
        if ((changedFlags & 14) == 0) {
            dirty = changedFlags | (((Composer) composer2).changed(innerTextField) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // Skipping needs (dirty & 91) == 18 plus a skipping composer; for example, changedFlags =
        // 16 with an unchanged inner field gives dirty 18 and may skip, while 0 gives 2 and always
        // recomposes.
        if ((dirty & 91) != 18 || !((Composer) composer2).getSkipping()) {
            // In the first packed word, ((dirty << 3) & 112) moves innerTextField's change bits
            // into bits 4 to 6; for dirty = 4 that term is 32, and for dirty = 2 it is 16.
            LocalKey local = TextFieldLocals.current;
            // The two int arguments repack the captured change flags into the callee's parameter slots.
            TextFieldDecoration.EMPTY_TYPES.decorationBox(this.$placeholder, innerTextField, this.$readOnly, this.$singleLine, this.$textStyle, this.$textStyle$inlined, this.$enabled, this.$onChange, this.$onFocusChange, this.$leadingIcon, this.$trailingIcon, this.$prefix, this.$label, this.$supportingText, this.$colors, this.$visualTransformation, null, null, composer2, (this.$minLines & 14) | ((dirty << 3) & 112) | ((this.$minLines >> 3) & 896) | ((this.$maxLines >> 12) & 7168) | (this.$maxLines & 57344) | ((this.$$changed << 15) & 458752) | ((this.$maxLines << 9) & 3670016) | ((this.$minLines << 3) & 29360128) | ((this.$minLines << 3) & 234881024) | ((this.$minLines << 3) & 1879048192), ((this.$minLines >> 27) & 14) | 100663296 | ((this.$maxLines << 3) & 112) | ((this.$maxLines << 3) & 896) | ((this.$maxLines << 3) & 7168) | ((this.$$changed << 9) & 57344) | ((this.$$changed << 9) & 458752), 196608);
        } else {
            ((Composer) composer2).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
