/*
 * Composable lambda with two behaviours, chosen by the constructor that was used. Variant 0 holds
 * content slots, a style, two longs and change flags, and calls one of two layout functions.
 * Variant 1 forwards its stored arguments to an executor's execute. invoke casts its arguments to
 * a Composer and an int, sends both variants to renderContent and returns Unit.
 */
package unnamed;

public final class ComposeCallLambda extends LambdaBase implements Function2 {

    public final int variant;
    public final Object content;
    public final Object contentArg;
    public final BaseFunction callback;
    public final Object callbackArg;
    public final long start;
    public final long end;
    public final int changed;
    public final boolean enabled;

    /**
     * Variant-0 constructor: contentArg and callback hold Function2 values, and the style goes
     * into callbackArg.
     */
    public ComposeCallLambda(Function2 content, Function2 contentArg, Function2 callback, ContentStyle style, long start, long end, int changed, boolean enabled) {
        super(2);
        this.variant = 0;
        this.content = content;
        this.contentArg = contentArg;
        this.callback = callback;
        this.callbackArg = style;
        this.start = start;
        this.end = end;
        this.changed = changed;
        this.enabled = enabled;
    }

    /**
     * Variant-1 constructor fills the same fields with other types. renderContent casts them back
     * according to variant, so what a field holds depends on which constructor set it.
     */
    public ComposeCallLambda(DefaultExecutor executor, ExecutorInput input, long start, long end, Callback3 callback, boolean enabled, ContentCallback callbackArg, int changed) {
        super(2);
        this.variant = 1;
        this.content = executor;
        this.contentArg = input;
        this.start = start;
        this.end = end;
        this.callback = callback;
        this.enabled = enabled;
        this.callbackArg = callbackArg;
        this.changed = changed;
    }

    public final void renderContent(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                // Keeps bits 0, 1 and 3 of i (mask 11). Only a result of exactly 2 lets the
                // composer skip. For example, i=2 or i=6 gives 2 and may skip, while i=3 gives 3
                // and always renders.
                int skipMask = (i & 11);
                if (skipMask == 2) {
                    ComposerImpl skipCheck = (ComposerImpl) composer;
                    boolean skipping = skipCheck.getSkipping();
                    if (skipping) {
                        skipCheck.skipToGroupEnd();
                        return;
                    }
                }
                Function2 body = (Function2) this.content;
                Function2 trailing = (Function2) this.callback;
                Function2 leading = (Function2) this.contentArg;
                ContentStyle style = (ContentStyle) this.callbackArg;
                long j = this.start;
                long j2 = this.end;
                int flags = this.changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // A null body always gets the single-row layout, with 48 ORed into the flags.
                // Otherwise enabled chooses between the stacked and the single-row layout. Each
                // branch opens its own replace group.
                if (body == null) {
                    composerImpl.startReplaceGroup(-2104362496);
                    // Repacks the captured flags: bits shifted down by 9 are masked into 0xE000
                    // and 0x70000, bits 27 and up become mask 14, and 896 stays in place. Example:
                    // flags=0x400000 gives 0x2000, and with 48 the result is 0x2030.
                    WorkerViewModelHelper.singleRowContent(leading, body, trailing, style, j, j2, composer, (0xE000 & (flags >> 9)) | 48 | (flags >> 27 & 14) | (flags & 896) | (0x70000 & (flags >> 9)));
                } else {
                    if (this.enabled) {
                        composerImpl.startReplaceGroup(-2104362182);
                        WorkerViewModelHelper.stackedContent(leading, body, trailing, style, j, j2, composer, (0xE000 & (flags >> 9)) | (flags >> 27 & 14) | (flags & 112) | (flags & 896) | (0x70000 & (flags >> 9)));
                    } else {
                        composerImpl.startReplaceGroup(-2104361902);
                        WorkerViewModelHelper.singleRowContent(leading, body, trailing, style, j, j2, composer, (0xE000 & (flags >> 9)) | (flags >> 27 & 14) | (flags & 112) | (flags & 896) | (0x70000 & (flags >> 9)));
                    }
                }
                // Closes whichever replace group the branch above opened. Every branch opens
                // exactly one, so the groups stay balanced.
                composerImpl.endReplaceGroup(false);
                break;
            // Passes the stored arguments back in their original types, plus the composer and the
            // stored changed flags with bit 0 forced on through AppUtils.spreadBits.
            case 1:
                ((DefaultExecutor) this.content).execute(
                        (ExecutorInput) this.contentArg,
                        this.start,
                        this.end,
                        (Callback3) this.callback,
                        this.enabled,
                        (ContentCallback) this.callbackArg,
                        composer,
                        AppUtils.spreadBits(this.changed | 1));
                break;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        switch (i) {
            case 0:
                this.renderContent((Composer) p0, ((Number) p1).intValue());
                break;
            case 1:
                this.renderContent((Composer) p0, ((Number) p1).intValue());
                break;
        }
        return unit;
    }
}
