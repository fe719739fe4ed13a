package unnamed;

import com.telsavia.telsavia.ui.component.screen.ProfileViewModel;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the profile grid's items. They appear in the order they are added here, so reordering
 * these calls reorders the screen.
 */
public final class ProfileGridContent extends Lambda implements uu4 {
    public final uu4 padding;
    public final ProfileData uiState;
    public final float cardWidth;
    public final float cardHeight;
    public final float gutter;
    public final ProfileViewModel viewModel;
    public final CollectionOpenerViewModel onAction;
    public final ValueState stateFlow;
    public final Modifier2 navigator;
    public final SyncOwner sheetState;

    public ProfileGridContent(ViewModelCallback padding, ProfileData uiState, float cardWidth, float cardHeight, float gutter, ProfileViewModel viewModel, CollectionOpenerViewModel onAction, ActionState stateFlow, Modifier2 navigator, SyncOwner sheetState) {
        super(1);
        this.padding = padding;
        this.uiState = uiState;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.gutter = gutter;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.stateFlow = stateFlow;
        this.navigator = navigator;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        jx6 LazyVerticalGrid = (jx6) obj;
        Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        jx6.e(LazyVerticalGrid, this.padding, ComposableLambdaFactory.composableLambda(new ProfileHeaderContent(this.uiState, this.cardWidth, this.cardHeight, this.gutter, this.viewModel, this.onAction, this.stateFlow), 32180364, true), 5);
        jx6.e(LazyVerticalGrid, this.padding, ComposableLambdaFactory.composableLambda(new LazyItemContent(this.uiState, this.cardHeight, 0), -706410365, true), 5);
        // The second info row is added only when txb.W returns false for the handle.
        if (!txb.W(this.uiState.handle)) {
            jx6.e(LazyVerticalGrid, this.padding, ComposableLambdaFactory.composableLambda(new LazyItemContent(this.uiState, this.cardHeight, 1), 497297831, true), 5);
        }
        jx6.e(LazyVerticalGrid, this.padding, ComposableLambdaFactory.composableLambda(new LazyItemContent(this.uiState, this.cardHeight, 2), -1082243836, true), 5);
        jx6.e(LazyVerticalGrid, this.padding, ComposableLambdaFactory.composableLambda(new ProfileActionsContent(this.uiState, this.cardHeight, this.viewModel, 0), -1458077307, true), 5);
        jx6.e(LazyVerticalGrid, this.padding, ComposableLambdaFactory.composableLambda(new ProfileActionsContent(this.uiState, this.cardHeight, this.viewModel, 1), -1833910778, true), 5);
        // Only an owned profile gets this extra row.
        if (this.uiState.owned) {
            jx6.e(LazyVerticalGrid, this.padding, ComposableLambdaFactory.composableLambda(new SwitchableContent(this.viewModel, 7, this.uiState), -405123362, true), 5);
        }
        Iterator it = this.uiState.sections.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            CollectionOpenerViewModel collectionOpenerViewModel = this.onAction;
            if (!hasNext) {
                // The placeholder check reads the current stateFlow value, not uiState, so it can
                // disagree with the sections just iterated. A null value adds no placeholder.
                ProfileData profileData = (ProfileData) this.stateFlow.getValue();
                // Placeholder items when the loaded profile has no sections
                if (profileData != null && profileData.sections.isEmpty()) {
                    // The empty flag selects two spacers; otherwise one spacer is followed by the
                    // empty-collection items.
                    if (profileData.empty) {
                        jx6.e(LazyVerticalGrid, this.padding, GridSpacers.SPACER_FIRST, 5);
                        jx6.e(LazyVerticalGrid, this.padding, GridSpacers.SPACER_SECOND, 5);
                    } else {
                        jx6.e(LazyVerticalGrid, this.padding, GridSpacers.SPACER_EMPTY, 5);
                        LambdaTable lambdaTable = LambdaTable.CALLBACK_12;
                        fz1 compose = ComposableLambdaFactory.composableLambda(new CollectionEmptyContent(collectionOpenerViewModel), 1336944643, true);
                        ItemDisplayUtils.LazyItems(LazyVerticalGrid, this.sheetState, lambdaTable, compose);
                    }
                }
                // The closing spacer is always added, after every section and placeholder.
                jx6.e(LazyVerticalGrid, this.padding, GridSpacers.SPACER_LAST, 5);
                return ruc.a;
            }
            SectionNode sectionNode = (SectionNode) it.next();
            // A single profile-wide flag decides whether every section gets a title row.
            if (this.uiState.showSectionTitles) {
                jx6.e(LazyVerticalGrid, this.padding, ComposableLambdaFactory.composableLambda(new ComposeLambda4(sectionNode, this.navigator, this.uiState, this.viewModel, 7), -861658423, true), 5);
            }
            for (CollectionDetails collection : (List<CollectionDetails>) sectionNode.collections) {
                // Collection cards are the only items added with null instead of the shared
                // padding, and with 7 instead of 5.
                jx6.e(LazyVerticalGrid, null, ComposableLambdaFactory.composableLambda(new SwitchableContent(collection, 8, collectionOpenerViewModel), 807408592, true), 7);
            }
            if (sectionNode.hasFooter) {
                jx6.e(LazyVerticalGrid, this.padding, ComposableLambdaFactory.composableLambda(new SwitchableContent(sectionNode, 6, collectionOpenerViewModel), -699240640, true), 5);
            }
        }
    }
}
