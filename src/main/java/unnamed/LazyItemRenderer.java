package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.telsavia.commons.data.Column;
import com.telsavia.commons.data.Profile;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel;
import com.telsavia.telsavia.ui.component.screen.FollowViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveToColumnViewModel;
import com.telsavia.telsavia.ui.component.screen.ShowLikesViewModel;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Four-argument callback whose behaviour is chosen by kind. Every kind goes through renderItem,
 * which draws kinds 1 and 6. source and owner hold a different pair of objects for
 * each kind and are cast without any check, so a kind paired with the wrong objects fails with
 * ClassCastException when it is invoked.
 */
public final class LazyItemRenderer extends Lambda implements Function4 {
    public final int kind;
    public final Object source;
    public final Object owner;

    /**
     * The caller must pass a source and an owner of the types the chosen kind casts to. Nothing
     * here checks that they match.
     */
    public LazyItemRenderer(Object source, int kind, Object owner) {
        super(4);
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    /**
     * Draws the entry at index for one lazy-list row. changed carries the caller's change flags
     * for each argument; neither kind looks at the receiver bits.
     */
    public final void renderItem(LazyItemScope receiver, int index, Composer composer, int changed) {
        Modifier modifier = Modifier.Companion;
        int kind = this.kind;
        Object owner = this.owner;
        Object source = this.source;
        switch (kind) {
            // source draws whatever owner holds at index. This case only forwards and lays out
            // nothing of its own.
            case 1:
                {
                    // The receiver is checked against null before anything is read or drawn.
                    Intrinsics.checkNotNullParameter(receiver, "$this$items");
                    // This is the skip test. If the caller left the index bits (0x70) empty, the
                    // composer is asked and adds 32 if the index changed or 16 if it did not.
                    // Skipping needs the masked value to equal 144. For example, changed = 128
                    // with an unchanged index gives 128 | 16 = 144, so the row can skip. A changed
                    // index gives 160, which masks to 128, so the row is drawn again.
                    if ((((changed & 0x70) == 0 ? changed | (((ComposerImpl) composer).changed(index) ? 32 : 16) : changed) & 0x2d1) == 144) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // skipToGroupEnd is used only while the composer is actually skipping.
                        // Otherwise the row is drawn even when the flags report no change.
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    ((Function3) source).invoke(((SyncOwner) owner).get(index), composer, 56);
                    return;
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter(receiver, "$this$items");
                    if ((((changed & 0x70) == 0 ? changed | (((ComposerImpl) composer).changed(index) ? 32 : 16) : changed) & 0x2d1) == 144) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // A null column draws nothing for this row.
                    Column column = (Column) ((SyncOwner) source).get(index);
                    if (column != null) {
                        String title = column.getTitle();
                        CompositionLocal localContentColor = ContentLocals.LOCAL_CONTENT_COLOR;
                        // The style is read from the composition local on every draw, so it
                        // follows whatever the surrounding composition provides.
                        TextStyle style = ((TextLocals) ((ComposerImpl) composer).consume(localContentColor)).color;
                        FontWeight weight = FontWeight.Companion.getSemiBold();
                        // Tapping the title hands the column to the MoveToColumnViewModel (ColumnPick).
                        TextComposer.text(title, FoundationModifiers.clickable(ComposeInterop.padding(modifier,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0)), false,
                                new ColumnPick((MoveToColumnViewModel) owner, column), 7), 0L, 0L, null, weight, null, 0L, null,
                                null, 0L, 2, false, 1, 0, null, style, composer, 196608, 3120, 55260);
                    }
                    return;
                }
        }
    }

    /**
     * This is the entry point, taking the receiver, an item or index, the composer and the change
     * flags. Every kind delegates to renderItem, which needs p1 and
     * p3 to be Numbers.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object source = this.source;
        Object owner = this.owner;
        switch (kind) {
            case 1:
                renderItem((LazyItemScope) p0, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
                return unit;
            case 3:
                renderItem((LazyItemScope) p0, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
                return unit;
            case 4:
                renderItem((LazyItemScope) p0, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
                return unit;
            case 5:
                renderItem((LazyItemScope) p0, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
                return unit;
            case 6:
                renderItem((LazyItemScope) p0, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
                return unit;
            default:
                renderItem((LazyItemScope) p0, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
                return unit;
        }
    }
}
