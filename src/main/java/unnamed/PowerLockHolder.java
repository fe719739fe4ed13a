/*
 * Wraps either a PowerManager wake lock or a WifiManager Wi-Fi lock, held only while both
 * requested and active are true. The constructor picks the Wi-Fi service for kind 2 and the power
 * service for every other kind. setRequested and release cast lock to a wake lock for kind 1 and
 * to a Wi-Fi lock for every other kind. Both methods leave the lock alone while it is null, but
 * they still update the flags.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

public final class PowerLockHolder {
    /**
     * Typed as Object because it holds a PowerManager or a WifiManager, depending on kind.
     */
    public Object manager;
    public final int kind;
    public Object lock;
    public boolean requested;
    public boolean active;

    public PowerLockHolder(Context context, int kind) {
        this.kind = kind;
        if (kind != 2) {
            this.manager = (PowerManager) context.getApplicationContext().getSystemService("power");
        } else {
            this.manager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        }
    }

    /**
     * Sets kind 0 and no manager, so the lock is treated as a Wi-Fi lock.
     */
    public PowerLockHolder() {
        this.kind = 0;
    }

    /**
     * Acquires only when active and the new request are both true, and otherwise releases; for
     * example, active=true with requested=false releases the lock.
     */
    public final void setRequested(boolean requested) {
        switch (this.kind) {
            case 1:
                this.requested = requested;
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.lock;
                if (wakeLock != null) {
                    if (this.active && requested) {
                        wakeLock.acquire();
                        break;
                    } else {
                        wakeLock.release();
                        break;
                    }
                }
                break;
            default:
                this.requested = requested;
                WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) this.lock;
                if (wifiLock != null) {
                    if (this.active && requested) {
                        wifiLock.acquire();
                        break;
                    } else {
                        wifiLock.release();
                    }
                }
                break;
        }
    }

    /**
     * Clears active first, so a later setRequested(true) releases rather than acquires until
     * active is set again.
     */
    public final void release() {
        switch (this.kind) {
            case 1:
                this.active = false;
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.lock;
                if (wakeLock != null) {
                    wakeLock.release();
                    break;
                }
                break;
            default:
                this.active = false;
                WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) this.lock;
                if (wifiLock != null) {
                    wifiLock.release();
                }
                break;
        }
    }
}
