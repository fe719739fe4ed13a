package unnamed;

import com.telsavia.telsavia.R;

/**
 * Renders the card for the collection passed to invoke, using the padding, enabled flag, state and
 * action captured at construction.
 */
public final class CollectionItemsContent extends LambdaBase implements Callback3 {
    public final float padding;
    public final boolean enabled;
    public final CardState state;
    public final SuspendFunction2 onAction;
    public final int changedBits;
    public final int extraChangedBits;

    public CollectionItemsContent(
            float padding,
            boolean enabled,
            CardState state,
            SuspendFunction2 onAction,
            int changedBits,
            int extraChangedBits
    ) {
        super(3);
        this.padding = padding;
        this.enabled = enabled;
        this.state = state;
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.extraChangedBits = extraChangedBits;
    }

    @Override
    public final Object invoke(Object collectionArg, Object composerArg, Object changed) {
        // A non-CollectionDetails first argument throws ClassCastException.
        CollectionDetails collection = (CollectionDetails) collectionArg;
        Composer2 composer = (Composer2) composerArg;
        ((Number) changed).intValue();
        // A null collection throws before anything is composed.
        NullChecks.checkNotNullParameter("collection", collection);
        UiModifier modifier = androidx.compose.foundation.layout.a.p(
            androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.t(80, 0.0f, 2)),
            this.padding,
            0.0f,
            this.padding,
            DimenResources.dimension(R.dimen.padding_16, composer),
            2);
        // Forward the relevant changed flags of the captured arguments to the card.
        int changedBits = ((this.changedBits << 9) & 7168) | 8;
        int extraChangedBits = this.extraChangedBits;
        // Bits 19–21 of extraChangedBits move to 13–15 and bits 25–27 to 16–18. For example, 1 <<
        // 19 contributes 8192.
        AppUtils3.collectionDetailsCard(
            collection,
            modifier,
            false,
            this.enabled,
            this.state,
            this.onAction,
            composer,
            changedBits | ((extraChangedBits >> 6) & 57344) | ((extraChangedBits >> 9) & 458752),
            4);
        return UnitValue.INSTANCE;
    }
}
