/*
 * Maps SearchTab ordinals to case numbers, slot i holding i + 1 for slots 0 to 3; a
 * NoSuchFieldError during any assignment leaves that slot 0, as are any slots past 3.
 */
package unnamed;

public abstract class SearchTabSwitchMap {
    public static final int[] $SwitchMap$unnamed$SearchTab;

    static {
        int[] mapping = new int[SearchTab.values().length];
        try {
            SearchTabCompanion companion = SearchTab.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SearchTabCompanion companion = SearchTab.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SearchTabCompanion companion = SearchTab.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SearchTabCompanion companion = SearchTab.Companion;
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$SearchTab = mapping;
    }
}
