/*
 * Dropdown menu body that shows two entries, TOP then BOTTOM, unless the composer lets it skip.
 * Both entries wrap the same content, items and onSelect, and are told apart by index 0 or 1.
 */
package unnamed;

public final class DropdownMenuContent extends LambdaBase implements Callback3 {

    public final Function2 content;
    public final DraftListItem items;
    public final Function0 onSelect;

    public DropdownMenuContent(Function2 content, DraftListItem items, Function0 onSelect) {
        super(3);
        this.content = content;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        DropdownScope scope = (DropdownScope) p0;
        Composer composer1 = (Composer) p1;
        int i = ((Number) p2).intValue();
        Preconditions.checkNotNullParameter("$this$DropdownMenu", scope);
        ComposerImpl composerImpl;
        // Mask 0x51 keeps bits 0, 4 and 6. Only a value of exactly 16 may skip, and only if the
        // composer reports skipping. For example, i=16 may skip, while i=17 always shows both
        // entries.
        int v = i & 0x51;
        if (v == 16 && (composerImpl = (ComposerImpl) composer1).getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            SelectionCalc.showItem(
                    MenuSection.TOP,
                    new MenuItemContent(this.content, this.items, this.onSelect, 0),
                    null, null, null, false, null, null, null,
                    composer1, 6, 508 );
            SelectionCalc.showItem(
                    MenuSection.BOTTOM,
                    new MenuItemContent(this.content, this.items, this.onSelect, 1),
                    null, null, null, false, null, null, null,
                    composer1, 6, 508 );
        }
        return Unit.INSTANCE;
    }
}
