/*
 * Base class that gives each instance its own StateStore, created when the instance is
 * constructed.
 */
package unnamed;

public class StateHolder3 {
    public final StateStore store = new StateStore();

}
