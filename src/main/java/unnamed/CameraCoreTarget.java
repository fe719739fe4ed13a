/*
 * Declares config option keys for a target's name, typed String, and its class, typed Class.
 */
package unnamed;

public interface CameraCoreTarget extends ConfigSource {

    ConfigOptionKey TARGET_NAME =
            new ConfigOptionKey(String.class, null, "camerax.core.target.name");
    ConfigOptionKey TARGET_CLASS =
            new ConfigOptionKey(Class.class, null, "camerax.core.target.class");
}
