package unnamed;

import java.util.Map;

/**
 * Merges another object's extension entries into its own set, copying that set first.
 */
public abstract class iz4 extends cz4 {
    public boolean y;
    public te4 r = te4.d;

    /**
     * r starts as the shared te4.d, so the first merge clones it and sets y; later merges write
     * into that copy without cloning again.
     */
    public final void m(jz4 other) {
        if (!this.y) {
            this.r = this.r.clone();
            this.y = true;
        }
        te4 extensions = this.r;
        te4 otherExtensions = other.g;
        extensions.getClass();
        int index = 0;
        while (true) {
            mkb entries = otherExtensions.a;
            // Entries in the indexed list entries.r are merged first, in order, then those from
            // entries.i().
            if (index < entries.r.size()) {
                extensions.i((Map.Entry) entries.r.get(index));
                index++;
            } else {
                for (Map.Entry entry : (Iterable<Map.Entry>) entries.i()) {
                    extensions.i(entry);
                }
                return;
            }
        }
    }
}
