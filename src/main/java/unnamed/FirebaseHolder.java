/*
 * Shares one volatile analytics instance slot and a static lock object across the app.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class FirebaseHolder {
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();
}
