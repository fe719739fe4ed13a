/*
 * Builds four composable lambdas when the class loads, each from a content block and a fixed
 * integer key through ComposableLambdaFactory.composableLambda, and keeps them in public static
 * fields.
 */
package unnamed;

public abstract class ComposableLambdas2 {
    public static final NavigatorRef lambda1 = ComposableLambdaFactory.composableLambda(ComposableSlotLambda.SLOT_8, 1100748081, false);
    public static final NavigatorRef lambda2 = ComposableLambdaFactory.composableLambda(AddMenuContent.CreateSpaceButton, -53592921, false);
    public static final NavigatorRef lambda3 = ComposableLambdaFactory.composableLambda(ComposableSlotLambda.SLOT_9, -923215462, false);
    public static final NavigatorRef lambda4 = ComposableLambdaFactory.composableLambda(AddMenuContent.JoinSpaceButton, -2143356016, false);

    static {
        // The static block builds a fifth lambda for SpaceActionsSheet the same way but does not
        // store the result.
        ComposableLambdaFactory.composableLambda(AddMenuContent.SpaceActionsSheet, 789911754, false);
    }
}
