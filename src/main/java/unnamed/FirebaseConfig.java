/*
 * Holds an app name, an app id and an API key, replacing each null argument with a fixed default.
 */
package unnamed;

import android.util.Base64;

public final class FirebaseConfig {
    public String apiKey;
    public String appId;
    public String appName;

    public FirebaseConfig(String appName, String appId, String apiKey) {
        this.appName = appName == null ? "YOUR_PROJECT_ID" : appName;
        this.appId = appId == null ? "YOUR_FIREBASE_APP_ID" : appId;
        // The default key is Base64-decoded with flag 0 on every construction, even when a key is
        // supplied.
        String defaultApiKey = new String(Base64.decode("QUr2LUB3AF2DTC87OJ93YMRoEXNYXBQUYDOMRUGBtEb0E6JzjZnM", 0));
        this.apiKey = apiKey == null ? defaultApiKey : apiKey;
    }
}
