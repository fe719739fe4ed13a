package unnamed;

/**
 * Prefixes a non-null string with "(raw) ", so "abc" becomes "(raw) abc".
 */
public final class RawPrefixLambda extends LambdaBase implements SuspendFunction1 {
    public static final RawPrefixLambda INSTANCE = new RawPrefixLambda();

    public RawPrefixLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object argument) {
        String it = (String) argument;
        Preconditions.checkNotNullParameter("it", it);
        return Preconditions.concatStrings("(raw) ", it);
    }
}
