/*
 * Holds a single OneSignal instance passed in at construction.
 */
package unnamed;

public final class NotificationHolder {
    public final com.onesignal.f oneSignal;

    public NotificationHolder(com.onesignal.f oneSignal) {
        this.oneSignal = oneSignal;
    }
}
