/*
 * Builds a set of shared composable lambdas once, during class initialization. Each field wraps
 * one item or slot body together with its own integer key and a false flag, so every caller reuses
 * the same instance instead of creating one per use. The static block also runs the factory for
 * two add-menu sheet bodies.
 */
package unnamed;

public abstract class ComposableLambdaCache {
    /**
     * Field initializers run in textual order when the class is first loaded, before the static
     * block below. Each field gets a distinct integer key.
     */
    public static final ComposableLambda firstLambda = ComposableLambdaFactory.create(ComposeItemLambda.item27, 138033770, false);
    public static final ComposableLambda secondLambda = ComposableLambdaFactory.create(ComposeItemLambda.item28, -235395167, false);
    public static final ComposableLambda thirdLambda = ComposableLambdaFactory.create(ComposeItemLambda.item29, -374180574, false);
    public static final ComposableLambda fourthLambda = ComposableLambdaFactory.create(ComposableSlotLambda.SLOT_0, -512965981, false);
    public static final ComposableLambda fifthLambda = ComposableLambdaFactory.create(ComposableSlotLambda.SLOT_1, -651751388, false);
    public static final ComposableLambda sixthLambda = ComposableLambdaFactory.create(ComposableSlotLambda.SLOT_2, -790536795, false);
    public static final ComposableLambda seventhLambda = ComposableLambdaFactory.create(ComposableSlotLambda.SLOT_3, -929322202, false);
    public static final ComposableLambda eighthLambda = ComposableLambdaFactory.create(ComposableSlotLambda.SLOT_4, -1068107609, false);
    public static final ComposableLambda ninthLambda = ComposableLambdaFactory.create(ComposableSlotLambda.SLOT_5, -1206893016, false);

    static {
        // Runs after all nine field initializers, because static initializers execute in the order
        // they appear.
        ComposableLambdaFactory.create(AddMenuContent.ImageSourceSheet, -1104807959, false);
        ComposableLambdaFactory.create(AddMenuContent.NewsLinkSheet, -493141392, false);
    }
}
