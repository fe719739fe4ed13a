/*
 * Abstract base keeping an enabled flag, a copy-on-write listener list and a host, leaving
 * dispatch to subclasses.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Observer {
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;
    public ru4 host;

    public Observer(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public abstract void dispatch();
}
