/*
 * Mutable flags for one pointer plus a gesture tracker; index starts at -1.
 */
package unnamed;

public final class PointerState {

    public final GestureTracker tracker = new GestureTracker();

    public boolean pressed;

    public boolean moved;

    public int index = -1;

    public boolean released;
}
