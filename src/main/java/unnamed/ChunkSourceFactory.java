/*
 * Makes an fla for an int argument; fallback() returns null unless overridden.
 */
package unnamed;

public interface ChunkSourceFactory {
    fla createSource(int i) throws buc;

    default ChunkSourceFactory fallback() {
        return null;
    }
}
