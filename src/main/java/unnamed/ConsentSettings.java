/*
 * Holds a three-way value per ConsentType (granted, denied or unset) together with an int source.
 * It converts this to and from a Bundle and a short string. fromBundle and fromString build
 * instances from outside data. combine and fillFrom merge two instances into a new one, while
 * isAllowed and hasNewlyDenied query the values.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collection;
import java.util.EnumMap;

public final class ConsentSettings {
    /**
     * Shared default with both types unset and source 100, which is the same source that combine
     * gives its results.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings((Boolean) null, (Boolean) null, 100);
    public final EnumMap settings = new EnumMap<>(ConsentType.class);
    public final int source;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int i) {
        this.settings.put((ConsentType) ConsentType.AD_STORAGE, adStorage);
        this.settings.put((ConsentType) ConsentType.ANALYTICS_STORAGE, analyticsStorage);
        this.source = i;
    }

    public ConsentSettings(EnumMap enumMap, int i) {
        this.settings.putAll(enumMap);
        this.source = i;
    }

    /**
     * A null bundle yields AD_STORAGE and ANALYTICS_STORAGE set to null. Otherwise every
     * ConsentType is looked up under its own key.
     */
    public static ConsentSettings fromBundle(int i, Bundle bundle) {
        if (bundle == null) {
            return new ConsentSettings(null, null, i);
        }
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            String string = bundle.getString(consentType.key);
            // Only the exact strings "granted" and "denied" map to TRUE and FALSE. Any other
            // string, or a missing key, stores null.
            enumMap.put(consentType, string != null ? string.equals("granted") ? Boolean.TRUE : string.equals("denied") ? Boolean.FALSE : null : null);
        }
        return new ConsentSettings(enumMap, i);
    }

    public static ConsentSettings fromString(int i, String str) {
        Boolean bool;
        EnumMap enumMap = new EnumMap(ConsentType.class);
        if (str != null) {
            // Skips the first two characters without checking them, then reads index 2 for
            // ALL_TYPES[0] and index 3 for ALL_TYPES[1]. For example, "G11-" gives TRUE then null.
            // A string too short for an index leaves that type out of the map.
            for (int i2 = 0; i2 < 2; i2++) {
                ConsentType consentType = ConsentType.ALL_TYPES[i2];
                int i3 = i2 + 2;
                if (i3 < str.length()) {
                    char charAt = str.charAt(i3);
                    bool = null;
                    if (charAt != '-') {
                        if (charAt != '0') {
                            if (charAt == '1') {
                                bool = Boolean.TRUE;
                            }
                        } else {
                            bool = Boolean.FALSE;
                        }
                    }
                    enumMap.put(consentType, bool);
                }
            }
        }
        return new ConsentSettings(enumMap, i);
    }

    /**
     * Merges type by type. An unset side takes the other side's value, and when both are set the
     * result is granted only if both are. For example, TRUE with FALSE gives FALSE, and null with
     * TRUE gives TRUE.
     */
    public final ConsentSettings combine(ConsentSettings consentSettings) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean bool = (Boolean) this.settings.get(consentType);
            Boolean bool2 = (Boolean) consentSettings.settings.get(consentType);
            if (bool == null) {
                bool = bool2;
            } else if (bool2 != null) {
                bool = Boolean.valueOf(bool.booleanValue() && bool2.booleanValue());
            }
            enumMap.put(consentType, bool);
        }
        return new ConsentSettings(enumMap, 100);
    }

    /**
     * Keeps this instance's values and source, and takes the other instance's value only where
     * this one is unset.
     */
    public final ConsentSettings fillFrom(ConsentSettings consentSettings) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean bool = (Boolean) this.settings.get(consentType);
            if (bool == null) {
                bool = (Boolean) consentSettings.settings.get(consentType);
            }
            enumMap.put(consentType, bool);
        }
        return new ConsentSettings(enumMap, this.source);
    }

    /**
     * Writes "G1" and then one character per ALL_TYPES entry: '1' for granted, '0' for denied, '-'
     * for unset. Both types granted gives "G111", which is the layout fromString reads back.
     */
    public final String toLegacyString() {
        StringBuilder sb = new StringBuilder("G1");
        ConsentType[] allTypes = ConsentType.ALL_TYPES;
        for (int i = 0; i < 2; i++) {
            ConsentType consentType = allTypes[i];
            Boolean bool = (Boolean) this.settings.get(consentType);
            sb.append(bool == null ? '-' : bool.booleanValue() ? '1' : '0');
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentSettings)) {
            return false;
        }
        ConsentSettings consentSettings = (ConsentSettings) obj;
        for (ConsentType consentType : ConsentType.values()) {
            Boolean bool3 = (Boolean) this.settings.get(consentType);
            // Codes each value as 0 for unset, 1 for granted and 2 for denied, so a missing key
            // and a stored null compare as equal. The sources must match as well.
            int i = bool3 == null ? 0 : bool3.booleanValue() ? 1 : 2;
            Boolean bool4 = (Boolean) consentSettings.settings.get(consentType);
            int i2 = bool4 == null ? 0 : !bool4.booleanValue() ? 2 : 1;
            if (i != i2) {
                return false;
            }
        }
        if (this.source == consentSettings.source) {
            return true;
        }
        return false;
    }

    /**
     * Unset counts as allowed, so only an explicit FALSE denies.
     */
    public final boolean isAllowed(ConsentType consentType) {
        Boolean bool = (Boolean) this.settings.get(consentType);
        return bool == null || bool.booleanValue();
    }

    public final boolean hasNewlyDenied(ConsentSettings previous, ConsentType... types) {
        for (ConsentType consentType : types) {
            Boolean bool = (Boolean) this.settings.get(consentType);
            Boolean bool2 = (Boolean) previous.settings.get(consentType);
            // Compares by reference to Boolean.FALSE. Returns true when a listed type is denied
            // now but was unset or granted in previous. With no types given, it returns false.
            if ((bool == Boolean.FALSE) && bool2 != Boolean.FALSE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Starts from source*17, then for each stored value in enum order multiplies by 31 and
        // adds the 0/1/2 code used by equals. For example, source 100 with TRUE then FALSE gives
        // 1700*31+1=52701, then 52701*31+2=1633733.
        int i2 = this.source * 17;
        for (Boolean bool : (Collection<Boolean>) this.settings.values()) {
            i2 *= 31;
            if (bool == null) {
                i = 0;
            } else {
                i = bool.booleanValue() ? 1 : 2;
            }
            i2 += i;
        }
        return i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("settings: source=");
        sb.append(this.source);
        for (ConsentType consentType : ConsentType.values()) {
            sb.append(", ");
            sb.append(consentType.name());
            sb.append("=");
            Boolean bool = (Boolean) this.settings.get(consentType);
            sb.append(bool == null ? "uninitialized" : true == bool.booleanValue() ? "granted" : "denied");
        }
        return sb.toString();
    }
}
