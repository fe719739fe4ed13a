/*
 * Adapts a two-argument content function to the three-argument function interface, so one class
 * can serve as several callback bodies chosen by classId. The untyped invoke casts its arguments.
 * For classId 0 to 5 it calls the overload taking an AnimatedVisibilityScope; for 6 and every
 * other value, negatives included, it calls the ButtonScope overload. Both overloads reject a null
 * scope, then pass the composer and a slice of the $$changed bits to $content; the button path may
 * skip that call.
 */
package unnamed;

public final class ComposeLambdaHolder extends LambdaBase implements ThreeArgFunction {
    /**
     * Built once when the class initialises, independent of any instance's classId, $content or
     * $$changed.
     */
    public static final NavigatorRef content = ComposableLambdaFactory.createLambda(ActionLambdas.ACTION_11, 1674437624, false);

    /**
     * Fixed at construction, classId selects the overload and, within it, the case. Every case of
     * one overload behaves the same.
     */
    public final int classId;
    public final TwoArgFunction $content;
    public final int $$changed;

    /**
     * Passes 3, the parameter count of the untyped invoke, while changed carries the caller's flag
     * bits.
     */
    public ComposeLambdaHolder(TwoArgFunction content, int changed, int classId) {
        super(3);
        this.classId = classId;
        this.$content = content;
        this.$$changed = changed;
    }

    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer) {
        switch (this.classId) {
            case 0:
                Checks.checkNotNullParameter("$this$AnimatedVisibility", $this$AnimatedVisibility);
                // (changed >> 3) & 14 drops the three low bits and keeps bits 1 to 3 of the rest.
                // For $$changed = 86 (1010110 in binary), 86 >> 3 = 10 and 10 & 14 = 10.
                this.$content.invoke(composer, Integer.valueOf((this.$$changed >> 3) & 14));
                return;
            case 1:
                Checks.checkNotNullParameter("$this$AnimatedVisibility", $this$AnimatedVisibility);
                this.$content.invoke(composer, Integer.valueOf((this.$$changed >> 3) & 14));
                return;
            case 2:
                Checks.checkNotNullParameter("$this$AnimatedVisibility", $this$AnimatedVisibility);
                this.$content.invoke(composer, Integer.valueOf((this.$$changed >> 3) & 14));
                return;
            case 3:
                Checks.checkNotNullParameter("$this$AnimatedVisibility", $this$AnimatedVisibility);
                this.$content.invoke(composer, Integer.valueOf((this.$$changed >> 3) & 14));
                return;
            case 4:
                Checks.checkNotNullParameter("$this$AnimatedVisibility", $this$AnimatedVisibility);
                this.$content.invoke(composer, Integer.valueOf((this.$$changed >> 3) & 14));
                return;
            default:
                Checks.checkNotNullParameter("$this$AnimatedVisibility", $this$AnimatedVisibility);
                this.$content.invoke(composer, Integer.valueOf((this.$$changed >> 3) & 14));
                return;
        }
    }

    public final void invoke(ButtonScope $this$Button, Composer composer, int $changed) {
        switch (this.classId) {
            case 6:
                Checks.checkNotNullParameter("$this$Button", $this$Button);
                // Mask 81 tests bits 0, 4 and 6, and the result is 16 only when bit 4 alone of
                // them is set: $changed = 16 gives 16, while 17 gives 17. Only in that case, and
                // only if the composer reports it is skipping, is $content left uncalled and the
                // composer moved to the group end.
                if (($changed & 81) == 16) {
                    ComposerImpl composerVerifyConsistent = (ComposerImpl) composer;
                    if (composerVerifyConsistent.isSkipping()) {
                        composerVerifyConsistent.skipToGroupEnd();
                        return;
                    }
                }
                // Here the slice starts nine bits up: for $$changed = 3072, 3072 >> 9 = 6 and 6 &
                // 14 = 6.
                this.$content.invoke(composer, Integer.valueOf((this.$$changed >> 9) & 14));
                return;
            default:
                Checks.checkNotNullParameter("$this$Button", $this$Button);
                if (($changed & 81) == 16) {
                    ComposerImpl composerVerifyConsistent2 = (ComposerImpl) composer;
                    if (composerVerifyConsistent2.isSkipping()) {
                        composerVerifyConsistent2.skipToGroupEnd();
                        return;
                    }
                }
                this.$content.invoke(composer, Integer.valueOf((this.$$changed >> 9) & 14));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch returns the same unit value, so callers get no result from the content.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.classId) {
            case 0: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The third argument is unboxed, so a non-Number there throws ClassCastException.
                // Its value is not passed on, because this overload reads only $$changed.
                invoke(scope, composer);
                return unit;
            }
            case 1: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                invoke(scope, composer);
                return unit;
            }
            case 2: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                invoke(scope, composer);
                return unit;
            }
            case 3: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                invoke(scope, composer);
                return unit;
            }
            case 4: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                invoke(scope, composer);
                return unit;
            }
            case 5: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                invoke(scope, composer);
                return unit;
            }
            // In the button branches, the third argument is passed through as the flags that the
            // skip check tests.
            case 6:
                invoke((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                invoke((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
