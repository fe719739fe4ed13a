/*
 * Holds one composable-lambda reference built once at class load from a shared singleton lambda.
 */
package unnamed;

public abstract class ConfigDefaults {

    public static final NavigatorRef defaultOptions = ComposableLambdaFactory.composableLambda(ComposableSingletons.lambda0, 996639038, false);
}
