/*
 * Base class that stores a two-argument function for subclasses to run.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ActionHolder {
    public final Function2 action;

    public ActionHolder(Function2 action) {
        this.action = action;
    }
}
