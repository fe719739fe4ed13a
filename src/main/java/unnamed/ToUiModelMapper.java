/*
 * A shared one-argument function that casts a ListEntry to ItemModel and maps it with
 * ItemUtils.toUiModel.
 */
package unnamed;

public final class ToUiModelMapper extends LambdaBase implements Function1 {
    public static final ToUiModelMapper INSTANCE = new ToUiModelMapper();

    public ToUiModelMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ListEntry entry = (ListEntry) obj;
        Intrinsics.checkNotNullParameter("it", entry);
        return ItemUtils.toUiModel(((ItemModel) entry));
    }
}
