/*
 * Wraps one ConfigValues instance in a final field that is set once at construction.
 */
package unnamed;

public final class ConfigHolder2 {

    public final ConfigValues config;

    public ConfigHolder2(ConfigValues config) {
        this.config = config;
    }
}
