/*
 * Returns one of five native configuration strings from its owner, chosen by an integer kind, so
 * one class can supply the value for each lazily held field of ConfigurationManagerImpl. The owner
 * is cast to ConfigurationManagerImpl on every call.
 */
package com.telsavia.telsavia.managers;

import unnamed.pu3;
import unnamed.wv3;

public final class ConfigurationManagerImpl$NativeValue extends wv3 implements pu3<String> {
    public final int kind;
    public final Object owner;

    public ConfigurationManagerImpl$NativeValue(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override // unnamed.pu3
    public final String b() {
        switch (this.kind) {
            case 0:
                return ((ConfigurationManagerImpl) this.owner).clientId();
            case 1:
                return ((ConfigurationManagerImpl) this.owner).clientSecret();
            case 2:
                return ((ConfigurationManagerImpl) this.owner).twitterKey();
            case 3:
                return ((ConfigurationManagerImpl) this.owner).twitterSecret();
            case 4:
                return ((ConfigurationManagerImpl) this.owner).youTubeReleaseId();
            default:
                // Any kind outside 0 to 4 ends here, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }
}
