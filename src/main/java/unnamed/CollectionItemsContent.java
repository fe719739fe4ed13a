/*
 * Renders one collection as a details card. Each call receives a CollectionDetails, a Composer and
 * a change mask. It builds a full-width modifier with a fixed height of 80, the captured padding
 * and a padding dimension resource, then passes it to CollectionCards.collectionDetailsCard with
 * the captured enabled flag, state function and action callback.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import com.telsavia.telsavia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollectionItemsContent extends Lambda implements Function3 {
    public final float padding;
    public final boolean enabled;
    public final Function1 state;
    public final Function2 onAction;
    /**
     * The two captured masks are shifted and combined into the card's mask inside invoke.
     */
    public final int changedBits;
    public final int extraChangedBits;

    public CollectionItemsContent(
            float padding,
            boolean enabled,
            Function1 state,
            Function2 onAction,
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
        CollectionDetails collection = (CollectionDetails) collectionArg;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // A null collection throws here, before any modifier or card is built.
        Intrinsics.checkNotNullParameter(collection, "collection");
        Modifier modifier = ComposeInterop.padding(
            SizeKt.fillMaxWidth(ComposeInterop.height(Modifier.Companion, 80), 1.0f),
            this.padding,
            0.0f,
            this.padding,
            PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0),
            2);
        // Forward the relevant changed flags of the captured arguments to the card.
        int changedBits = ((this.changedBits << 9) & 7168) | 8;
        int extraChangedBits = this.extraChangedBits;
        // Worked example: with extraChangedBits 0 both shifted terms add nothing, so the card
        // receives 3080.
        CollectionCards.collectionDetailsCard(
            collection,
            modifier,
            false,
            this.enabled,
            this.state,
            this.onAction,
            composer,
            changedBits | ((extraChangedBits >> 6) & 57344) | ((extraChangedBits >> 9) & 458752),
            4);
        return Unit.INSTANCE;
    }
}
