package unnamed;

public abstract class ComposeLambdaHolder {
    /**
     * Built once when the class loads and shared by every reader of content.
     */
    public static final NavigatorRef content = ComposableLambdaFactory.createLambda(ActionLambdas.ACTION_11, 1674437624, false);

}
