/*
 * Bundles three unrelated callbacks behind one UnaryFunction, and the constructor used fixes which
 * one runs. The chosen constructor sets kind and fills target, data and extra with its own types,
 * and invoke casts them back for that case. Kind 0 places a LayoutItem at an aligned offset. Kind
 * 1 turns its string argument into a CollectionRowItem. Any other kind adds entries to a
 * ListBuilderScope.
 */
package unnamed;

public final class ComposeLambda2 extends LambdaBase implements UnaryFunction {
    /**
     * Set only by the constructors (0 layout placement, 1 row creation, 2 list building) and used
     * by invoke to pick a switch case. Any value other than 0 or 1 takes the list-building branch.
     */
    public final int kind;
    /**
     * The runtime types of target, data and extra depend on kind, and the casts in invoke rely on
     * the matching constructor having stored them.
     */
    public final Object target;
    public final Object data;
    public final Object extra;
    public final int positionX;
    public final int positionY;

    public ComposeLambda2(int x, int y, IndexedCursor first, IndexedCursor second, CollectionScope scope) {
        super(1);
        this.kind = 1;
        this.target = scope;
        this.data = first;
        this.extra = second;
        this.positionX = x;
        this.positionY = y;
    }

    public ComposeLambda2(PlaceableHolder holder, int x, LayoutItem item, int y, LayoutContext layoutContext) {
        super(1);
        this.kind = 0;
        this.target = holder;
        this.positionX = x;
        this.data = item;
        this.positionY = y;
        this.extra = layoutContext;
    }

    public ComposeLambda2(String text, ContentSlot slot, int x, int y, String trailingText) {
        super(1);
        this.kind = 2;
        this.target = text;
        this.data = slot;
        this.positionX = x;
        this.positionY = y;
        this.extra = trailingText;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.VALUE;
        int y = this.positionY;
        int x = this.positionX;
        int kind = this.kind;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0:
                Preconditions.checkNotNull("$this$layout", (ZScope) obj);
                BinaryFunction alignment = ((PlaceableHolder) target).alignment;
                LayoutItem item = (LayoutItem) data;
                // Leftover space is the available size minus the item's size, packed into one
                // long. For example x=100 and width=40 give 60 horizontally, and y=50 and
                // height=50 give 0 vertically.
                long size = IntPairs.pack(x - item.width, y - item.height);
                // The holder's alignment function maps the leftover size and the context's layout
                // direction to a packed position, which is then used to place the item with a z
                // value of 0.
                ZScope.place(item, ((Timestamp) alignment.invoke(new Path2(size), ((LayoutContext) extra).getLayoutDirection())).packedValue, 0.0f);
                return unit;
            case 1:
                // The argument must be a String here, and the captured scope, cursors and
                // positions are passed through unchanged.
                return new CollectionRowItem((String) obj, (CollectionScope) target, (IndexedCursor) data, (IndexedCursor) extra, x, y, 5);
            default:
                ListBuilderScope scope = (ListBuilderScope) obj;
                Preconditions.checkNotNull("$this$LazyColumn", scope);
                String text = (String) target;
                // A blank leading text adds no item, so the list may start with the slot or the
                // trailing text.
                if (!StringUtils.isBlank(text)) {
                    ListBuilderScope.addItem(scope, ComposableLambdaFactory.create(new TextItemContent(text, x, 2), -658036234, true));
                }
                ContentSlot slot = (ContentSlot) data;
                if (slot != null) {
                    ListBuilderScope.addItem(scope, ComposableLambdaFactory.create(new SlotItemContent(slot, y, 0), 1532763309, true));
                }
                // The trailing text is added last and without any blank check, so the item order
                // is leading text, then slot, then trailing text.
                ListBuilderScope.addItem(scope, ComposableLambdaFactory.create(new TextItemContent((String) extra, x, 3), -971252901, true));
                return unit;
        }
    }
}
