/*
 * Redirect plugin settings. HTTPS downgrade is off and HTTP method checking is on by default, each
 * held as a volatile int read as a boolean.
 */
package unnamed;

public final class HttpRedirectConfig {
    public static final FeaturePlugin DEFAULT_CONFIG = new FeaturePlugin(0, 0);
    public static final PluginKey HTTP_REDIRECT_PLUGIN = new PluginKey("HttpRedirect");
    /**
     * Any nonzero value reads as true. volatile makes writes from one thread visible to reads on
     * another.
     */
    private volatile int _allowHttpsDowngrade = 0;
    private volatile int _checkHttpMethod = 1;

    public final boolean getAllowHttpsDowngrade() {
        return _allowHttpsDowngrade != 0;
    }

    public final boolean getCheckHttpMethod() {
        return _checkHttpMethod != 0;
    }
}
