/*
 * Shared one-argument function that casts its argument to AccountType, rejects null and returns
 * the value's toString() text.
 */
package unnamed;

public final class StringifyLambda extends LambdaBase implements Lambda1 {

   public static final StringifyLambda INSTANCE = new StringifyLambda();

   public StringifyLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      AccountType accountType = (AccountType) value;
      ArgChecks.checkNotNull("it", accountType);
      return accountType.toString();
   }
}
