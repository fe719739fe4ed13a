/*
 * Serves five configuration strings, each produced by a native method from the library loaded in
 * the static initializer. Every public getter reads a lazy holder built from a NativeValue whose
 * kind picks the native call. The static initializer runs before any instance exists, so the
 * library load is attempted before any getter can reach native code.
 */
package com.telsavia.telsavia.managers;

import com.telsavia.telsavia.TelsaviaApplication;

import unnamed.ConfigurationManager;
import unnamed.ei2;
import unnamed.f20;
import unnamed.zr3;

public final class ConfigurationManagerImpl implements ConfigurationManager {
    // Each value is read lazily from the native library, once.
    public final zr3 clientIdLazy = ei2.l2(new ConfigurationManagerImpl$NativeValue(0, this));
    public final zr3 clientSecretLazy = ei2.l2(new ConfigurationManagerImpl$NativeValue(1, this));
    /**
     * Kind numbers must match the switch in NativeValue: 4 is the YouTube release id, while 2 and
     * 3 are the Twitter values. The field order here therefore does not follow the kind order.
     */
    public final zr3 youTubeReleaseIdLazy = ei2.l2(new ConfigurationManagerImpl$NativeValue(4, this));
    public final zr3 twitterKeyLazy = ei2.l2(new ConfigurationManagerImpl$NativeValue(2, this));
    public final zr3 twitterSecretLazy = ei2.l2(new ConfigurationManagerImpl$NativeValue(3, this));

    // Loads the native library that implements the native getters below.
    static {
        // Runs once per class load, so every instance shares the one loaded library.
        new f20().c(TelsaviaApplication.getAppContext(), "native-lib_v2", null, null);
    }

    @Override // unnamed.ConfigurationManager
    public String getClientSecret() {
        return (String) this.clientSecretLazy.getValue();
    }

    @Override // unnamed.ConfigurationManager
    public String getYouTubeReleaseId() {
        return (String) this.youTubeReleaseIdLazy.getValue();
    }

    @Override // unnamed.ConfigurationManager
    public String getClientId() {
        return (String) this.clientIdLazy.getValue();
    }

    /**
     * Reached only through NativeValue kind 0; the value comes from the native side.
     */
    public final native String clientId();

    public final native String clientSecret();

    @Override // unnamed.ConfigurationManager
    public String getTwitterSecret() {
        return (String) this.twitterSecretLazy.getValue();
    }

    @Override // unnamed.ConfigurationManager
    public String getTwitterKey() {
        return (String) this.twitterKeyLazy.getValue();
    }

    public final native String twitterKey();

    public final native String twitterSecret();

    public final native String youTubeReleaseId();
}
