/*
 * A context element that carries a de2 call context under the single static KEY. Its lookup, fold,
 * removal and combine methods all delegate to the default helpers in de2.b.a. The constructor
 * checks the given context with jw.r before storing it.
 */
package unnamed;

public final class CallContextElement implements de2.b {
   public static final jv3 KEY = new jv3();
   public final de2 callContext;

   public CallContextElement(de2 callContext) {
      jw.r("callContext", callContext);
      this.callContext = callContext;
   }

   @Override
   public final de2 e(de2.c key) {
      return de2.b.a.c(this, key);
   }

   @Override
   public final Object f(Object initial, fv4 operation) {
      return de2.b.a.a(this, initial, operation);
   }

   @Override
   public final de2.b g(de2.c key) {
      return de2.b.a.b(this, key);
   }

   @Override
   public final de2.c getKey() {
      return KEY;
   }

   @Override
   public final de2 k0(de2 context) {
      return de2.b.a.d(this, context);
   }
}
