/*
 * Wraps two item lambdas as composable lambdas once, at class load, each under its own fixed
 * integer key.
 */
package unnamed;

public abstract class ComposeStubs {
  public static final ModifierLayoutCall lambdaOne = ComposableLambdaFactory
      .composableLambda(
          ComposeItemLambda.item19, 60019525, false
      );
  public static final ModifierLayoutCall lambdaTwo = ComposableLambdaFactory
      .composableLambda(
          ComposeItemLambda.item20, -368579990, false
      );
}
