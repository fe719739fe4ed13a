/*
 * Four shared composable lambda references, each built once at class load from a token or default,
 * a fixed key number and a false flag.
 */
package unnamed;

public abstract class ComposableLambdas {
    public static final NavigatorRef lambda1 = ComposableLambdaFactory.composableLambda(Tokens.PRIMARY, 2069405901, false);
    public static final NavigatorRef lambda2 = ComposableLambdaFactory.composableLambda(Tokens.SECONDARY, -231850563, false);
    public static final NavigatorRef lambda3 = ComposableLambdaFactory.composableLambda(Defaults.TERTIARY, -147687984, false);
    public static final NavigatorRef lambda4 = ComposableLambdaFactory.composableLambda(Tokens.QUATERNARY, -900670499, false);
}
