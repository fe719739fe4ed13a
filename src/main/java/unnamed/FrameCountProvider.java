/*
 * Singleton supplier that reads the FRAME_COUNT setting, stored as a Long, and returns it narrowed
 * to an int.
 */
package unnamed;

import java.util.List;

public final class FrameCountProvider implements ValueSupplier {

   public static final FrameCountProvider INSTANCE = new FrameCountProvider();

   @Override
   public final Object readFrameCount() {
      List keys = SettingsKeys.KEYS;
      ((SettingsFlags) AppSettings.CURRENT.get()).getClass();
      return (int) ((Long) SettingsFlags.FRAME_COUNT.get()).longValue();
   }
}
