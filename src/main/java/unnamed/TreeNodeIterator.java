/*
 * Iterator over linked entries from current to end. It follows next or previous links depending on
 * the subclass's direction and repairs its bounds when a node is removed mid-walk.
 */
package unnamed;

import java.util.Iterator;

public abstract class TreeNodeIterator extends RemovalListener implements Iterator {
    public LinkedEntry end;
    public LinkedEntry current;

    public TreeNodeIterator(LinkedEntry s, LinkedEntry e) {
        this.end = e;
        this.current = s;
    }

    @Override
    public final void onNodeRemoved(LinkedEntry n) {
        // Removing the node that is both current and end clears both bounds, which ends iteration.
        if (this.end == n && n == this.current) this.current = this.end = null;
        // A removed end steps one link back toward the start, against the walk direction.
        if (this.end == n) this.end = ((DirectionalIterator) this).direction == 0 ? this.end.previous : this.end.next;
        if (this.current == n) this.current = findNext();
    }

    public final LinkedEntry findNext() {
        // Returns null after the end node or once end is cleared, so hasNext becomes false.
        if (this.current == this.end || this.end == null) return null;
        return (((DirectionalIterator) this).direction == 0 ? this.current.next : this.current.previous);
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final Object next() {
        LinkedEntry c = this.current;
        this.current = findNext();
        return c;
    }
}
