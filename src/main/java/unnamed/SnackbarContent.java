/*
 * Supplies a two-argument composable lambda in two forms, told apart by constructor parameter
 * order, each capturing an app label, a message and an argument array. Variant 0 remembers an
 * integer state starting at 0 and builds a scaffold from two composable lambdas that share that
 * state and the captured values. Variant 1 passes the label, the message and a copy of the
 * arguments to FormattedText.content. Both skip when the composer reports that nothing changed.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import java.util.Arrays;

public final class SnackbarContent extends LambdaBase implements SuspendFunction2 {
    public final int variant;
    public final Object[] $args;
    public final String $appLabel;
    public final String $message;

    /**
     * The order label, message, args selects variant 1.
     */
    public SnackbarContent(String appLabel, String message, Object[] args) {
        super(2);
        this.variant = 1;
        this.$appLabel = appLabel;
        this.$message = message;
        this.$args = args;
    }

    /**
     * The order args, label, message selects variant 0.
     */
    public SnackbarContent(Object[] args, String appLabel, String message) {
        super(2);
        this.variant = 0;
        this.$args = args;
        this.$appLabel = appLabel;
        this.$message = message;
    }

    public final void content(Composer2 composer2, int changedFlags) {
        Object[] args = this.$args;
        switch (this.variant) {
            case 0: {
                // Skips only when the bits under mask 11 equal 2 and the composer allows skipping.
                if ((changedFlags & 11) == 2 && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                ((Composer) composer2).startReplaceableGroup(-492369756);
                // The state is created once per position: rememberedValue returns
                // ComposerEmpty.EMPTY until updateRememberedValue stores the state, and later
                // compositions reuse that same state.
                Object remembered = ((Composer) composer2).rememberedValue();
                if (remembered == ComposerEmpty.EMPTY) {
                    remembered = new ParcelableSnapshotMutableIntState(0);
                    ((Composer) composer2).updateRememberedValue(remembered);
                }
                ((Composer) composer2).end(false);
                IntStateHolder state = (IntStateHolder) remembered;
                // Both lambdas receive the same remembered state object along with the captured
                // label, message and arguments.
                ScaffoldLayout.scaffold(null, null, null, null, null, ComposableLambdaFactory.composableLambda(composer2, 2137630662, new SwitchingLambda(state, 9, args)), 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaFactory.composableLambda(composer2, -1578412612, new ComposeLambda4(this.$appLabel, this.$message, this.$args, state, 4)), composer2, 196608, 12582912, 131039);
                return;
            }
            default: {
                if ((changedFlags & 11) == 2 && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                // args must be non-null because its length is read, and the callee gets a fresh
                // copy rather than the captured array.
                Object[] argsCopy = Arrays.copyOf(args, args.length);
                FormattedText.content(this.$appLabel, this.$message, composer2, argsCopy);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                content((Composer2) composerArg, ((Number) changedArg).intValue());
                return unit;
            default:
                content((Composer2) composerArg, ((Number) changedArg).intValue());
                return unit;
        }
    }
}
