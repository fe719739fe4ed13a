/*
 * Supplies a two-argument composable lambda that captures a content callback, change flags and
 * eighteen values for an inner field. When invoked and not skipped, it wraps the eighteen values
 * in an InnerFieldContent composable lambda and passes that lambda to the content callback, with
 * flags derived from $flags. When the composer reports that nothing changed, it skips to the end
 * of its group instead.
 */
package unnamed;

public final class ScaffoldContent extends LambdaBase implements SuspendFunction2 {
    public final Callback3 $content;
    public final boolean $enabled;
    public final int $endIndex;
    public final FieldLayout $fileList;
    public final int $flags;
    public final FieldSelection $focusedStrings;
    public final FieldBrush $initialSegment;
    public final Modifier2 $queue;
    public final Density $saveTasks;
    public final int $startIndex;
    public final FieldValue $state;
    public final FieldState $throwable;
    public final SuspendFunction1 $videoConfig;
    public final ResolvedTextStyle $visible;
    public final ZoomSettings $volumeHint;
    public final Modifier2 $volumeThreshold;
    public final Modifier2 $volumeTransform;
    public final FieldInput $volume;
    public final Modifier2 $volumeValue;
    public final boolean $volumeValue2;

    public ScaffoldContent(Callback3 content, int flags, FieldValue state, ResolvedTextStyle visible, int startIndex, int endIndex, FieldState throwable, FieldInput volume, ZoomSettings volumeHint, Modifier2 queue, Modifier2 volumeThreshold, Modifier2 volumeTransform, Modifier2 volumeValue, FieldBrush initialSegment, FieldSelection focusedStrings, boolean enabled, boolean volumeValue2, SuspendFunction1 videoConfig, FieldLayout fileList, Density saveTasks) {
        super(2);
        this.$content = content;
        this.$flags = flags;
        this.$state = state;
        this.$visible = visible;
        this.$startIndex = startIndex;
        this.$endIndex = endIndex;
        this.$throwable = throwable;
        this.$volume = volume;
        this.$volumeHint = volumeHint;
        this.$queue = queue;
        this.$volumeThreshold = volumeThreshold;
        this.$volumeTransform = volumeTransform;
        this.$volumeValue = volumeValue;
        this.$initialSegment = initialSegment;
        this.$focusedStrings = focusedStrings;
        this.$enabled = enabled;
        this.$volumeValue2 = volumeValue2;
        this.$videoConfig = videoConfig;
        this.$fileList = fileList;
        this.$saveTasks = saveTasks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer2 = (Composer2) composerArg;
        // Skipping needs the bits under mask 11 to equal exactly 2 and the composer to allow it;
        // for example, changed = 2 may skip, while 3 or 10 always recompose.
        if ((((Number) changedArg).intValue() & 11) != 2 || !((Composer) composer2).getSkipping()) {
            // Every captured value except $content and $flags goes to the inner lambda, in the
            // constructor's order.
            NavigatorRef innerContent = ComposableLambdaFactory.composableLambda(composer2, 2032502107, new InnerFieldContent(this.$state, this.$visible, this.$startIndex, this.$endIndex, this.$throwable, this.$volume, this.$volumeHint, this.$queue, this.$volumeThreshold, this.$volumeTransform, this.$volumeValue, this.$initialSegment, this.$focusedStrings, this.$enabled, this.$volumeValue2, this.$videoConfig, this.$fileList, this.$saveTasks));
            // Bits 16 to 18 of $flags move to bits 4 to 6 and are joined with 6; for $flags =
            // 0x10000 the value is 16 | 6 = 22.
            this.$content.invoke(innerContent, composer2, Integer.valueOf(((this.$flags >> 12) & 112) | 6));
        } else {
            ((Composer) composer2).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
