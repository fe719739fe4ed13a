/*
 * Builder that starts from the instance returned by PaddingDefaults.defaultInstance().
 */
package unnamed;

public final class DefaultPaddingModifier extends GeneratedBuilder {
    public DefaultPaddingModifier() {
        super(PaddingDefaults.defaultInstance());
    }
}
