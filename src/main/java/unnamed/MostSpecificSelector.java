/*
 * A single shared, stateless function object that casts its argument to my0 and returns that same
 * object, so it acts as an identity mapping.
 */
package unnamed;

public final class MostSpecificSelector extends ar6 implements uu4 {
   public static final MostSpecificSelector INSTANCE = new MostSpecificSelector();

   public MostSpecificSelector() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      my0 member = (my0) o;
      jw.r("$this$selectMostSpecificInEachOverridableGroup", member);
      return member;
   }
}
