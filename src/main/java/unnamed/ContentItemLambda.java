/*
 * Composable content lambda with two rendering paths chosen by variant: 0 draws an image item with
 * its ImageViewModel, and any other value draws a web item with its WebViewModel. Each path emits
 * one layout node. Inside it, the like overlay is drawn when the shared target state points at
 * this targetId, and then the ShareViewModel is asked to show its share popup for the item's id.
 * Compose calls invoke with the composer and a changed-flags int.
 */
package unnamed;

import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.ui.component.screen.ImageViewModel;
import com.telsavia.telsavia.ui.component.screen.WebViewModel;

public final class ContentItemLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Picks the rendering path: 0 for image content and every other value for web content.
     * viewModel and item are cast to match that path.
     */
    public final int variant;
    /**
     * Compared with the targetId held in targetState to decide whether this item shows the like
     * overlay.
     */
    public final long targetId;
    public final ClosableStore viewModel;
    public final ShareViewModel shareViewModel;
    /**
     * Cast to the image item type on path 0 and to ItemData otherwise. Only the web path handles a
     * null item.
     */
    public final Object item;
    public final ValueHolder targetState;

    public ContentItemLambda(long j, ClosableStore closableStore, ShareViewModel shareViewModel, Object obj, ActionState actionState, int i) {
        super(2);
        this.variant = i;
        this.targetId = j;
        this.viewModel = closableStore;
        this.shareViewModel = shareViewModel;
        this.item = obj;
        this.targetState = actionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both cases call the same method, which switches on variant again.
        switch (this.variant) {
            case 0:
                renderContent((Composer2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void renderContent(Composer2 composer2, int i) {
        switch (this.variant) {
            case 0:
                // Recomposition is skipped when the flags masked with 11 equal 2 and the composer
                // allows skipping, which leaves the existing node as it is.
                if ((i & 11) == 2) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ImageViewModel imageViewModel = (ImageViewModel) this.viewModel;
                TelsaviaItem telsaviaItem = (TelsaviaItem) this.item;
                Composer composer3 = (Composer) composer2;
                composer3.startReplaceGroup(693286680);
                ComposeStateHolder measurePolicy = LayoutHelper.rememberBoxMeasurePolicy(Alignments.start, AppHelpers.top, composer3);
                composer3.startReplaceGroup(-1323940314);
                int i2 = composer3.compoundKeyHash;
                CompositionLocalMap localMap = composer3.currentCompositionLocalMap();
                ComposeRuntimeHolder.INSTANCE.getClass();
                CompositionLocalFactory compositionLocalFactory = ComposeNodeCompanion.Constructor;
                NavigatorRef materializer = androidx.compose.ui.layout.a.n(ModifierCompanion.INSTANCE);
                // The node can only be built under a LayoutNode applier. Any other applier throws
                // before a node is started.
                if (!(composer3.applier instanceof LayoutNode)) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                composer3.startNode();
                // On first composition a new node is created from the constructor factory. On
                // recomposition the existing node is reused.
                if (composer3.inserting) {
                    composer3.createNode(compositionLocalFactory);
                } else {
                    composer3.useNode();
                }
                Checks.set(composer3, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy);
                Checks.set(composer3, localMap, ComposeNodeCompanion.SetResolvedCompositionLocals);
                ReconcileBlock reconcileBlock = ComposeNodeCompanion.SetCompositeKeyHash;
                // The composite key hash is written only when inserting or when the stored slot
                // holds a different value, so a recomposition with an unchanged key skips the
                // write.
                if (composer3.inserting || !Preconditions.areEqual(composer3.nextSlot(), Integer.valueOf(i2))) {
                    ComposeUtils.applyCompositeKeyHash(i2, composer3, i2, reconcileBlock);
                }
                ComposeUtils.setNodeModifier(composer3, materializer, composer3, 0, 2058660585);
                composer3.startReplaceGroup(-2079276364);
                // The overlay appears only when the ids match, for example a target id of 42 and
                // this targetId of 42. Any other id draws nothing inside this group.
                if (((TargetState) this.targetState.getValue()).targetId == this.targetId) {
                    LikeComposables.likeOverlay(((TargetState) this.targetState.getValue()).value, null, imageViewModel.imageModel, composer3, 512, 2);
                }
                composer3.endGroup(false);
                // Called on every composition of the image path, passing the item's id.
                this.shareViewModel.showSharePopup(64, composer3, telsaviaItem.id);
                ComposeUtils.endCompositionNode(composer3, false, true, false, false);
                return;
            default:
                // Same skip test as the image path.
                if ((i & 11) == 2) {
                    Composer composer4 = (Composer) composer2;
                    if (composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                        return;
                    }
                }
                WebViewModel webViewModel = (WebViewModel) this.viewModel;
                ItemData itemData = (ItemData) this.item;
                Composer composer5 = (Composer) composer2;
                composer5.startReplaceGroup(693286680);
                ComposeStateHolder measurePolicy2 = LayoutHelper.rememberBoxMeasurePolicy(Alignments.start, AppHelpers.top, composer5);
                composer5.startReplaceGroup(-1323940314);
                int i3 = composer5.compoundKeyHash;
                CompositionLocalMap localMap2 = composer5.currentCompositionLocalMap();
                ComposeRuntimeHolder.INSTANCE.getClass();
                CompositionLocalFactory compositionLocalFactory2 = ComposeNodeCompanion.Constructor;
                NavigatorRef materializer2 = androidx.compose.ui.layout.a.n(ModifierCompanion.INSTANCE);
                if (!(composer5.applier instanceof LayoutNode)) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                composer5.startNode();
                if (composer5.inserting) {
                    composer5.createNode(compositionLocalFactory2);
                } else {
                    composer5.useNode();
                }
                Checks.set(composer5, measurePolicy2, ComposeNodeCompanion.SetMeasurePolicy);
                Checks.set(composer5, localMap2, ComposeNodeCompanion.SetResolvedCompositionLocals);
                ReconcileBlock reconcileBlock2 = ComposeNodeCompanion.SetCompositeKeyHash;
                if (composer5.inserting || !Preconditions.areEqual(composer5.nextSlot(), Integer.valueOf(i3))) {
                    ComposeUtils.applyCompositeKeyHash(i3, composer5, i3, reconcileBlock2);
                }
                ComposeUtils.setNodeModifier(composer5, materializer2, composer5, 0, 2058660585);
                composer5.startReplaceGroup(-1159693499);
                // Same overlay rule as the image path, but drawn from the web view model's page
                // model.
                if (((TargetState) this.targetState.getValue()).targetId == this.targetId) {
                    LikeComposables.likeOverlay(((TargetState) this.targetState.getValue()).value, null, webViewModel.pageModel, composer5, 512, 2);
                }
                composer5.endGroup(false);
                // Unlike the image path, the share popup here sits in its own replace group and is
                // left out when shareViewModel is null. A null item passes null as the id.
                composer5.startReplaceGroup(-1477463648);
                ShareViewModel shareViewModel = this.shareViewModel;
                if (shareViewModel != null) {
                    shareViewModel.showSharePopup(64, composer5, itemData != null ? itemData.id : null);
                }
                ComposeUtils.endCompositionNode(composer5, false, false, true, false);
                // This path closes one more group than the image path, matching the extra
                // startReplaceGroup above. Keep the two together when editing.
                composer5.endGroup(false);
                return;
        }
    }
}
