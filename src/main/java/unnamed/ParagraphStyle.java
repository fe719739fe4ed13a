/*
 * Immutable set of paragraph-level text options, each of which may be null or, for lineHeight,
 * unspecified. Both constructors end in the nine-argument one, which stores the options, derives
 * int fallbacks for alignment, line break and hyphens, and rejects a negative line height. merge
 * layers another style over this one through ParagraphStyleKt.resolve. equals, hashCode and
 * toString cover all nine options.
 */
package unnamed;

public final class ParagraphStyle {
    /**
     * Holds textAlign.value, or 5 when textAlign is null, so callers get an int without a null
     * check.
     */
    public final int textAlignValue;
    public final TextAlign textAlign;
    public final TextDirection textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformTextStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    /**
     * Holds lineBreak.value, or LineBreak.DEFAULT when lineBreak is null.
     */
    public final int lineBreakValue;
    public final LineBreak lineBreak;
    /**
     * Holds hyphens.value, or 1 when hyphens is null.
     */
    public final int hyphensValue;
    public final Hyphens hyphens;
    public final TextMotion textMotion;

    // Each set bit in mask replaces the matching argument with its default.
    public ParagraphStyle(TextAlign textAlign, TextDirection textDirection, long lineHeight, TextIndent textIndent, PlatformTextStyle platformStyle, LineHeightStyle lineHeightStyle, LineBreak lineBreak, Hyphens hyphens, int mask) {
        // Bit 1 is textAlign, 2 textDirection, 4 lineHeight (set to TextUnitKt.UNSPECIFIED), 8
        // textIndent, 16 platformStyle, 32 lineHeightStyle, 64 lineBreak and 128 hyphens. For
        // example, mask 5 drops textAlign and makes lineHeight unspecified. textMotion is always
        // passed as null here.
        this(
                (mask & 1) != 0 ? null : textAlign,
                (mask & 2) != 0 ? null : textDirection,
                (mask & 4) != 0 ? TextUnitKt.UNSPECIFIED : lineHeight,
                (mask & 8) != 0 ? null : textIndent,
                (mask & 16) != 0 ? null : platformStyle,
                (mask & 32) != 0 ? null : lineHeightStyle,
                (mask & 64) != 0 ? null : lineBreak,
                (mask & 128) != 0 ? null : hyphens,
                null
        );
    }

    /**
     * Accepts nulls for every object option. The only validation is on lineHeight.
     */
    public ParagraphStyle(
            TextAlign textAlign,
            TextDirection textDirection,
            long lineHeight,
            TextIndent textIndent,
            PlatformTextStyle platformStyle,
            LineHeightStyle lineHeightStyle,
            LineBreak lineBreak,
            Hyphens hyphens,
            TextMotion textMotion
    ) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        this.textAlignValue = textAlign != null ? textAlign.value : 5;
        this.lineBreakValue = lineBreak != null ? lineBreak.value : LineBreak.DEFAULT;
        this.hyphensValue = hyphens != null ? hyphens.value : 1;

