/*
 * Readable and writable State holder that also reports a timestamp.
 */
package unnamed;

public interface StateSource {
    void setState(State state);

    long getTimestamp();

    State getState();
}
