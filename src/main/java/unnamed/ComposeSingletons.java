/*
 * Holds two composable lambdas built once, when the class loads, from ComposeItemLambda items;
 * each getter returns that same instance on every call.
 */
package unnamed;

public abstract class ComposeSingletons {
    public static final NavigatorRef lambda1 = ComposableLambdaFactory.composableLambda(ComposeItemLambda.item15, 676567759, false);
    public static final NavigatorRef lambda2 = ComposableLambdaFactory.composableLambda(ComposeItemLambda.item16, 2105425737, false);

    public static NavigatorRef getLambda1() {
        return lambda1;
    }

    public static NavigatorRef getLambda2() {
        return lambda2;
    }
}
