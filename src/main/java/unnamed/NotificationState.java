/*
 * Static flags for SDK initialization, pending init and foreground state.
 */
package unnamed;

public final class NotificationState {
    public static boolean sdkInitialized;
    public static boolean pendingInit;
    public static boolean inForeground;

    public com.onesignal.g oneSignal;
}
