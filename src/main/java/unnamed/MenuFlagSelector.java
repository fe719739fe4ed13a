package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/**
 * The entries a menu offers (flags), those shown as chosen (selected), and what choosing one does.
 */
public final class MenuFlagSelector {
    public static final MenuFlagSelector DEFAULT = new MenuFlagSelector(SetsKt.emptySet(), SetsKt.emptySet(), flag -> Unit.INSTANCE);

    public final Set flags;
    public final Set selected;
    public final Function1 onSelect;

    public MenuFlagSelector(Set flags, Set selected, Function1 onSelect) {
        this.flags = flags;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    public MenuFlagSelector(Set flags, Function1 onSelect) {
        this(flags, SetsKt.emptySet(), onSelect);
    }

    public void select(Object flag) {
        onSelect.invoke(flag);
    }
}
