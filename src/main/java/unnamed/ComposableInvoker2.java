/*
 * Holds the captured arguments of a two-argument composable call and replays them when invoked
 * with a Composer and an int. invoke casts its two arguments and forwards them to renderContent.
 * renderContent calls PrimaryContent when classId is 0 and SecondaryContent for any other value,
 * passing the same stored fields to either one.
 */
package unnamed;

public final class ComposableInvoker2 extends LambdaBase implements SuspendFunction2 {
    public final int classId;
    public final int $changed;
    public final int $enter;
    public final int $exit;
    public final Modifier $modifier;
    public final float $size;
    public final long $subtitle;
    public final long $title;

    public ComposableInvoker2(Modifier modifier, long title, float size, long subtitle, int enter, int changed, int exit, int classId) {
        // The arity of 2 matches the two arguments that invoke takes.
        super(2);
        this.classId = classId;
        this.$modifier = modifier;
        this.$title = title;
        this.$size = size;
        this.$subtitle = subtitle;
        this.$enter = enter;
        this.$changed = changed;
        this.$exit = exit;
    }

    public final void renderContent(Composer composer, int i) {
        int i2 = this.classId;
        int i3 = this.$changed;
        switch (i2) {
            case 0:
                // The stored change flags get their lowest bit set before AppUtils.spreadBits is
                // applied, so a $changed of 4 passes spreadBits(5).
                PrimaryContent.render(this.$modifier, this.$title, this.$size, this.$subtitle, this.$enter, composer, AppUtils.spreadBits(i3 | 1), this.$exit);
                return;
            default:
                SecondaryContent.render(this.$modifier, this.$title, this.$size, this.$subtitle, this.$enter, composer, AppUtils.spreadBits(i3 | 1), this.$exit);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
