/*
 * Builds two fz1 values once at class load through f16.o, from content lambdas and fixed integer
 * keys.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final fz1 lightScheme = f16.o(ComposeItemLambda.LIGHT_CONTENT, 909433534, false);
    public static final fz1 darkScheme = f16.o(ComposeItemLambda.DARK_CONTENT, -544743563, false);

    static {
        f16.o(ActionLambdas.ACTION_13, -1625237557, false);
    }
}
