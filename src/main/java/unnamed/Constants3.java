/*
 * Holds one shared static ServiceProvider3 instance, built with argument 1.
 */
package unnamed;

public abstract class Constants3 {
    public static final ServiceProvider3 DEFAULT_SCHEDULER = new ServiceProvider3(1);
}
