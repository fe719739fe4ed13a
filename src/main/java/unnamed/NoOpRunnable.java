/*
 * A Runnable whose run does nothing, exposed as one shared instance.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable instance = new NoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
    }
}
