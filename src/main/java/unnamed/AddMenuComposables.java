/*
 * Holds two shared NavigatorRef constants, each built once from an AddMenuContent lambda with a
 * fixed integer key and false.
 */
package unnamed;

public abstract class AddMenuComposables {

    public static final NavigatorRef contentHeader = ComposableLambdaFactory.composableLambda(
            AddMenuContent.ContentHeader,
            -670412467,
            false
    );

    public static final NavigatorRef emptyContent = ComposableLambdaFactory.composableLambda(
            AddMenuContent.EmptyContent,
            226132918,
            false
    );
}
