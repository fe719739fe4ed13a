/*
 * Wraps one of four composable calls as a two-argument function taking a composer and an int, with
 * kind picking which call renderContent makes. Each constructor stores its own arguments in the
 * shared firstArg, secondArg, thirdArg and flag fields. renderContent casts them back to the types
 * the chosen call expects. The stored changed bits get bit 0 set and pass through
 * AppUtils.spreadBits on every call.
 */
package unnamed;

import com.telsavia.commons.data.classroom.ActivityData;
import com.telsavia.commons.data.classroom.CollectionActivityAssignment;

public final class ComposeLambdaWrapper4 extends LambdaBase implements SuspendFunction2 {
    /**
     * Kind is 0, 1, 2, or any other value for the fourth call. It must match the types held in the
     * argument fields, or the casts in renderContent fail.
     */
    public final int kind;
    public final Object firstArg;
    public final Modifier2 secondArg;
    public final Object thirdArg;
    public final boolean flag;
    public final int changed;
    public final int changedFlags;

    public ComposeLambdaWrapper4(LinkItemData item, Modifier2 modifier, Boolean isExpanded, boolean hasBackImage, int changedBits, int i) {
        super(2);
        // Kind 1: link item, modifier, expanded flag and back-image flag for
        // LinkItemCards.ListCard.
        this.kind = 1;
        this.firstArg = item;
        this.secondArg = modifier;
        this.thirdArg = isExpanded;
        this.flag = hasBackImage;
        this.changed = changedBits;
        this.changedFlags = i;
    }

    public ComposeLambdaWrapper4(Modifier2 modifier, CollectionCards cards, boolean hasCollectionsAccess, Callback3 onCollectionClicked, int changedBits, int i) {
        super(2);
        // Kind 0: collection cards and their click callback, and that call takes the modifier as
        // its first argument.
        this.kind = 0;
        this.secondArg = modifier;
        this.firstArg = cards;
        this.flag = hasCollectionsAccess;
        this.thirdArg = onCollectionClicked;
        this.changed = changedBits;
        this.changedFlags = i;
    }

    /**
     * Kind comes from the caller. Kind 2 expects a CollectionActivityAssignment first and
     * ActivityData third, and any other kind expects a LoadingState and a CollectionViewModel2
     * there.
     */
    public ComposeLambdaWrapper4(Object errorMessage, Object content, Modifier2 modifier, boolean z, int changedBits, int i, int kind) {
        super(2);
        this.kind = kind;
        this.firstArg = errorMessage;
        this.thirdArg = content;
        this.secondArg = modifier;
        this.flag = z;
        this.changed = changedBits;
        this.changedFlags = i;
    }

    /**
     * The stored changed bits, with bit 0 set, are used instead of the int parameter.
     */
    public final void renderContent(Composer2 composer, int i) {
        int kind = this.kind;
        int changedBits = this.changed;
        Object obj = this.thirdArg;
        Object obj2 = this.firstArg;
        switch (kind) {
            case 0:
                androidx.compose.foundation.layout.a.a(this.secondArg, (CollectionCards) obj2, this.flag, (Callback3) obj, composer, AppUtils.spreadBits(changedBits | 1), this.changedFlags);
                return;
            case 1:
                LinkItemCards.ListCard((LinkItemData) obj2, this.secondArg, (Boolean) obj, this.flag, composer, AppUtils.spreadBits(changedBits | 1), this.changedFlags);
                return;
            case 2:
                UiUtils.ActivityStatusBadge((CollectionActivityAssignment) obj2, (ActivityData) obj, this.secondArg, this.flag, composer, AppUtils.spreadBits(changedBits | 1), this.changedFlags);
                return;
            default:
                BookmarksScreenKt.collectionDetailsContent((LoadingState) obj2, (CollectionViewModel2) obj, this.secondArg, this.flag, composer, AppUtils.spreadBits(changedBits | 1), this.changedFlags);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every branch casts the composer and int the same way, renders, and returns Unit.
        switch (this.kind) {
            case 0:
                renderContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                renderContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
