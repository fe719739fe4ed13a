/*
 * Holds four int constants named for system service defaults and a test configuration.
 */
package unnamed;

public abstract class jt9 {
  public static final int enable_system_alarm_service_default = 2131034115;
  public static final int enable_system_foreground_service_default = 2131034116;
  public static final int enable_system_job_service_default = 2131034117;
  public static final int workmanager_test_configuration;

  static {
    // Assigned in a static block, so it is not a compile-time constant and is not inlined into
    // callers.
    workmanager_test_configuration = 2131034120;
  }
}
