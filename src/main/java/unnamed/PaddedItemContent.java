/*
 * Renders one lazy-list item by index. It fetches the item from the provider, unwraps it when
 * requested, and passes it to BookmarksScreenKt.renderActions along with the state holder and a
 * padded modifier. The bit mask in changed decides whether rendering is skipped.
 */
package unnamed;

import com.telsavia.telsavia.R;

public final class PaddedItemContent extends ar6 implements iv4 {
    public final n17 $itemProvider;
    public final boolean $unwrap;
    public final CollectionViewModel2 $stateHolder;

    public PaddedItemContent(n17 itemProvider, boolean unwrap, CollectionViewModel2 stateHolder) {
        super(4);
        this.$itemProvider = itemProvider;
        this.$unwrap = unwrap;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a scope = (androidx.compose.foundation.lazy.a)scopeArg;
        int index = ((Number)indexArg).intValue();
        i32 composer = (i32)composerArg;
        int changed = ((Number)changedArg).intValue();
        jw.r("$this$items", scope);
        // When changed has none of the bits in 112, it gains 32 if e(index) is true and 16
        // otherwise.
        if ((changed & 112) == 0) {
            changed |= ((b42)composer).e(index) ? 32 : 16;
        }

        b42 composerImpl;
        // Rendering is skipped only when the masked bits equal 144 and I() is true. For example,
        // changed of 16 gives 16 & 721 = 16, which is not 144, so the item is rendered.
        if ((changed & 721) == 144 && (composerImpl = (b42)composer).I()) {
            composerImpl.f0();
        } else {
            ItemData item = (ItemData)this.$itemProvider.c(index);
            // Unwrapping is skipped for a null item, so renderActions can receive null.
            if (this.$unwrap && item != null) {
                item = item.unwrapped();
            }

            // padding_4, padding_4 and padding_32 are resolved through x65.i with the composer and
            // passed to p along with 0 and 2; 72 and 0 are the trailing ints for renderActions.
            BookmarksScreenKt.renderActions(item, this.$stateHolder, androidx.compose.foundation.layout.a.p(v28.c, x65.i(R.dimen.padding_4, composer), 0.0F, x65.i(R.dimen.padding_4, composer), x65.i(R.dimen.padding_32, composer), 2), composer, 72, 0);
        }

        return ruc.a;
    }
}
