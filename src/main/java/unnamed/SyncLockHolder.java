/*
 * Holds one handler field and a static lock object shared by every instance.
 */
package unnamed;

public final class SyncLockHolder {
    public static final Object lock = new Object();
    public com.onesignal.p handler;
}
