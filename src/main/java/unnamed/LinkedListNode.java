/*
 * Implements a node of a concurrent doubly linked list whose _next and _prev links are read and
 * changed through atomic field updaters instead of locks. getNext treats the SegmentMarkers.CLOSED
 * value as the end of the list and returns null for it. Subclasses decide removal through
 * isRemoved. unlink then splices this node's nearest live neighbours together, retrying whenever a
 * neighbour is removed concurrently.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedListNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev");
    private volatile Object _next;
    private volatile Object _prev;

    public LinkedListNode(final LinkedListNode linkedListNode) {
        this._prev = linkedListNode;
    }

    /**
     * lazySet publishes the null without a full memory barrier, so other threads may see it later.
     */
    public final void clearPrev() {
        LinkedListNode.PREV_UPDATER.lazySet(this, null);
    }

    public final LinkedListNode getNext() {
        final Object value = LinkedListNode.NEXT_UPDATER.get(this);
        if (value == SegmentMarkers.CLOSED) {
            return null;
        }
        return (LinkedListNode) value;
    }

    public abstract boolean isRemoved();

    // Skips removed neighbours and links the nearest live ones to each other.
    public final void unlink() {
        // A node with no live next link, the tail, is left in place.
        if (this.getNext() == null) {
            return;
        }
        retry:
        while (true) {
            final AtomicReferenceFieldUpdater prevUpdater = LinkedListNode.PREV_UPDATER;
            LinkedListNode prev;
            for (prev = (LinkedListNode) prevUpdater.get(this); prev != null && prev.isRemoved(); prev = (LinkedListNode) prevUpdater.get(prev)) {
            }
            LinkedListNode next = this.getNext();
            NullChecks.checkNotNull(next);
            // Stops at the tail even if the tail itself is removed, because the walk never moves
            // past the last node.
            while (next.isRemoved()) {
                final LinkedListNode following = next.getNext();
                if (following == null) {
                    break;
                }
                next = following;
            }
            while (true) {
                final Object current = prevUpdater.get(next);
                // A next node whose prev link is already null keeps null instead of being pointed
                // back at prev.
                final LinkedListNode replacement = current == null ? null : prev;
                boolean updated;
                while (true) {
                    if (prevUpdater.compareAndSet(next, current, replacement)) {
                        updated = true;
                        break;
                    }
                    // Repeats the CAS only while the link still holds current; a changed value
                    // sends control back to reread it.
                    if (prevUpdater.get(next) != current) {
                        updated = false;
                        break;
                    }
                }
                if (updated) {
                    if (prev != null) {
                        LinkedListNode.NEXT_UPDATER.set(prev, next);
                    }
                    // If either chosen neighbour was removed meanwhile, the splice may point at a
                    // dead node, so the whole search starts over.
                    if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                        continue retry;
                    }
                    return;
                }
            }
        }
    }
}
