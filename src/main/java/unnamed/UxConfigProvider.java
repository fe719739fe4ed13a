/*
 * Declares a source of configuration values, plus a default that wraps a fresh UxConfig's values
 * in RequestHeaders.
 */
package unnamed;

import java.util.Map;

public interface UxConfigProvider {
    Map getValues();

    public static final RequestHeaders DEFAULT_CONFIG = createDefaultConfig();

    public static RequestHeaders createDefaultConfig() {
        UxConfig uxConfig = new UxConfig();
        return new RequestHeaders(uxConfig.values);
    }
}
