/*
 * Resets a holder by casting it to DefaultResettable and calling update(false, true).
 */
package unnamed;

public interface ResettableHolder {
   static void reset(ResettableHolder holder) {
      ((DefaultResettable) holder).update(false, true);
   }
}
