/*
 * Bundles twenty-one small composable callbacks into one class. Each shared LAMBDA_n instance
 * carries its number in id, and invoke switches on it to decide how to treat its three untyped
 * arguments. Ids 0 to 16 pass a Modifier2, a Composer2 and an int change mask to renderContent,
 * which may skip and otherwise draws one button or icon composable. Ids 17 and 19 open a box
 * layout node by hand and draw a card for a CollectionDetails or an ItemData inside it. Ids 18 and
 * 20 draw the title text of a Column or a SectionModel. Every path returns Unit.INSTANCE.
 */
package unnamed;

import com.telsavia.commons.data.Column;

/**
 * Implements Callback3 so that any LAMBDA_n can be handed over wherever a three-argument callback
 * of that type is expected.
 */
public final class ComposableLambdaWrapper extends LambdaBase implements Callback3 {

    /**
     * LAMBDA_0 through LAMBDA_16 all route to renderContent. LAMBDA_0 ends in
     * LikeButtonKt.LikeButton.
     */
    public static final ComposableLambdaWrapper LAMBDA_0 = new ComposableLambdaWrapper(0);

    /**
     * LAMBDA_1 and LAMBDA_15 both call AppUtils3.qrCodeButton with identical arguments, so they
     * draw the same thing.
     */
    public static final ComposableLambdaWrapper LAMBDA_1 = new ComposableLambdaWrapper(1);

    public static final ComposableLambdaWrapper LAMBDA_2 = new ComposableLambdaWrapper(2);

    /**
     * LAMBDA_3 to LAMBDA_7 call the same ItemDisplayUtils.LayoutIconButton. They differ only in
     * the CollectionSort value, which is LIST, COMPACT, GRID, MASONRY and COLUMN in that order.
     */
    public static final ComposableLambdaWrapper LAMBDA_3 = new ComposableLambdaWrapper(3);

    public static final ComposableLambdaWrapper LAMBDA_4 = new ComposableLambdaWrapper(4);

    public static final ComposableLambdaWrapper LAMBDA_5 = new ComposableLambdaWrapper(5);

    public static final ComposableLambdaWrapper LAMBDA_6 = new ComposableLambdaWrapper(6);

    public static final ComposableLambdaWrapper LAMBDA_7 = new ComposableLambdaWrapper(7);

    /**
     * LAMBDA_8 and LAMBDA_11 both draw LikeComposables.ReorderHandle with identical arguments.
     */
    public static final ComposableLambdaWrapper LAMBDA_8 = new ComposableLambdaWrapper(8);

    /**
     * LAMBDA_9 draws AppUtils.ShareButton, the same call that LAMBDA_16 reaches.
     */
    public static final ComposableLambdaWrapper LAMBDA_9 = new ComposableLambdaWrapper(9);

    public static final ComposableLambdaWrapper LAMBDA_10 = new ComposableLambdaWrapper(10);

    public static final ComposableLambdaWrapper LAMBDA_11 = new ComposableLambdaWrapper(11);

    public static final ComposableLambdaWrapper LAMBDA_12 = new ComposableLambdaWrapper(12);

    public static final ComposableLambdaWrapper LAMBDA_13 = new ComposableLambdaWrapper(13);

    public static final ComposableLambdaWrapper LAMBDA_14 = new ComposableLambdaWrapper(14);

    public static final ComposableLambdaWrapper LAMBDA_15 = new ComposableLambdaWrapper(15);

    /**
     * renderContent has no case 16, so this id is handled by that method's default branch, which
     * repeats case 9.
     */
    public static final ComposableLambdaWrapper LAMBDA_16 = new ComposableLambdaWrapper(16);

    /**
     * LAMBDA_17 expects a CollectionDetails as its first argument and wraps its card in a box
     * node.
     */
    public static final ComposableLambdaWrapper LAMBDA_17 = new ComposableLambdaWrapper(17);

    /**
     * LAMBDA_18 expects a Column and shows only its title.
     */
    public static final ComposableLambdaWrapper LAMBDA_18 = new ComposableLambdaWrapper(18);

    /**
     * LAMBDA_19 expects an ItemData and shows whichever of its three item fields is set, inside a
     * box node.
     */
    public static final ComposableLambdaWrapper LAMBDA_19 = new ComposableLambdaWrapper(19);

    /**
     * LAMBDA_20 is served by the default branch of invoke and expects a SectionModel.
     */
    public static final ComposableLambdaWrapper LAMBDA_20 = new ComposableLambdaWrapper(20);
    /**
     * Selects the branch in both switches. In invoke, any id outside 0 to 19 behaves like 20.
     * Passing a first argument of the wrong type for the id fails with ClassCastException at the
     * cast.
     */
    public final int id;

    public ComposableLambdaWrapper(int i) {
        super(3);
        this.id = i;
    }

