/*
 * Shared BaseKeyedEntry built with the string "mo".
 */
package unnamed;

public final class ModuleKey extends BaseKeyedEntry {
    public static final ModuleKey instance = new ModuleKey();

    public ModuleKey() {
        super("mo");
    }
}
