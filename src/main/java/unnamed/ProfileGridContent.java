/*
 * Builds the profile screen's lazy grid: when invoked with a LazyGridScope, it appends items in a
 * fixed order. The order runs from a header, info rows and action rows, through one block per
 * profile section, to a closing spacer. Each item wraps a composable content object built from the
 * captured profile state, sizes and view models. Optional items depend on flags in the captured
 * ProfileData, and the trailing placeholders depend on the current value of stateFlow.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.paging.compose.LazyPagingItems;
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import androidx.compose.ui.Modifier;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileGridContent extends Lambda implements Function1 {
    /**
     * Passed as the span argument of item, so each item built with it takes the span it returns;
     * collection cards pass null instead and get the grid's default single-cell span.
     */
    public final Function1 padding;
    public final ProfileData uiState;
    public final float cardWidth;
    public final float cardHeight;
    public final float gutter;
    public final ProfileViewModel viewModel;
    public final ProfileViewModel onAction;
    public final State stateFlow;
    public final Modifier navigator;
    public final LazyPagingItems sheetState;

    public ProfileGridContent(Function1 padding, ProfileData uiState, float cardWidth, float cardHeight, float gutter, ProfileViewModel viewModel, ProfileViewModel onAction, State stateFlow, Modifier navigator, LazyPagingItems sheetState) {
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
        // Rows appear in the order of the item calls below, so moving a call moves its row on
        // screen.
        LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
        Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        LazyVerticalGrid.item(null, this.padding, null, (Function3) ComposableLambdaKt.composableLambdaInstance(32180364, true, new ProfileHeaderContent(this.uiState, this.cardWidth, this.cardHeight, this.gutter, this.viewModel, this.onAction, this.stateFlow)));
        // The trailing integer picks which info row LazyItemContent renders; rows 0 and 2 are
        // always added, and row 1 only when the handle check passes.
        LazyVerticalGrid.item(null, this.padding, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-706410365, true, new LazyItemContent(this.uiState, this.cardHeight, 0)));
        // The second info row is added only when the handle is not blank.
        if (!StringsKt.isBlank(this.uiState.handle)) {
            LazyVerticalGrid.item(null, this.padding, null, (Function3) ComposableLambdaKt.composableLambdaInstance(497297831, true, new LazyItemContent(this.uiState, this.cardHeight, 1)));
        }
        LazyVerticalGrid.item(null, this.padding, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1082243836, true, new LazyItemContent(this.uiState, this.cardHeight, 2)));
        LazyVerticalGrid.item(null, this.padding, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1458077307, true, new ProfileActionsContent(this.uiState, this.cardHeight, this.viewModel, 0)));
        LazyVerticalGrid.item(null, this.padding, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1833910778, true, new ProfileActionsContent(this.uiState, this.cardHeight, this.viewModel, 1)));
        // This row is added only when owned is true.
        if (this.uiState.owned) {
            LazyVerticalGrid.item(null, this.padding, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-405123362, true, new SwitchableContent(this.viewModel, 7, this.uiState)));
        }
        // Each section adds an optional title, one card per collection and an optional footer, in
        // that order; with titles on, two collections and a footer, a section adds four items.
        Iterator it = this.uiState.sections.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            ProfileViewModel collectionOpenerViewModel = this.onAction;
            if (!hasNext) {
                // Reached once the iterator is exhausted; the placeholder check reads the latest
                // ProfileData from stateFlow rather than the captured uiState, and it adds no
                // placeholders when that value is null.
                ProfileData profileData = (ProfileData) this.stateFlow.getValue();
                // Placeholder items when the loaded profile has no sections
                if (profileData != null && profileData.sections.isEmpty()) {
                    // With the empty flag set, two fixed spacers stand in for content; otherwise a
                    // spacer is followed by the paged items from sheetState, keyed by
                    // COLLECTION_KEY and drawn by CollectionEmptyContent.
                    if (profileData.empty) {
                        LazyVerticalGrid.item(null, this.padding, null, GridSpacers.SPACER_FIRST);
                        LazyVerticalGrid.item(null, this.padding, null, GridSpacers.SPACER_SECOND);
                    } else {
                        LazyVerticalGrid.item(null, this.padding, null, GridSpacers.SPACER_EMPTY);
                        Function1 lambdaTable = GridSpacers.COLLECTION_KEY;
                        ComposableLambda compose = ComposableLambdaKt.composableLambdaInstance(1336944643, true, new CollectionEmptyContent(collectionOpenerViewModel));
                        GridSpacers.LazyItems(LazyVerticalGrid, this.sheetState, lambdaTable, (Function4) compose);
                    }
                }
                // Added on every path, so the grid always ends with this spacer.
                LazyVerticalGrid.item(null, this.padding, null, GridSpacers.SPACER_LAST);
                return Unit.INSTANCE;
            }
            SectionModel sectionNode = (SectionModel) it.next();
            if (this.uiState.showSectionTitles) {
                LazyVerticalGrid.item(null, this.padding, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-861658423, true, new ProfileSectionTitle(sectionNode, this.navigator, this.uiState, this.viewModel, 7)));
            }
            for (CollectionDetails collection : sectionNode.collections) {
                LazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(807408592, true, new SwitchableContent(collection, 8, collectionOpenerViewModel)));
            }
            if (sectionNode.hasFooter) {
                LazyVerticalGrid.item(null, this.padding, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-699240640, true, new SwitchableContent(sectionNode, 6, collectionOpenerViewModel)));
            }
        }
    }
}
