/*
 * Reads hermetic flag overrides once per process and shares the result. loadOverrides, under a
 * lock on HermeticOverridesCache, returns the cached OptionalValue or builds it. On builds that
 * are not eng or userdebug with dev or test keys it caches AbsentValue. Otherwise it reads
 * overrides.txt from the phenotype_hermetic directory in device-protected storage into a map from
 * package name to a map from flag name to value. The remaining methods log rebind and unbind
 * intents through a logger obtained from the same context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public final class FlagOverridesService implements ServiceLifecycle, ServiceBinder {

    /**
     * Used to look up the logger and, in loadOverrides, to locate the overrides file and name the
     * package in the log line.
     */
    public Context context;

    /**
     * Fetches the logger again through getLogger on each call. A null intent is logged as an
     * error; otherwise the action is logged.
     */
    public final void logRebind(Intent intent) {
        if (intent == null) {
            getLogger().errorLog.log("onRebind called with null intent");
        }
        else {
            String action = intent.getAction();
            getLogger().verboseLog.logWithArg("onRebind called. action", action);
        }
    }

    @Override
    public final java.lang.Object loadOverrides() {
        Context context = this.context;
        Object lock = PhenotypeFlag.lock;
        OptionalValue overrides;
        // Holding the class lock means concurrent first calls parse the file only once. Whatever
        // result is produced, absent or present, is stored and returned by later calls, so later
        // edits to the file are not picked up by this method.
        synchronized (HermeticOverridesCache.class) {
            overrides = HermeticOverridesCache.cached;
            if (overrides == null) {
                // For example, a user build, or a userdebug build whose tags hold neither dev-keys
                // nor test-keys, gets AbsentValue without touching the disk.
                String type = Build.TYPE;
                String tags = Build.TAGS;
                // Overrides are only read on eng/userdebug builds signed with dev or test keys
                if (!type.equals("eng") && !type.equals("userdebug")
                        || !tags.contains("dev-keys") && !tags.contains("test-keys")) {
                    overrides = AbsentValue.INSTANCE;
                }
                else {
                    // Device-protected storage can be read before the user unlocks the device.
                    // Only the local context switches; the field keeps the original.
                    if (!context.isDeviceProtectedStorage()) {
                        context = context.createDeviceProtectedStorageContext();
                    }
                    // Disk reads and writes are allowed for this thread only while the file is
                    // found and parsed. The policy saved here, from before both changes, is
                    // restored in finally even when parsing throws.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        OptionalValue overridesFile = AbsentValue.INSTANCE;
                        File file = null;
                        try {
                            // A RuntimeException from getDir is logged and leaves file null, which
                            // ends in AbsentValue.
                            file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                        }
                        catch (RuntimeException e) {
                            Log.e("HermeticFileOverrides", "no data dir", e);
                        }
                        if (file != null && file.exists()) {
                            overridesFile = new PresentValue(file);
                        }
                        if (!overridesFile.isPresent()) {
                            overrides = AbsentValue.INSTANCE;
                        }
                        else {
                            Object path = overridesFile.get();
                            HermeticOverrides parsed;
                            // try-with-resources closes the reader both on success and on
                            // IOException.
                            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream((File) path)))) {
                                OverrideMap byPackage = new OverrideMap();
                                HashMap decodedValues = new HashMap<>();
                                while (true) {
                                    String line = reader.readLine();
                                    if (line == null) {
                                        break;
                                    }
                                    // The limit of 3 keeps spaces inside the value. For example,
                                    // "pkg my%20flag a b" splits into pkg, my%20flag and "a b".
                                    String[] parts = line.split(" ", 3);
                                    // Lines with fewer than three parts are logged and skipped. An
                                    // empty line, for example, splits into one empty part.
                                    if (parts.length != 3) {
                                        Log.e("HermeticFileOverrides", "Invalid: " + line);
                                        continue;
                                    }
                                    // The package name is kept as written, while the flag name and
                                    // the value are URI-decoded.
                                    String packageName = new String(parts[0]);
                                    String flagName = Uri.decode(new String(parts[1]));
                                    // Decoded values are looked up by their raw encoded text, so a
                                    // repeated value is decoded only once.
                                    String value = (String) decodedValues.get(parts[2]);
                                    if (value == null) {
                                        String rawValue = new String(parts[2]);
                                        value = Uri.decode(rawValue);
                                        // Short or unchanged values are remembered to share decoded instances
                                        if (value.length() < 1024 || value == rawValue) {
                                            decodedValues.put(rawValue, value);
                                        }
                                    }
                                    // An inner map is created for each package the first time it
                                    // appears. A flag repeated for the same package keeps the
                                    // value from its last line.
                                    if (!byPackage.containsKey(packageName)) {
                                        byPackage.put(packageName, new OverrideMap());
                                    }
                                    ((OverrideMap) byPackage.getOrDefault(packageName, null)).put(flagName, value);
                                }
                                Log.w("HermeticFileOverrides",
                                        "Parsed " + path.toString() + " for Android package " + context.getPackageName());
                                parsed = new HermeticOverrides(byPackage);
                            }
                            catch (IOException e) {
                                // The exception leaves the synchronized block before cached is
                                // set, so a later call reads the file again.
                                throw new RuntimeException(e);
                            }
                            overrides = new PresentValue(parsed);
                        }
                    }
                    finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                }
                // Absent results are cached too, so later calls on non-debug builds skip the build
                // checks.
                HermeticOverridesCache.cached = overrides;
            }
        }
        return overrides;
    }

    public final void logUnbind(Intent intent) {
        if (intent == null) {
            getLogger().errorLog.log("onUnbind called with null intent");
        }
        else {
            String action = intent.getAction();
            getLogger().verboseLog.logWithArg("onUnbind called for intent. action", action);
        }
    }

    /**
     * Looks up the DataCollectionManager for this.context on each call and checks its logger
     * before returning it.
     */
    public final Logger3 getLogger() {
        Logger3 logger3 = DataCollectionManager.getInstance(this.context, null, null).logger;
        DataCollectionManager.checkInitialized(logger3);
        return logger3;
    }

    public FlagOverridesService(Context context) {
        this.context = context;
    }

    /**
     * With i == 1 the context passes through Utils.checkNotNull first. Any other i assigns it
     * directly, as the one-argument constructor does.
     */
    public FlagOverridesService(Context context, int i) {
        if (i == 1) {
            Utils.checkNotNull(context);
            this.context = context;
        }
        else {
            this.context = context;
        }
    }
}
