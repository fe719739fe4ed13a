/*
 * Contract for starting, attaching a two-argument task function, and querying the active and
 * paused states.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TaskController {

    void start();

    boolean isActive();

    void attach(Function2 task);

    boolean isPaused();
}
