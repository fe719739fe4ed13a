package unnamed;

/**
 * Equality policy that treats any two states as different.
 */
public final class NeverEqual extends LambdaBase implements SuspendFunction2 {
  public static final NeverEqual INSTANCE = new NeverEqual();

  public NeverEqual() {
    super(2);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ItemState item1 = (ItemState)p1;
    ItemState item2 = (ItemState)p2;
    return Boolean.FALSE;
  }
}
