/*
 * Stateless one-argument function shared as INSTANCE: it checks that the argument is a non-null
 * OverridableGroup and returns it unchanged.
 */
package unnamed;

public final class OverridableGroupSelector extends LambdaBase implements SuspendFunction1 {
    public static final OverridableGroupSelector INSTANCE = new OverridableGroupSelector();

    public OverridableGroupSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        OverridableGroup overridableGroup = (OverridableGroup) obj;
        Preconditions.checkNotNullParameter("$this$selectMostSpecificInEachOverridableGroup", overridableGroup);
        return overridableGroup;
    }
}
