/*
 * Holds one shared defaultSpec, created once at class load by ComposableLambdaFactory.
 */
package unnamed;

public abstract class ComposeDefaults2 {
    public static final ModifierLayoutCall defaultSpec = ComposableLambdaFactory.create(ComposeConstants.defaultContent, 61479068, false);
}
