/*
 * Static zero constant; loading the class also fetches a logger named after it and then drops it.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LogConstants {
   public static final int INITIAL_VALUE;


   static {
      INITIAL_VALUE = 0;
      Logger.getLogger(LogConstants.class.getName());
   }
}
