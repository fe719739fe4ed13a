package unnamed;

/**
 * Bits of mask other than 1 and 2 are ignored.
 */
public abstract class QueryDefaults {
   // bit 1 of mask resets the flag to false, bit 2 sets the second argument
   public static Disposable addHandler(Dispatcher2 target, boolean flag, Function1 handler, int mask) {
      if ((mask & 1) != 0) {
         flag = false;
      }

      return target.addHandler(flag, (mask & 2) != 0, handler);
   }
}
