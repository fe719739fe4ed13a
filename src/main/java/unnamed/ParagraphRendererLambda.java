/*
 * Captures the arguments of one paragraph render call and replays them when invoked with a
 * composer.
 */
package unnamed;

import java.util.List;

public final class ParagraphRendererLambda extends LambdaBase implements SuspendFunction2 {
    public final List items;
    public final int selectedIndex;
    public final String label;
    public final Brush labelStyle;
    public final float labelSize;
    public final Brush iconStyle;
    public final float iconSize;
    public final float spacing;
    public final int paddingStart;
    public final int paddingEnd;
    public final float marginTop;
    public final float marginBottom;
    public final float marginStart;
    public final float marginEnd;
    public final int textColor;
    public final int backgroundColor;
    public final int flags;

    /**
     * All fields are fixed at construction, so every invoke renders the same content.
     */
    public ParagraphRendererLambda(List items, int selectedIndex, String label, Brush labelStyle, float labelSize, Brush iconStyle, float iconSize, float spacing, int paddingStart, int paddingEnd, float marginTop, float marginBottom, float marginStart, float marginEnd, int textColor, int backgroundColor, int flags) {
        // Arity 2: a composer and a change mask.
        super(2);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.label = label;
        this.labelStyle = labelStyle;
        this.labelSize = labelSize;
        this.iconStyle = iconStyle;
        this.iconSize = iconSize;
        this.spacing = spacing;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // The captured fields go to renderParagraph in declaration order, with the composer placed
        // between marginEnd and the two color values. textColor has its lowest bit forced on
        // before spreadBits, so 6 becomes 7 and 7 stays 7. backgroundColor is spread as is, and
        // flags passes through unchanged.
        ComposeHelper.renderParagraph(this.items, selectedIndex, label, labelStyle, labelSize, this.iconStyle, iconSize, spacing, paddingStart, paddingEnd, marginTop, marginBottom, marginStart, marginEnd, composer, AppUtils.spreadBits(textColor | 1), AppUtils.spreadBits(backgroundColor), flags);
        // Always returns Unit, since rendering happens as a side effect.
        return Unit.INSTANCE;
    }
}
