/*
 * Builder that starts from the instance returned by PaddingDefaults2.defaultInstance().
 */
package unnamed;

public final class DefaultPaddingModifier2 extends GeneratedBuilder {
    public DefaultPaddingModifier2() {
        super(PaddingDefaults2.defaultInstance());
    }
}
