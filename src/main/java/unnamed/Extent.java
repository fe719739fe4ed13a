/*
 * Holds an immutable width and height. Its static helpers wrap either their sum or zero in a new
 * Dispatcher.
 */
package unnamed;

public abstract class Extent {
    public final int width, height;

    public Extent(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    static public Dispatcher totalSize(Extent size) {
        return new Dispatcher(size.width + size.height);
    }

    static public Dispatcher zero() {
        return new Dispatcher(0);
    }
}
