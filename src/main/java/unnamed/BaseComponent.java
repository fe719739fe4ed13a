/*
 * Abstract type that adds nothing of its own to ComposableLambdaFactory.
 */
package unnamed;

public abstract class BaseComponent extends ComposableLambdaFactory {
}
