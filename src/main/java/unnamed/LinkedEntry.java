/*
 * A list node that holds an integer key and a list, with next and prev links that start null;
 * toString shows only the key.
 */
package unnamed;

import java.util.LinkedList;

public final class LinkedEntry {
    public final LinkedList list;
    public LinkedEntry next;
    public LinkedEntry prev;
    public final int key;

    public LinkedEntry(int key, LinkedList obj) {
        this.prev = null;
        this.key = key;
        this.list = obj;
        this.next = null;
    }

    @Override // java.lang.Object
    public final String toString() {
        return TextBuilders.appendAndBuild(new StringBuilder("LinkedEntry(key: "), this.key, ")");
    }
}
