/*
 * Shared font-family constants: a default family and the named sans-serif family.
 */
package unnamed;

public abstract class Fonts {
    public static final DefaultFontFamily DEFAULT = new DefaultFontFamily();
    public static final NamedFontFamily SANS_SERIF = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
}
