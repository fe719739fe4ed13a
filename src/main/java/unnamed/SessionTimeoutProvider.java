/*
 * Singleton Supplier that reads the AppSettings provider and returns the
 * Preferences.sessionTimeout value as a Long.
 */
package unnamed;

import java.util.List;

public final class SessionTimeoutProvider implements Supplier {

  public static final SessionTimeoutProvider instance = new SessionTimeoutProvider();

  @Override
  public final Object get() {
    List list = SettingsKeys.all;
    ((Preferences) AppSettings.provider.get()).getClass();
    return ((Long) Preferences.sessionTimeout.get()).longValue();
  }
}
