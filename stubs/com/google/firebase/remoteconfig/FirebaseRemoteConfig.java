// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
// serves. The values are the in-app defaults that setDefaultsAsync reads from an XML resource
// (<defaultsMap><entry><key/><value/></entry>...), under the values fetchAndActivate fetches from the
// stand-in backend (GET <telsavia.remoteconfig or telsavia.backend setting>/remoteconfig, a JSON object
// of strings); with no such setting nothing is fetched.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private static final Executor FETCHES = Executors.newSingleThreadExecutor();

    private final Map<String, String> defaults = new HashMap<>();
    /**
     * Activated values live only in this object, so each process starts from the defaults alone,
     * whereas Firebase Remote Config keeps fetched and activated values on disk across launches.
     */
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /**
     * The settings are only stored; fetchAndActivate below fetches on every call, whereas Firebase
     * Remote Config skips a fetch made within the minimum fetch interval and serves its cached
     * values instead.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser xml = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName()) && key != null && value != null) {
                        read.put(key, value);
                    }
                    if ("entry".equals(xml.getName())) {
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = xml.getText();
                    } else if ("value".equals(tag)) {
                        value = xml.getText();
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /** Fetches the backend's values and activates them; true when the activated values changed. */
    public Task<Boolean> fetchAndActivate() {
        String host = System.getProperty("telsavia.remoteconfig", System.getProperty("telsavia.backend"));
        if (host == null) {
            return Tasks.forResult(false);
        }
        return Tasks.call(FETCHES, () -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(host.replaceAll("/+$", "") + "/remoteconfig").openConnection();
            try (InputStream in = connection.getInputStream()) {
                JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                Map<String, String> fetched = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, json.getString(key));
                }
                synchronized (defaults) {
                    boolean changed = !fetched.equals(activated);
                    activated.clear();
                    activated.putAll(fetched);
                    return changed;
                }
            } finally {
                connection.disconnect();
            }
        });
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (defaults) {
            return new FirebaseRemoteConfigValue(activated.containsKey(key) ? activated.get(key) : defaults.get(key));
        }
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public String getString(String key) {
        return getValue(key).asString();
    }
}
