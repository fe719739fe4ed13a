/*
 * Names two consent categories, each paired with its lowercase string key.
 */
package unnamed;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public static final ConsentType[] ALL_TYPES = {AD_STORAGE, ANALYTICS_STORAGE};

    public final String key;

    private ConsentType(String str) {
        this.key = str;
    }
}
