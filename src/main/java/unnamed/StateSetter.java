package unnamed;

/**
 * Singleton two-argument function that applies a PropertyValue to a PropertyOwner through update
 * and returns Unit.
 */
public final class StateSetter extends LambdaBase implements SuspendFunction2 {
  public static final StateSetter INSTANCE = new StateSetter();

  public StateSetter() {
    super(2);
  }

  public final Object invoke(Object receiver, Object argument) {
    PropertyOwner set = (PropertyOwner) receiver;
    PropertyValue value = (PropertyValue) argument;
    // Casting null succeeds in Java, so these checks still reject null arguments after the casts.
    Preconditions.checkNotNullParameter("$this$set", receiver);
    Preconditions.checkNotNullParameter("it", argument);
    set.update(value);
    return Unit.INSTANCE;
  }
}