    /**
     * Reached from invoke only for ids 0 to 16. Each branch repeats the same three steps: reject a
     * null modifier2, possibly skip, then call one composable with composer2 and fixed arguments,
     * so the child records into the same composition.
     */
    public final void renderContent(Modifier2 modifier2, Composer2 composer2, int i) {
        switch (id) {
            case 0:
                Preconditions.checkNotNullParam("it", modifier2);
                // Skip test on the change mask. For i = 16, 16 & 81 = 16, so the branch may skip.
                // For i = 17 or i = 0 the result is 17 or 0, so the composable is always drawn.
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    // The cast is needed because getSkipping and skipToGroupEnd are called on
                    // Composer rather than Composer2. It only runs when the mask test passes, so a
                    // composer2 of another type fails here only on that path.
                    if (composer.getSkipping()) {
                        // Jumps past the rest of the current group, so the previously emitted
                        // content stays in place and nothing new is recorded for this call.
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                LikeButtonKt.LikeButton(null, true, false, composer2, 48, 5);
                return;
            case 1:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils3.qrCodeButton(48, 1, composer2, null, true);
                return;
            case 2:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils2.EnterQrCodeIcon(48, 1, composer2, null, true);
                return;
            case 3:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 3 to 7 pass 390 and 2 as the trailing ints, where most other branches pass
                // 48 and 1. Only the CollectionSort value changes between them.
                ItemDisplayUtils.LayoutIconButton(CollectionSort.LIST, null, true, composer2, 390, 2);
                return;
            case 4:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ItemDisplayUtils.LayoutIconButton(CollectionSort.COMPACT, null, true, composer2, 390, 2);
                return;
            case 5:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ItemDisplayUtils.LayoutIconButton(CollectionSort.GRID, null, true, composer2, 390, 2);
                return;
            case 6:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ItemDisplayUtils.LayoutIconButton(CollectionSort.MASONRY, null, true, composer2, 390, 2);
                return;
            case 7:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ItemDisplayUtils.LayoutIconButton(CollectionSort.COLUMN, null, true, composer2, 390, 2);
                return;
            case 8:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                LikeComposables.ReorderHandle(48, 1, composer2, null, true);
                return;
            case 9:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.ShareButton(48, 1, composer2, null, true);
                return;
            case 10:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ButtonComponentsKt.EditIconButton(null, true, false, false, composer2, 48, 13);
                return;
            case 11:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                LikeComposables.ReorderHandle(48, 1, composer2, null, true);
                return;
            case 12:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                UiHelpers.DeleteButton(48, 1, composer2, null, true);
                return;
            case 13:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils3.addButton(null, true, false, false, composer2, 48, 13);
                return;
            case 14:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ActionIcons.ActionIconButton(48, 1, composer2, null, true);
                return;
            case 15:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils3.qrCodeButton(48, 1, composer2, null, true);
                return;
            // Besides case 16 from invoke, this catches any id above 15 if called directly. It
            // repeats case 9, so the share button is drawn.
            default:
                Preconditions.checkNotNullParam("it", modifier2);
                if ((i & 81) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.ShareButton(48, 1, composer2, null, true);
                return;
        }
    }

    /**
     * Unpacks the three untyped arguments according to id and returns Unit.INSTANCE on every path.
     * obj3 must be a Number holding the change mask.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Built on every call, but zeroValue, providerKey and companion are read only by the box
        // branches, ids 17 and 19.
        Integer zeroValue = 0;
        ProviderKey providerKey = AppHelpers.TOP_LEFT;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        switch (this.id) {
            // Ids 0 to 16 forward unchanged to renderContent, which performs the null check and
            // the skip test.
            case 0:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 1:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 2:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 3:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 4:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 5:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 6:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 7:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 8:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 9:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 10:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 11:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 12:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 13:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 14:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 15:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 16:
                renderContent((Modifier2) obj, (Composer2) obj2, ((Number) obj3).intValue());
                return unit;
            case 17: {
                CollectionDetails collectionDetails = (CollectionDetails) obj;
                // The mask in obj3 is unboxed on the following line but its value is dropped. A
                // non-Number still throws, and this branch never skips recomposition.
                Composer2 composer2 = (Composer2) obj2;
                ((Number) obj3).intValue();
                Preconditions.checkNotNullParam("link", collectionDetails);
                Composer composer = (Composer) composer2;
                // Builds the box measure policy from providerKey, AppHelpers.TOP_LEFT, before the
                // node exists, because the policy is written into the node further down.
                ComposeStateHolder measurePolicy = ComposeUtils.boxMeasurePolicy(composer, 733328855, providerKey, false, composer, -1323940314);
                // Captured before the node is started, then compared with the remembered value
                // when deciding whether to write the key hash.
                int i = composer.compoundKeyHash;
                LocalValueMap localMap = composer.currentLocalMap();
                ComposeRuntimeHolder.companion.getClass();
                CompositionLocalFactory compositionLocalFactory = ComposeNodeCompanion.nodeFactory;
                NavigatorRef materializer = androidx.compose.ui.layout.a.n(companion);
                // The box node can only be created under a LayoutNode applier. Otherwise
                // invalidApplier runs, and throw null raises a NullPointerException if it returns,
                // so execution never continues past this check.
                if (!(composer.applier instanceof LayoutNode)) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // On first composition the node is created from the factory. On recomposition the
                // existing node at this position is reused instead.
                if (composer.inserting) {
                    composer.createNode(compositionLocalFactory);
                }
                else {
                    composer.useNode();
                }
                // Checks.update pushes the measure policy, then the local map, into the node
                // through the given setters.
                Checks.update(composer, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
                Checks.update(composer, localMap, ComposeNodeCompanion.setLocalMap);
                KeyHashSetter keyHashSetter = ComposeNodeCompanion.setCompositeKeyHash;
                // The key hash is written when the node is new or the remembered value differs
                // from i. For example, a remembered 5 with i = 7 triggers a write, while a
                // remembered 7 with i = 7 does not.
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), i)) {
                    ComposeUtils.updateCompositeKeyHash(i, composer, i, keyHashSetter);
                }
                // Opens the content section with materializer and zeroValue. Everything emitted
                // before endContent lands inside the box.
                ComposeUtils.startContent(composer, materializer, composer, zeroValue, 2058660585);
                AppUtils3.collectionDetailsCard(collectionDetails, null, false, false, null, null, composer, 392, 58);
                // Closes what the node setup and startContent opened. Leaving it out would leave
                // the composer's groups unbalanced on this path.
                ComposeUtils.endContent(composer, false, true, false, false);
                return unit;
            }
            case 18: {
                Column column = (Column) obj;
                Composer2 composer2 = (Composer2) obj2;
                ((Number) obj3).intValue();
                Preconditions.checkNotNullParam("it", column);
                // Uses the same fixed arguments as the SectionModel branch, so both kinds of title
                // are shown alike.
                TextComposables.Text(column.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 0, 3120, 120830);
                return unit;
            }
            case 19: {
                ItemData itemData = (ItemData) obj;
                Composer2 composer2 = (Composer2) obj2;
                ((Number) obj3).intValue();
                Preconditions.checkNotNullParam("link", itemData);
                Composer composer = (Composer) composer2;
                // Repeats the box node setup of id 17 step for step, so the card below is placed
                // inside a box node in the same way.
                ComposeStateHolder measurePolicy = ComposeUtils.boxMeasurePolicy(composer, 733328855, providerKey, false, composer, -1323940314);
                int i = composer.compoundKeyHash;
                LocalValueMap localMap = composer.currentLocalMap();
                ComposeRuntimeHolder.companion.getClass();
                CompositionLocalFactory compositionLocalFactory = ComposeNodeCompanion.nodeFactory;
                NavigatorRef materializer = androidx.compose.ui.layout.a.n(companion);
                if (!(composer.applier instanceof LayoutNode)) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(compositionLocalFactory);
                }
                else {
                    composer.useNode();
                }
                Checks.update(composer, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
                Checks.update(composer, localMap, ComposeNodeCompanion.setLocalMap);
                KeyHashSetter keyHashSetter = ComposeNodeCompanion.setCompositeKeyHash;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), i)) {
                    ComposeUtils.updateCompositeKeyHash(i, composer, i, keyHashSetter);
                }
                ComposeUtils.startContent(composer, materializer, composer, zeroValue, 2058660585);
                // Exactly one card is shown, picked by the first non-null field in the order
                // listItem, imageItem, attachmentItem. For example, an ItemData with both
                // imageItem and attachmentItem set shows only the image card.
                if (itemData.listItem != null) {
                    // Each branch opens a replaceable group with its own key, so switching from
                    // one card kind to another replaces the group instead of reusing mismatched
                    // slots.
                    composer.startReplaceableGroup(837909595);
                    UiHelpers.ListCard(itemData.listItem, null, null, false, composer, 0, 14);
                }
                else if (itemData.imageItem != null) {
                    composer.startReplaceableGroup(837909742);
                    ComposeMediaUtils.linkImageCard(itemData.imageItem, null, null, false, null, null, false, composer, 1572864, 62);
                }
                else if (itemData.attachmentItem != null) {
                    composer.startReplaceableGroup(837909938);
                    AttachmentCards.AttachmentCard(itemData.attachmentItem, 2, null, null, null, null, false, composer, 48, 124);
                }
                else {
                    // With no item set, an empty group is still opened, so the endGroup below is
                    // balanced on every path.
                    composer.startReplaceableGroup(837910085);
                }
                ComposeUtils.endContent(composer, false, false, true, false);
                // Closes the replaceable group opened by whichever branch ran above, after
                // endContent has closed the box content.
                composer.endGroup(false);
                return unit;
            }
            default: {
                // Handles id 20 and every other id not listed, showing the SectionModel title.
                SectionModel sectionModel = (SectionModel) obj;
                Composer2 composer2 = (Composer2) obj2;
                ((Number) obj3).intValue();
                Preconditions.checkNotNullParam("it", sectionModel);
                TextComposables.Text(sectionModel.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 0, 3120, 120830);
                return unit;
            }
        }
    }
}