        // An unspecified line height is allowed. Any other value must have a float value of at
        // least zero, so negatives and NaN both throw IllegalStateException.
        if (!TextUnitKt.isEqual(lineHeight, TextUnitKt.UNSPECIFIED)
                && !(TextUnitKt.floatValue(lineHeight) >= 0.0f)) {
            throw new IllegalStateException(
                    "lineHeight can't be negative (" + TextUnitKt.floatValue(lineHeight) + ")".toString()
            );
        }
    }

    /**
     * A null other leaves this style unchanged and returns the same instance. Otherwise all nine
     * of other's options go to ParagraphStyleKt.resolve together with this style, and resolve
     * builds the result.
     */
    public final ParagraphStyle merge(ParagraphStyle other) {
        if (other == null) {
            return this;
        }
        return ParagraphStyleKt.resolve(
                this,
                other.textAlign,
                other.textDirection,
                other.lineHeight,
                other.textIndent,
                other.platformStyle,
                other.lineHeightStyle,
                other.lineBreak,
                other.hyphens,
                other.textMotion
        );
    }

    /**
     * Compares the nine options in declaration order and stops at the first mismatch. lineHeight
     * is compared with TextUnitKt.isEqual, and the rest through null-tolerant equality.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof ParagraphStyle)) {
            result = false;
        } else {
            ParagraphStyle style = (ParagraphStyle) other;
            TextAlign otherAlign = style.textAlign;
            if (!Preconditions.areEqual(this.textAlign, otherAlign)) {
                result = false;
            } else if (!Preconditions.areEqual(this.textDirection, style.textDirection)) {
                result = false;
            } else if (!TextUnitKt.isEqual(this.lineHeight, style.lineHeight)) {
                result = false;
            } else if (!Preconditions.areEqual(this.textIndent, style.textIndent)) {
                result = false;
            } else if (!Preconditions.areEqual(this.platformStyle, style.platformStyle)) {
                result = false;
            } else if (!Preconditions.areEqual(this.lineHeightStyle, style.lineHeightStyle)) {
                result = false;
            } else if (!Preconditions.areEqual(this.lineBreak, style.lineBreak)) {
                result = false;
            } else if (!Preconditions.areEqual(this.hyphens, style.hyphens)) {
                result = false;
            } else {
                result = Preconditions.areEqual(this.textMotion, style.textMotion);
            }
        }
        return result;
    }

    /**
     * Combines the options with a multiplier of 31, where each null counts as 0. textAlign,
     * textDirection, lineBreak and hyphens contribute only their int value or mode, not their own
     * hashCode.
     */
    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7 = 0;
        int i8 = this.textAlign != null ? Integer.hashCode(this.textAlign.value) : 0;
        int i9 = (i8 * 31) + (this.textDirection != null ? Integer.hashCode(this.textDirection.mode) : 0);
        TextUnitType[] textUnitTypeArr = TextUnitKt.units;
        long j = this.lineHeight;
        // lineHeight is folded in by HashUtils.hash, which receives the running hash already
        // multiplied by 31.
        int hash64 = HashUtils.hash(j, i9 * 31, 31);
        TextIndent textIndent = this.textIndent;
        if (textIndent != null) {
            i = textIndent.hashCode();
        } else {
            i = 0;
        }
        int i10 = (hash64 + i) * 31;
        PlatformTextStyle platformTextStyle = this.platformStyle;
        if (platformTextStyle != null) {
            i2 = platformTextStyle.hashCode();
        } else {
            i2 = 0;
        }
        int i11 = (i10 + i2) * 31;
        LineHeightStyle lineHeightStyle = this.lineHeightStyle;
        if (lineHeightStyle != null) {
            i3 = lineHeightStyle.hashCode();
        } else {
            i3 = 0;
        }
        int i12 = (i11 + i3) * 31;
        LineBreak lineBreak = this.lineBreak;
        if (lineBreak != null) {
            i4 = Integer.hashCode(lineBreak.value);
        } else {
            i4 = 0;
        }
        int i13 = i12 + i4;
        int i14 = i13 * 31;
        Hyphens hyphens = this.hyphens;
        if (hyphens != null) {
            i5 = Integer.hashCode(hyphens.value);
        } else {
            i5 = 0;
        }
        int i15 = (i14 + i5) * 31;
        TextMotion textMotion = this.textMotion;
        if (textMotion != null) {
            i6 = textMotion.hashCode();
            i7 = i6;
        }
        return i15 + i7;
    }

    /**
     * lineHeight is shown through TextUnitKt.unitString, and every other option through its own
     * toString, with null printed as "null".
     */
    @Override
    public final String toString() {
        return "ParagraphStyle(textAlign=" + this.textAlign + ", textDirection=" + this.textDirection + ", lineHeight=" + TextUnitKt.unitString(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + this.lineBreak + ", hyphens=" + this.hyphens + ", textMotion=" + this.textMotion + ")";
    }
}
