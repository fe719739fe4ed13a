/*
 * Builds Compose UI for collection screens from view-model state: resource cards, board columns
 * with pull-to-refresh, cover-image settings, camera and destination pickers, item and grid cards,
 * and a collection list that switches between list and grid. Most composables follow one shape.
 * Each opens a restart group and folds its parameters into a dirty bitmask built from the changed
 * and defaults ints. The larger ones may skip the whole body when nothing changed, then resolve
 * omitted arguments, with view models taken from the current ViewModelStoreOwner. Each then emits
 * nested layout nodes whose start and end calls must pair up exactly, and finally registers a
 * restart lambda holding the resolved arguments. Values flow one way: they are collected from
 * view-model flows and read during composition, while user input goes back through small callback
 * objects built around the view model. The static getters at the bottom only cast or unbox State
 * values for these bodies.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import com.google.android.gms.common.Feature;
import com.telsavia.commons.data.Column;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.commons.data.classroom.AssignmentProgress;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.AddProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel;
import com.telsavia.telsavia.ui.component.screen.CameraViewModel;
import com.telsavia.telsavia.ui.component.screen.ChooseDestinationSpaceViewModel;
import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel;
import com.telsavia.telsavia.ui.component.screen.CollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.CopyCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.DefineAnonymousUserViewModel;
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EditItemViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel;
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel;
import com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel;
import java.util.List;
import java.util.Set;

/** BookmarksScreenKt's composables of another version, moved out whole; left out of the build (see README, "Screen hub files"). */
public abstract class BookmarksScreenKtOlderVersion {
    // Renders the card that matches the kind of resource held by the item.
    public static final void renderActions(ResourceInfo item, ActionMenuState viewModel, Modifier modifier, Composer composer,
            int $dirty, int $changed) {
        // Wraps the cards in two nested boxes: an outer one aligned top-start and an inner one
        // built from the collection_column_width dimension and aligned center-start. No skip check
        // is made, so the body runs on every recomposition. The last int works as a defaults mask:
        // its bit 4 stands for the third parameter, the modifier. viewModel must be non-null; item
        // may be null, and then only the empty boxes are emitted.
        Intrinsics.checkNotNullParameter("viewModel", viewModel);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opened here and closed by endRestartGroup at the bottom; every group and node started in
        // between must be ended before that call, or the composer's slot table goes out of step.
        composerImpl.startRestartGroup(-468439585);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Modifier cardModifier;
        // Bit 4 is 1 << 2, the third parameter: when it is set the caller omitted the modifier and
        // the empty ModifierCompanion is used. For example a last int of 4 gives cardModifier =
        // companion, while 0 keeps the passed modifier.
        if (($changed & 4) != 0) {
            cardModifier = companion;
        } else {
            cardModifier = modifier;
        }
        composerImpl.startReplaceableGroup(733328855);
        // Outer box measure policy, aligned top-start; the replaceable group opened just above
        // must be matched by an end later in the method.
        MeasurePolicy outerPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(CompositionDefaults.topStart, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int outerKeyHash = composerImpl.compoundKeyHash;
        CompositionContext outerLocals = composerImpl.currentCompositionLocalMap();
        ComposeRuntimeHolder.INSTANCE.getClass();
        NodeConstructor constructor = ComposeNodeCompanion.constructor;
        ModifierLayoutCall outerContent = androidx.compose.ui.layout.a.n(companion);
        // Checked once and reused before each node below. If the applier is not of the expected
        // type, invalidApplier is called, and throw null ends the method with a
        // NullPointerException should that call return.
        boolean validApplier = composerImpl.applier instanceof Applier;
        if (!validApplier) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        // Starts a reusable node. On an inserting pass a new node is made with constructor;
        // otherwise the node already at this position is reused. The same branch repeats for every
        // node in this class and must stay in this order with the setters that follow.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
        // Writes the measure policy and then the composition-local map into the node through the
        // node setters, on every pass, before the key hash is considered.
        Assertions.update(composerImpl, outerPolicy, setMeasurePolicy);
        NodeUpdater setLocals = ComposeNodeCompanion.setCompositionLocals;
        Assertions.update(composerImpl, outerLocals, setLocals);
        NodeUpdater setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
        // The compound key hash is written only when the node is new or the remembered value
        // differs from the current hash, so an unchanged node is not touched again; on an
        // inserting pass the hash is always set.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), outerKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
        }
        // Begins the outer box's content; everything up to the matching end calls is laid out
        // inside this box.
        ComposeUtils.startContent(0, outerContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
        // Modifier for the inner box, built from the collection_column_width dimension so the
        // cards line up with the width of a collection column.
        Modifier columnWidth = androidx.compose.foundation.layout.d.r(companion,
                DimenResources.dimension(R.dimen.collection_column_width, composerImpl));
        // Inner box policy aligned center-start, obtained through a helper that takes the same two
        // group keys the outer box passed to startReplaceableGroup by hand.
        MeasurePolicy innerPolicy = ComposeUtils.boxMeasurePolicy(composerImpl, 733328855, CompositionDefaults.centerStart, false,
                composerImpl, -1323940314);
        int innerKeyHash = composerImpl.compoundKeyHash;
        CompositionContext innerLocals = composerImpl.currentCompositionLocalMap();
        ModifierLayoutCall innerContent = androidx.compose.ui.layout.a.n(columnWidth);
        // Reuses the result computed for the outer box instead of testing the applier again.
        if (!validApplier) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Assertions.update(composerImpl, innerPolicy, setMeasurePolicy);
        Assertions.update(composerImpl, innerLocals, setLocals);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
        }
        LayoutHelpers.startContentAndGroup(0, innerContent, new NodeAdapter(composerImpl), composerImpl, 2058660585, 387915533);
        // Each of the four card fields is tested on its own. An item with both link and image set
        // draws two cards, one after the other. An item with none set, or a null item, draws
        // nothing inside the boxes.
        if ((item != null ? item.link : null) != null) {
            // The flag argument maps this method's bits onto the callee's slots. $dirty >> 3 &
            // 0x70 moves the modifier bits (0x380, third parameter here) to 0x70, the callee's
            // second slot where cardModifier sits. $dirty << 6 & 0x1c00 moves the view-model bits
            // (0x70) to 0x1c00, the callee's fourth slot. For example $dirty = 0x90 gives 0x10 |
            // 0x400 = 0x410.
            UiHelpers.CardWithMenu(item.link, cardModifier, null, viewModel, item.cardOptions, false, false, composerImpl,
                    $dirty >> 3 & 0x70 | $dirty << 6 & 0x1c00, 100);
        }
        // Ends the link card's group whether or not the card was drawn, keeping the group count
        // the same on both outcomes.
        composerImpl.end(false);
        // Each card gets its own replaceable group with a distinct key, so drawing or dropping one
        // card does not shift the slots of the others.
        composerImpl.startReplaceableGroup(387915785);
        if ((item != null ? item.image : null) != null) {
            // Same flag mapping as the link card: modifier bits into slot two and view-model bits
            // into slot four of imageCaptionCard.
            ComposeMediaUtils.imageCaptionCard(item.image, cardModifier, null, viewModel, item.cardOptions, composerImpl,
                    $dirty >> 3 & 0x70 | $dirty << 6 & 0x1c00, 4);
        }
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(387916041);
        if ((item != null ? item.note : null) != null) {
            // The note card gets a further wrapped copy of cardModifier, and its flags carry only
            // the view-model bits ($dirty << 6 & 0x1c00); no modifier bits are forwarded for it.
            ResourceCards.resourceCard(item.note, androidx.compose.foundation.layout.d.h(cardModifier), null, viewModel,
                    item.cardOptions, composerImpl, $dirty << 6 & 0x1c00, 4);
        }
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(1377618168);
        if ((item != null ? item.video : null) != null) {
            // Video card flags add the constant 8 to the same mapped modifier and view-model bits
            // used for the link card.
            ButtonComponentsKt.VideoCard(item.video, cardModifier, null, viewModel, item.cardOptions, composerImpl,
                    $dirty >> 3 & 0x70 | 8 | $dirty << 6 & 0x1c00, 4);
        }
        // These two endGroups calls and the end below close what the inner and outer boxes opened,
        // innermost first; reordering or dropping one leaves the composer with an open group at
        // endRestartGroup.
        ComposeUtils.endGroups(composerImpl, false, false, true, false);
        ComposeUtils.endGroups(composerImpl, false, false, true, false);
        composerImpl.end(false);
        // A null scope means there is nothing to restart, so no lambda is registered.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers the rerun with the resolved cardModifier and the original flags. Because
            // $changed still carries bit 4 when the modifier was omitted, a rerun swaps in the
            // companion again and ends up with the same modifier.
            scope.updateScope(new RenderActionsBlock(item, viewModel, cardModifier, $dirty, $changed, 20));
        }
    }

    // Renders one column: its header, the optional add button and the pull-to-refresh list of items.
    public static final void renderCollectionColumn(Column column, ScrollableStateHolder state, SyncOwner pagedItems,
            ActivityContext viewModel, boolean insertAtTop, boolean showAddButton, float paddingBottom, boolean itemCheckboxes,
            Composer composer, int $dirty, int $changed) {
        // Builds one board column from top to bottom: a root box, a column spaced by padding_8 and
        // centered horizontally, a colored header holding the title and, for editors, a menu
        // button, an optional floating add button, and a pull-to-refresh box around the lazy list
        // of paged items. The last int acts as a defaults mask, and only insertAtTop is defaulted
        // through it. Four parameters are checked for null up front.
        Intrinsics.checkNotNullParameter("column", column);
        Intrinsics.checkNotNullParameter("state", state);
        Intrinsics.checkNotNullParameter("pagedItems", pagedItems);
        Intrinsics.checkNotNullParameter("viewModel", viewModel);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Paired with the endGroupsAndScope call at the bottom, which also yields the restart
        // scope.
        composerImpl.startRestartGroup(1600916592);
        // Boxed once and shared as the int argument of every invokeContent call below.
        Integer zero = 0;
        // Bit 0x10 is 1 << 4, the fifth parameter insertAtTop; when it is set the caller omitted
        // it and false is used.
        if (($changed & 0x10) != 0) {
            insertAtTop = false;
        }
        // Runs on every composition of this column, not only when the items change, handing the
        // view model the current snapshot of pagedItems before any layout below is emitted.
        viewModel.setItems(pagedItems.snapshot());
        composerImpl.startReplaceableGroup(733328855);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        BoxAlignment topStart = CompositionDefaults.topStart;
        // Root box policy aligned top-start; topStart is kept in a local because the header box
        // and the list box reuse it.
        MeasurePolicy rootPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(topStart, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int rootKeyHash = composerImpl.compoundKeyHash;
        CompositionContext rootLocals = composerImpl.currentCompositionLocalMap();
        ComposeRuntimeHolder.INSTANCE.getClass();
        NodeConstructor constructor = ComposeNodeCompanion.constructor;
        ModifierLayoutCall rootContent = androidx.compose.ui.layout.a.n(companion);
        // Applier checked once and the result reused before every node below; a mismatch calls
        // invalidApplier, and throw null ends the method if that call returns.
        boolean validApplier = composerImpl.applier instanceof Applier;
        if (!validApplier) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
        Assertions.update(composerImpl, rootPolicy, setMeasurePolicy);
        NodeUpdater setLocals = ComposeNodeCompanion.setCompositionLocals;
        Assertions.update(composerImpl, rootLocals, setLocals);
        NodeUpdater setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rootKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(rootKeyHash, composerImpl, rootKeyHash, setKeyHash);
        }
        ComposeUtils.invokeContent(composerImpl, rootContent, composerImpl, zero, 2058660585);
        HorizontalAlignment centerHorizontally = CompositionDefaults.centerHorizontally;
        HorizontalArrangement defaultArrangement = Arrangements.start;
        float columnSpacing = DimenResources.dimension(R.dimen.padding_8, composerImpl);
        // Vertical spacing between the header, the add button and the list comes from the
        // padding_8 dimension.
        SpacedArrangement verticalArrangement = new SpacedArrangement(columnSpacing);
        composerImpl.startReplaceableGroup(-483455358);
        // Column policy combining that spacing with horizontal centering; every child below is
        // placed by it.
        MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(verticalArrangement, centerHorizontally, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnKeyHash = composerImpl.compoundKeyHash;
        CompositionContext columnLocals = composerImpl.currentCompositionLocalMap();
        ModifierLayoutCall columnContent = androidx.compose.ui.layout.a.n(companion);
        if (!validApplier) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Assertions.update(composerImpl, columnPolicy, setMeasurePolicy);
        Assertions.update(composerImpl, columnLocals, setLocals);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        ComposeUtils.invokeContent(composerImpl, columnContent, composerImpl, zero, 2058660585);
        CompositionLocal localColors = ThemeLocal.LOCAL_COLORS;
        // Header box background taken from the theme colors in LOCAL_COLORS through consume, so a
        // theme change reaches the header on the next pass.
        Modifier headerModifier = androidx.compose.foundation.a.f(companion,
                ((ColorValue) composerImpl.consume(localColors)).background());
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy headerPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(topStart, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int headerKeyHash = composerImpl.compoundKeyHash;
        CompositionContext headerLocals = composerImpl.currentCompositionLocalMap();
        ModifierLayoutCall headerContent = androidx.compose.ui.layout.a.n(headerModifier);
        if (!validApplier) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Assertions.update(composerImpl, headerPolicy, setMeasurePolicy);
        Assertions.update(composerImpl, headerLocals, setLocals);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
        }
        ComposeUtils.invokeContent(composerImpl, headerContent, composerImpl, zero, 2058660585);
        // Title box modifier built from the column width and the button_min_size dimension, filled
        // with a strongly lightened accent color from the same theme colors.
        Modifier titleBoxModifier = androidx.compose.foundation.a.f(
                androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.r(companion,
                        DimenResources.dimension(R.dimen.collection_column_width, composerImpl)), 0.0F,
                        DimenResources.dimension(R.dimen.button_min_size, composerImpl), 1),
                ColorHelpers.lightenColorStrong(((ColorValue) composerImpl.consume(localColors)).accent()));
        MeasurePolicy titleBoxPolicy = ComposeUtils.boxMeasurePolicy(composerImpl, 733328855, CompositionDefaults.centerStart,
                false, composerImpl, -1323940314);
        int titleBoxKeyHash = composerImpl.compoundKeyHash;
        CompositionContext titleBoxLocals = composerImpl.currentCompositionLocalMap();
        ModifierLayoutCall titleBoxContent = androidx.compose.ui.layout.a.n(titleBoxModifier);
        if (!validApplier) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Assertions.update(composerImpl, titleBoxPolicy, setMeasurePolicy);
        Assertions.update(composerImpl, titleBoxLocals, setLocals);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), titleBoxKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(titleBoxKeyHash, composerImpl, titleBoxKeyHash, setKeyHash);
        }
        ComposeUtils.invokeContent(composerImpl, titleBoxContent, composerImpl, zero, 2058660585);
        // Title text comes straight from column.title; its style copies the theme typography's
        // titleStyle with TextAlign.titleAlign applied.
        String title = column.title;
        TextStyle titleStyle = TextStyle.copyDefault(16777211, 0L, 0L, 0L, null,
                ((Typography) composerImpl.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).titleStyle, null, TextAlign.titleAlign);
        TextKt.Text(title,
                androidx.compose.foundation.layout.a.p(companion, DimenResources.dimension(R.dimen.padding_16, composerImpl), 0.0F,
                DimenResources.dimension(R.dimen.button_min_size, composerImpl), 0.0F, 10), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl, 0, 3120, 55292);
        // This group is opened whether or not the menu is drawn, so the slots after it keep the
        // same positions for editors and for viewers.
        composerImpl.startReplaceableGroup(-148804648);
        // Edit permission is read from the view model's current uiState, cast to Collection2, on
        // each composition of the column; the cast throws ClassCastException if the state holds
        // another type.
        boolean canEdit = ((Collection2) viewModel.uiState.getValue()).collection.permissions.canEdit;
        BoxAlignment center = CompositionDefaults.center;
        // Only collections whose permissions allow editing get the more-menu box; for other users
        // the branch is skipped and the header shows the title alone.
        if (canEdit) {
            Modifier menuBoxModifier = androidx.compose.foundation.layout.d.r(companion,
                    DimenResources.dimension(R.dimen.collection_column_width, composerImpl));
            MeasurePolicy menuBoxPolicy = ComposeUtils.boxMeasurePolicy(composerImpl, 733328855, CompositionDefaults.centerEnd,
                    false, composerImpl, -1323940314);
            int menuBoxKeyHash = composerImpl.compoundKeyHash;
            CompositionContext menuBoxLocals = composerImpl.currentCompositionLocalMap();
            ModifierLayoutCall menuBoxContent = androidx.compose.ui.layout.a.n(menuBoxModifier);
            if (!validApplier) {
                DatabaseQueries.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Assertions.update(composerImpl, menuBoxPolicy, setMeasurePolicy);
            Assertions.update(composerImpl, menuBoxLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), menuBoxKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(menuBoxKeyHash, composerImpl, menuBoxKeyHash, setKeyHash);
            }
            ComposeUtils.invokeContent(composerImpl, menuBoxContent, composerImpl, zero, 2058660585);
            // Menu button modifier sized by button_min_size and carrying ActionReference, built
            // from the view model and this column, so each column's button carries its own column.
            Modifier menuButtonModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.d.o(companion,
                    DimenResources.dimension(R.dimen.button_min_size, composerImpl)), false,
                    new ActionReference(viewModel, 1, column), 7);
            MeasurePolicy menuButtonPolicy = ComposeUtils.boxMeasurePolicy(composerImpl, 733328855, center, false, composerImpl,
                    -1323940314);
            int menuButtonKeyHash = composerImpl.compoundKeyHash;
            CompositionContext menuButtonLocals = composerImpl.currentCompositionLocalMap();
            ModifierLayoutCall menuButtonContent = androidx.compose.ui.layout.a.n(menuButtonModifier);
            if (!validApplier) {
                DatabaseQueries.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Assertions.update(composerImpl, menuButtonPolicy, setMeasurePolicy);
            Assertions.update(composerImpl, menuButtonLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), menuButtonKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(menuButtonKeyHash, composerImpl, menuButtonKeyHash, setKeyHash);
            }
            ComposeUtils.invokeContent(composerImpl, menuButtonContent, composerImpl, zero, 2058660585);
            ChatUiUtils.MoreMenuButton(null, composerImpl, 0, 1);
            // Closes the menu button box and the menu box, innermost first; the mix of end(false)
            // and end(true) calls must stay matched to the groups and nodes opened above.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(false);
            ComposeGroupHelper.endNodeGroups(composerImpl, true, false, false);
        }
        ComposeUtils.endGroups(composerImpl, false, false, true, false);
        ComposeUtils.endGroups(composerImpl, false, false, true, false);
        composerImpl.end(false);
        // Group for the optional add button, opened on both outcomes so the list that follows
        // keeps stable slots.
        composerImpl.startReplaceableGroup(1987212052);
        boolean insertFlag;
        // The add button is drawn only when showAddButton is true: a box built from the column
        // width and button_min_size, holding a round floating button.
        if (showAddButton) {
            Modifier addBoxSize = androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.r(companion,
                    DimenResources.dimension(R.dimen.collection_column_width, composerImpl)), 0.0F,
                    DimenResources.dimension(R.dimen.button_min_size, composerImpl), 1);
            Modifier addBoxModifier = LayoutHelpers.backgroundAndGroup((ColorValue) composerImpl.consume(localColors), addBoxSize,
                    composerImpl, 733328855);
            MeasurePolicy addBoxPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(center, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int addBoxKeyHash = composerImpl.compoundKeyHash;
            CompositionContext addBoxLocals = composerImpl.currentCompositionLocalMap();
            ModifierLayoutCall addBoxContent = androidx.compose.ui.layout.a.n(addBoxModifier);
            if (!validApplier) {
                DatabaseQueries.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Assertions.update(composerImpl, addBoxPolicy, setMeasurePolicy);
            Assertions.update(composerImpl, addBoxLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), addBoxKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(addBoxKeyHash, composerImpl, addBoxKeyHash, setKeyHash);
            }
            addBoxContent.invoke(new NodeAdapter(composerImpl), composerImpl, zero);
            composerImpl.startReplaceableGroup(2058660585);
            CornerShape shape = CornerShapeFactory.circleShape();
            int defaultElevation = ContentPadding.DEFAULT;
            // Button elevation comes from the padding_8 dimension and its color from the theme
            // background.
            Spacing elevation = ContentPadding.elevation(DimenResources.dimension(R.dimen.padding_8, composerImpl), composerImpl, 14);
            long buttonColor = ((ColorValue) composerImpl.consume(localColors)).background();
            Modifier buttonModifier = androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.a.l(companion,
                    DimenResources.dimension(R.dimen.padding_16, composerImpl)),
                    DimenResources.dimension(R.dimen.padding_48, composerImpl));
            // insertFlag equals insertAtTop on both branches; it is the value handed to the add
            // action and to the restart lambda.
            insertFlag = insertAtTop;
            // The button's action is ColumnLambdas holding the view model, this column and
            // insertFlag. When insertAtTop was defaulted through bit 0x10, that flag is false.
            FloatingButtons.FloatingActionButton(new ColumnLambdas(viewModel, column, insertFlag, 5), buttonModifier, shape,
                    buttonColor, 0L, elevation, null, FabContent.icon, composerImpl, 12582912, 80);
            ComposeUtils.endGroups(composerImpl, false, true, false, false);
        } else {
            insertFlag = insertAtTop;
        }
        composerImpl.end(false);
        // Per-column state looked up by column.id. Its loading flow drives the refresh, and the
        // state itself is wrapped in StateLambdas as the refresh action.
        ColumnState columnState = viewModel.columnState(column.id);
        // The cast to ColumnStateImpl throws ClassCastException for any other ColumnState
        // implementation.
        ObservedState refreshing = DatabaseQueries.collectAsState(((ColumnStateImpl) columnState).loading, composerImpl);
        // Pull-to-refresh state built from the current loading value. The same state feeds both
        // the list box modifier and the indicator below.
        ListUser refreshState = PullRefresh.rememberState((Boolean) refreshing.getValue(), new StateLambdas(columnState, 2),
                composerImpl);
        Modifier listBoxModifier = ComposeExtensions.pullRefresh(companion, refreshState);
        MeasurePolicy listBoxPolicy = ComposeUtils.boxMeasurePolicy(composerImpl, 733328855, topStart, false, composerImpl,
                -1323940314);
        int listBoxKeyHash = composerImpl.compoundKeyHash;
        CompositionContext listBoxLocals = composerImpl.currentCompositionLocalMap();
        ModifierLayoutCall listBoxContent = androidx.compose.ui.layout.a.n(listBoxModifier);
        if (!validApplier) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Assertions.update(composerImpl, listBoxPolicy, setMeasurePolicy);
        Assertions.update(composerImpl, listBoxLocals, setLocals);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), listBoxKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(listBoxKeyHash, composerImpl, listBoxKeyHash, setKeyHash);
        }
        ComposeUtils.invokeContent(composerImpl, listBoxContent, composerImpl, zero, 2058660585);
        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
        float itemSpacing = DimenResources.dimension(R.dimen.padding_8, composerImpl);
        SpacedArrangement itemArrangement = new SpacedArrangement(itemSpacing);
        // Lazy list filling the box, spaced by padding_8 and centered; ColumnItems receives
        // pagedItems, the checkbox flag, the view model and paddingBottom to emit the rows. In the
        // flags, $dirty & 0x70 forwards the state parameter's bits unchanged into the list's
        // second slot, and 0x30006 puts the constant 6 into slots one and six: the modifier and
        // centerHorizontally.
        LazyLists.LazyColumn(androidx.compose.foundation.layout.d.d(companion), state, null, false, itemArrangement,
                centerHorizontally, null, false, new ColumnItems(pagedItems, itemCheckboxes, viewModel, paddingBottom),
                composerImpl, $dirty & 0x70 | 0x30006, 204);
        // Refresh indicator placed top-center over the list; it reads refreshing again, so it
        // shows the same loading value the pull state was built with in this pass.
        ComposeDefaults.StateSurface((Boolean) refreshing.getValue(), refreshState, boxScope.a(CompositionDefaults.topCenter), 0L,
                0L, false, composerImpl, 64, 56);
        ComposeUtils.endGroups(composerImpl, false, true, false, false);
        ComposeUtils.endGroups(composerImpl, false, true, false, false);
        // Closes the list box, the column and the root box, then ends the restart group and
        // returns its scope.
        RecomposeScope scope = Checks.endGroupsAndScope(composerImpl, false, true, false, false);
        if (scope != null) {
            // The rerun gets insertFlag, the value after defaulting, while $changed still carries
            // bit 0x10, so a rerun of a defaulted call resolves insertAtTop to false again.
            scope.updateScope(new RenderColumnBlock(column, state, pagedItems, viewModel, insertFlag, showAddButton, paddingBottom,
                    itemCheckboxes, $dirty, $changed));
        }
    }

    // Screen for copying a collection under a new title.
    public static final void CoverImageSection(Modifier2 modifier, EditCollectionViewModel editCollectionViewModel, Composer $composer, int $changed, int $default) {
        // Builds the cover-image part of the collection editor. It shows a title sheet, then
        // either the current cover with edit and remove buttons or a placeholder for adding one.
        // Two switches follow: one for using the cover as the header, and one for showing the full
        // cover, which is enabled only while the first is on. $default marks omitted arguments,
        // with bit 1 for the modifier and bit 2 for the view model. Each switch label sits in a
        // column padded by a remembered inset state that is also handed to a layout callback on
        // that switch.
        ComposerImpl $composer3 = (ComposerImpl) $composer;
        $composer3.startRestartGroup(-1204348127);
        int modifierDefault = $default & 1;
        int $dirty;
        Modifier2 currentModifier;
        // Bit 1 of $default means the modifier was omitted; its slot is marked with 6, and the
        // companion replaces it later in the defaults block.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            currentModifier = modifier;
            $dirty = $changed | ($composer3.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            $dirty = $changed;
        }
        int viewModelDefault = $default & 2;
        EditCollectionViewModel restartViewModel;
        // Skip test for the whole body. It applies only when the view model was omitted, so its
        // slot counts as 0x10. After masking with 0x5b the value must be 18, and the composer must
        // allow skipping. Worked: $dirty = 2 gives 0x12 & 0x5b = 18, skip. $dirty = 4 (modifier
        // changed) gives 0x14 & 0x5b = 0x10, recompose. A defaulted modifier gives 6, and 0x16 &
        // 0x5b = 18, skip. A call that passes its own view model never takes this path.
        if (viewModelDefault == 2 && ((viewModelDefault != 0 ? $dirty | 0x10 : $dirty) & 0x5b) == 18 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
            restartViewModel = editCollectionViewModel;
        } else {
            // Defaults block: omitted arguments are resolved here, unless the branch just below
            // keeps the passed values.
            $composer3.startDefaultsGroup();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            EditCollectionViewModel viewModel;
            // With bit 1 of $changed set and getDefaultsInvalid false, the passed modifier and
            // view model are kept as they are, and skipToGroupEnd jumps over the defaults group.
            if (($changed & 1) != 0 && !$composer3.getDefaultsInvalid()) {
                $composer3.skipToGroupEnd();
                viewModel = editCollectionViewModel;
            } else {
                currentModifier = modifierDefault != 0 ? modifierCompanion : currentModifier;
                if (viewModelDefault != 0) {
                    // Resolve the view model from the current ViewModelStoreOwner
                    $composer3.startReplaceableGroup(1890788296);
                    // An omitted view model is looked up from the current ViewModelStoreOwner;
                    // with none provided, the section fails at once with IllegalStateException.
                    ViewModelStoreOwner current = LocalViewModelStoreOwners.current($composer3);
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    CreationExtras extras = CornerRadiusFactory.extrasOf(current, $composer3);
                    $composer3.startReplaceableGroup(1729797275);
                    // Owners that implement ResultProvider supply their own decoder; any other
                    // owner gets EmptyEnvironment.INSTANCE.
                    Environment3 decoder = current instanceof ResultProvider ? ((ResultProvider) current).getDecoder() : EmptyEnvironment.INSTANCE;
                    // Instance built by createViewModel from the owner, extras and decoder, then
                    // cast to EditCollectionViewModel.
                    viewModel = (EditCollectionViewModel) ColorUtils.createViewModel(EditCollectionViewModel.class, current, extras, decoder, $composer3, false,
                            false);
                } else {
                    viewModel = editCollectionViewModel;
                }
            }
            $composer3.endDefaultsGroup();
            // Density is read here and later used, with padding8, to build both switch layout
            // callbacks; a density change rebuilds those callbacks.
            Density density = (Density) $composer3.consume(CompositionLocalsKt.LocalDensity);
            // imageState decides which branch shows below. isSharedState backs the use-as-header
            // switch and also enables the second switch and colors its label.
            ActionState imageState = ComposeCalls.collectState(viewModel.imageState, $composer3);
            ActionState coverAsHeaderState = ComposeCalls.collectState(viewModel.isSharedState, $composer3);
            // Label color for the cover and layout labels: the theme primary, strongly lightened.
            long labelColor = ColorHelpers.lightenColorStrong(AppUtils.currentTheme($composer3).primary());
            float padding8 = Dimens.dimen(R.dimen.padding_8, $composer3);
            // Root modifier built from the caller's modifier with padding_16 and the theme surface
            // color, carrying SharedLambdas.onBackgroundClick as its action.
            Modifier2 rootModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.a.n(currentModifier,
                    Dimens.dimen(R.dimen.padding_16, $composer3), 0.0F, 2), AppUtils.currentTheme($composer3).surface())), false, SharedLambdas.onBackgroundClick, 6);

            // Root box
            $composer3.startReplaceableGroup(733328855);
            MeasurePolicy rootPolicy = BoxPolicies.rememberBoxPolicy(Alignments.TOP_LEFT, false, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int rootKeyHash = $composer3.compoundKeyHash;
            CompositionContext rootLocals = $composer3.currentCompositionLocalScope();
            ApplierFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            ScreenContent rootContent = androidx.compose.ui.layout.a.n(rootModifier);
            // Applier captured once; each of the early nodes tests this same reference before it
            // is created.
            LayoutNode applier = $composer3.applier;
            if (!(applier instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer3.startNode();
            if ($composer3.inserting) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            Checks.prepareUpdate($composer3);
            Setter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.setValue($composer3, rootPolicy, setMeasurePolicy);
            Setter setLocals = ComposeNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS;
            Checks.setValue($composer3, rootLocals, setLocals);
            Setter setKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), rootKeyHash)) {
                CancellationHelper.updateKeyHash(rootKeyHash, $composer3, rootKeyHash, setKeyHash);
            }
            // Invokes the root content with an updater built from the composer, then opens the
            // root box's body group.
            rootContent.invoke(ColorUtils.getApplier($composer3, $composer3), $composer3, Integer.valueOf(0));
            $composer3.startReplaceableGroup(2058660585);

            // Scrollable column holding the whole section
            Modifier2 columnModifier = androidx.compose.foundation.a.s(androidx.compose.foundation.layout.d.f(currentModifier),
                    androidx.compose.foundation.a.q($composer3));
            // Scroll column for the whole section; its modifier also starts from currentModifier,
            // so the caller's modifier applies to both the root box and this column.
            $composer3.startReplaceableGroup(-483455358);
            Arrangement startArrangement = Arrangements.START;
            VerticalArrangement topArrangement = Arrangements.TOP;
            HorizontalAlignment startAlignment = Alignments.START;
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumn(topArrangement, startAlignment, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int columnKeyHash = $composer3.compoundKeyHash;
            CompositionContext columnLocals = $composer3.currentCompositionLocalScope();
            ScreenContent columnContent = androidx.compose.ui.layout.a.n(columnModifier);
            if (!(applier instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer3.startNode();
            if ($composer3.inserting) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            ColorUtils.setUpdate($composer3, $composer3, columnPolicy, setMeasurePolicy, $composer3, columnLocals, setLocals);
            if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), columnKeyHash)) {
                CancellationHelper.updateKeyHash(columnKeyHash, $composer3, columnKeyHash, setKeyHash);
            }
            CancellationHelper.invokeContent(0, columnContent, ColorUtils.getApplier($composer3, $composer3), $composer3, 2058660585);
            // Section heading as a toggle sheet titled title_edit_collection_image, with
            // EditCollectionAction(viewModel, 0) as its action.
            ComposeHelpers2.ToggleSheet(ComposeCalls.stringResource(R.string.title_edit_collection_image, $composer3), new EditCollectionAction(viewModel, 0), null, false, false, null, $composer3, 0,
                    60);
            // A null cover value selects the placeholder branch; otherwise the current cover is
            // shown with edit and remove buttons.
            CoverImage coverImage = getCoverImageState(imageState);
            BoxAlignment centerStart = Alignments.CENTER_START;
            BoxAlignment center = Alignments.CENTER;
            if (coverImage != null) {
                // Existing cover image with edit and remove actions
                $composer3.startReplaceableGroup(-889102097);
                // Each branch opens its own group key, so switching between having and not having
                // a cover replaces this part of the slot table instead of reusing the other
                // branch's slots.
                String coverLabel = ComposeCalls.stringResource(R.string.label_cover_image, $composer3);
                TextStyle coverLabelStyle = AppUtils.getTypography($composer3).body;
                TextComponents.Text(coverLabel, androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0F, Dimens.dimen(R.dimen.padding_16, $composer3), 0.0F, 0.0F, 13),
                        labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, coverLabelStyle, $composer3, 0, 0, 65528);
                Modifier2 coverOuterModifier = androidx.compose.foundation.layout.d.h(modifierCompanion);
                MeasurePolicy coverOuterPolicy = CancellationHelper.rememberPolicy($composer3, 733328855, centerStart, false, $composer3, -1323940314);
                int coverOuterKeyHash = $composer3.compoundKeyHash;
                CompositionContext coverOuterLocals = $composer3.currentCompositionLocalScope();
                ScreenContent coverOuterContent = androidx.compose.ui.layout.a.n(coverOuterModifier);
                if (!(applier instanceof LayoutNode)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                $composer3.startNode();
                if ($composer3.inserting) {
                    $composer3.createNode(constructor);
                } else {
                    $composer3.useNode();
                }
                ColorUtils.setUpdate($composer3, $composer3, coverOuterPolicy, setMeasurePolicy, $composer3, coverOuterLocals, setLocals);
                if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), coverOuterKeyHash)) {
                    CancellationHelper.updateKeyHash(coverOuterKeyHash, $composer3, coverOuterKeyHash, setKeyHash);
                }
                coverOuterContent.invoke(ColorUtils.getApplier($composer3, $composer3), $composer3, Integer.valueOf(0));
                $composer3.startReplaceableGroup(2058660585);
                Modifier2 coverInnerModifier = androidx.compose.foundation.layout.d.h(modifierCompanion);
                MeasurePolicy coverInnerPolicy = CancellationHelper.rememberPolicy($composer3, 733328855, Alignments.TOP_CENTER, false, $composer3, -1323940314);
                int coverInnerKeyHash = $composer3.compoundKeyHash;
                CompositionContext coverInnerLocals = $composer3.currentCompositionLocalScope();
                ScreenContent coverInnerContent = androidx.compose.ui.layout.a.n(coverInnerModifier);
                if (!(applier instanceof LayoutNode)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                $composer3.startNode();
                if ($composer3.inserting) {
                    $composer3.createNode(constructor);
                } else {
                    $composer3.useNode();
                }
                ColorUtils.setUpdate($composer3, $composer3, coverInnerPolicy, setMeasurePolicy, $composer3, coverInnerLocals, setLocals);
                if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), coverInnerKeyHash)) {
                    CancellationHelper.updateKeyHash(coverInnerKeyHash, $composer3, coverInnerKeyHash, setKeyHash);
                }
                CancellationHelper.invokeContent(0, coverInnerContent, ColorUtils.getApplier($composer3, $composer3), $composer3, 2058660585);
                // The card gets the cover and, as its last argument, the value of
                // isHalfSharedState collected here, so the preview follows that flag.
                CoverCards.DefinitionSizedCard(0, 4, $composer3, null, coverImage, isFullCoverShown(ComposeCalls.collectState(viewModel.isHalfSharedState, $composer3)));
                // Closes the inner and outer cover boxes in the reverse order of opening.
                $composer3.end(false);
                $composer3.end(true);
                $composer3.end(false);
                $composer3.end(false);
                // Row of action buttons, spaced evenly and centered vertically, under the cover.
                Modifier2 buttonRowModifier = androidx.compose.foundation.layout.d.g(modifierCompanion, 0.5F);
                HorizontalArrangement buttonArrangement = Arrangements.SPACE_EVENLY;
                $composer3.startReplaceableGroup(693286680);
                MeasurePolicy buttonRowPolicy = RowPolicies.rememberRow(buttonArrangement, Alignments.CENTER_VERTICALLY, $composer3);
                $composer3.startReplaceableGroup(-1323940314);
                int buttonRowKeyHash = $composer3.compoundKeyHash;
                CompositionContext buttonRowLocals = $composer3.currentCompositionLocalScope();
                ScreenContent buttonRowContent = androidx.compose.ui.layout.a.n(buttonRowModifier);
                if (!(applier instanceof LayoutNode)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                $composer3.startNode();
                if ($composer3.inserting) {
                    $composer3.createNode(constructor);
                } else {
                    $composer3.useNode();
                }
                ColorUtils.setUpdate($composer3, $composer3, buttonRowPolicy, setMeasurePolicy, $composer3, buttonRowLocals, setLocals);
                if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), buttonRowKeyHash)) {
                    CancellationHelper.updateKeyHash(buttonRowKeyHash, $composer3, buttonRowKeyHash, setKeyHash);
                }
                buttonRowContent.invoke(ColorUtils.getApplier($composer3, $composer3), $composer3, Integer.valueOf(0));
                $composer3.startReplaceableGroup(2058660585);
                // Edit and remove buttons differ only in label, icon and the int given to
                // EditCollectionAction: 1 for edit, 2 for remove.
                AppUtils3.IconWithLabel(R.string.button_edit, androidx.compose.foundation.a.k(modifierCompanion, false, new EditCollectionAction(viewModel, 1), 7), ActionIcons.Edit,
                        $composer3, 390, 0);
                AppUtils3.IconWithLabel(R.string.button_remove, androidx.compose.foundation.a.k(modifierCompanion, false, new EditCollectionAction(viewModel, 2), 7), ActionIcons.Remove,
                        $composer3, 390, 0);
            } else {
                // Placeholder that lets the user add a cover image
                $composer3.startReplaceableGroup(-889100425);
                // Placeholder branch: a padded outer box and, inside it, a box with four equal
                // corners filled with lightened primary and carrying
                // EditCollectionAction(viewModel, 3).
                Modifier2 placeholderOuterModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.a.l(modifierCompanion,
                        Dimens.dimen(R.dimen.padding_8, $composer3)), 0.5F);
                $composer3.startReplaceableGroup(733328855);
                MeasurePolicy placeholderOuterPolicy = BoxPolicies.rememberBoxPolicy(center, false, $composer3);
                $composer3.startReplaceableGroup(-1323940314);
                int placeholderOuterKeyHash = $composer3.compoundKeyHash;
                CompositionContext placeholderOuterLocals = $composer3.currentCompositionLocalScope();
                ScreenContent placeholderOuterContent = androidx.compose.ui.layout.a.n(placeholderOuterModifier);
                if (!(applier instanceof LayoutNode)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                $composer3.startNode();
                if ($composer3.inserting) {
                    $composer3.createNode(constructor);
                } else {
                    $composer3.useNode();
                }
                ColorUtils.setUpdate($composer3, $composer3, placeholderOuterPolicy, setMeasurePolicy, $composer3, placeholderOuterLocals, setLocals);
                if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), placeholderOuterKeyHash)) {
                    CancellationHelper.updateKeyHash(placeholderOuterKeyHash, $composer3, placeholderOuterKeyHash, setKeyHash);
                }
                CancellationHelper.invokeContent(0, placeholderOuterContent, ColorUtils.getApplier($composer3, $composer3), $composer3, 2058660585);
                CollectionType2 fullType = CollectionType2.FULL;
                Modifier2 aspectModifier = androidx.compose.foundation.layout.a.e(modifierCompanion, 1.3333334F);
                // One CornerSize of 8 is used for all four corners of the new CornerShape, so the
                // placeholder is rounded evenly.
                CornerSize cornerSize = CornerSizes.of(8);
                CornerShape defaultShape = CornerShapeFactory.Default;
                Modifier2 placeholderModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.a.f(androidx.compose.ui.draw.a.b(aspectModifier,
                        new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize)), ColorHelpers.lightenColor(AppUtils.currentTheme($composer3).primary())), false, new EditCollectionAction(viewModel, 3), 7);
                $composer3.startReplaceableGroup(733328855);
                MeasurePolicy placeholderPolicy = BoxPolicies.rememberBoxPolicy(center, false, $composer3);
                $composer3.startReplaceableGroup(-1323940314);
                int placeholderKeyHash = $composer3.compoundKeyHash;
                CompositionContext placeholderLocals = $composer3.currentCompositionLocalScope();
                ScreenContent placeholderContent = androidx.compose.ui.layout.a.n(placeholderModifier);
                if (!(applier instanceof LayoutNode)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                $composer3.startNode();
                if ($composer3.inserting) {
                    $composer3.createNode(constructor);
                } else {
                    $composer3.useNode();
                }
                ColorUtils.setUpdate($composer3, $composer3, placeholderPolicy, setMeasurePolicy, $composer3, placeholderLocals, setLocals);
                if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), placeholderKeyHash)) {
                    CancellationHelper.updateKeyHash(placeholderKeyHash, $composer3, placeholderKeyHash, setKeyHash);
                }
                CancellationHelper.invokeContent(0, placeholderContent, ColorUtils.getApplier($composer3, $composer3), $composer3, 2058660585);
                // Add button drawn inside the placeholder box.
                AddButtons.addButton(null, false, false, false, $composer3, 0, 15);
            }
            CancellationHelper.endGroup($composer3, false, true, false, false);
            CancellationHelper.endGroup($composer3, false, true, false, false);
            $composer3.end(false);

            // Image layout options
            String layoutLabel = ComposeCalls.stringResource(R.string.label_image_layout, $composer3);
            // Image layout options start with their own label, in the same style and color as the
            // cover label.
            TextStyle layoutLabelStyle = AppUtils.getTypography($composer3).body;
            TextComponents.Text(layoutLabel, androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0F, Dimens.dimen(R.dimen.padding_16, $composer3), 0.0F, 0.0F, 13), labelColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutLabelStyle, $composer3, 0, 0, 65528);
            // Box for the use-as-header option, with contents aligned center-start and padding_24
            // built into its modifier.
            Modifier2 headerBoxModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(modifierCompanion), 0.0F,
                    Dimens.dimen(R.dimen.padding_24, $composer3), 0.0F, 0.0F, 13);
            $composer3.startReplaceableGroup(733328855);
            MeasurePolicy headerBoxPolicy = BoxPolicies.rememberBoxPolicy(centerStart, false, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int headerBoxKeyHash = $composer3.compoundKeyHash;
            CompositionContext headerBoxLocals = $composer3.currentCompositionLocalScope();
            ScreenContent headerBoxContent = androidx.compose.ui.layout.a.n(headerBoxModifier);
            if (!(applier instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer3.startNode();
            if ($composer3.inserting) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            ColorUtils.setUpdate($composer3, $composer3, headerBoxPolicy, setMeasurePolicy, $composer3, headerBoxLocals, setLocals);
            if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), headerBoxKeyHash)) {
                CancellationHelper.updateKeyHash(headerBoxKeyHash, $composer3, headerBoxKeyHash, setKeyHash);
            }
            headerBoxContent.invoke(ColorUtils.getApplier($composer3, $composer3), $composer3, Integer.valueOf(0));
            $composer3.startReplaceableGroup(2058660585);
            // Remembered inset state, created once as Dp(0) while the slot is still EMPTY and
            // reused on later passes. Without this group a new state would be made each pass and
            // any value written to it would be lost.
            $composer3.startReplaceableGroup(-492369756);
            Object headerInsetSlot = $composer3.nextSlot();
            EmptySlot empty = ComposerConstants.EMPTY;
            if (headerInsetSlot == empty) {
                headerInsetSlot = StateFactory.mutableStateOf(new Dp(0));
                $composer3.updateValue(headerInsetSlot);
            }
            $composer3.end(false);
            ActionState headerInsetState = (ActionState) headerInsetSlot;
            // The label column's padding comes from the inset state read here, so a new inset
            // value moves the label on the next pass; it starts at 0.
            Modifier2 headerColumnModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(modifierCompanion), 0.0F, 0.0F,
                    getBottomInset(headerInsetState), 0.0F, 11);
            $composer3.startReplaceableGroup(-483455358);
            MeasurePolicy headerColumnPolicy = ColumnPolicies.rememberColumn(topArrangement, startAlignment, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int headerColumnKeyHash = $composer3.compoundKeyHash;
            CompositionContext headerColumnLocals = $composer3.currentCompositionLocalScope();
            ScreenContent headerColumnContent = androidx.compose.ui.layout.a.n(headerColumnModifier);
            if (!(applier instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer3.startNode();
            if ($composer3.inserting) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            ColorUtils.setUpdate($composer3, $composer3, headerColumnPolicy, setMeasurePolicy, $composer3, headerColumnLocals, setLocals);
            if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), headerColumnKeyHash)) {
                CancellationHelper.updateKeyHash(headerColumnKeyHash, $composer3, headerColumnKeyHash, setKeyHash);
            }
            CancellationHelper.invokeContent(0, headerColumnContent, ColorUtils.getApplier($composer3, $composer3), $composer3, 2058660585);
            String headerLabel = ComposeCalls.stringResource(R.string.label_use_cover_as_header, $composer3);
            // Label text for the first option, with every style argument left out.
            TextComponents.Text(headerLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131070);
            CancellationHelper.endGroup($composer3, false, true, false, false);
            // Switch box sized by button_min_size and centered, emitted after the label column
            // inside the same box.
            Modifier2 headerSwitchModifier = androidx.compose.foundation.layout.d.o(modifierCompanion, Dimens.dimen(R.dimen.button_min_size, $composer3));
            $composer3.startReplaceableGroup(733328855);
            MeasurePolicy headerSwitchPolicy = BoxPolicies.rememberBoxPolicy(center, false, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int headerSwitchKeyHash = $composer3.compoundKeyHash;
            CompositionContext headerSwitchLocals = $composer3.currentCompositionLocalScope();
            ScreenContent headerSwitchContent = androidx.compose.ui.layout.a.n(headerSwitchModifier);
            if (!(applier instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer3.startNode();
            if ($composer3.inserting) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            ColorUtils.setUpdate($composer3, $composer3, headerSwitchPolicy, setMeasurePolicy, $composer3, headerSwitchLocals, setLocals);
            if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), headerSwitchKeyHash)) {
                CancellationHelper.updateKeyHash(headerSwitchKeyHash, $composer3, headerSwitchKeyHash, setKeyHash);
            }
            // Invokes the switch box content and reads the current value of coverAsHeaderState in
            // one call; unboxing throws NullPointerException if that value is null.
            boolean coverAsHeader = (Boolean) ColorUtils.invokeContentAndRead(0, headerSwitchContent, ColorUtils.getApplier($composer3, $composer3), $composer3, 2058660585, coverAsHeaderState);
            // Toggling goes through EditCollectionToggleLambda with the view model, the same state
            // and the int 0.
            EditCollectionToggleLambda headerToggle = new EditCollectionToggleLambda(viewModel, coverAsHeaderState, 0);
            Dp padding8Dp = new Dp(padding8);
            // Remembered callback that measures the switch to inset the label column
            $composer3.startReplaceableGroup(1618982084);
            // The callback is rebuilt when the inset state, the density or padding8 changes, or on
            // first use. The checks are combined with |, not ||, so all three changed calls run on
            // every pass; short-circuiting would skip some of them and shift the remembered values
            // the composer compares against.
            boolean headerInsetChanged = $composer3.changed(headerInsetState) | $composer3.changed(density);
            boolean headerCallbackChanged = $composer3.changed(padding8Dp) | headerInsetChanged;
            Object headerCallback = $composer3.nextSlot();
            if (headerCallbackChanged || headerCallback == empty) {
                // CoordinatesOffsetLambda receives density, padding8 and the inset state, and is
                // attached to the switch through the layout callback modifier below.
                headerCallback = new CoordinatesOffsetLambda(density, padding8, headerInsetState, 1);
                $composer3.updateValue(headerCallback);
            }
            $composer3.end(false);
            Modifier2 headerSwitchPositioned = androidx.compose.ui.layout.a.o(modifierCompanion, (LayoutCallback) headerCallback);
            ObservableValue coverAsHeaderValue = coverAsHeaderState;
            // Switch showing coverAsHeader, wired to headerToggle and the positioned modifier.
            Switch3.Switch(coverAsHeader, headerToggle, headerSwitchPositioned, null, false, null, null, $composer3, 0, 120);
            CancellationHelper.endGroup($composer3, false, true, false, false);
            $composer3.end(false);
            $composer3.end(true);
            $composer3.end(false);
            $composer3.endReplaceableGroup();

            // "Show full cover image" option, enabled only when the cover is used as header
            Modifier2 fullCoverBoxModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(modifierCompanion), 0.0F,
                    Dimens.dimen(R.dimen.padding_24, $composer3), 0.0F, 0.0F, 13);
            $composer3.startReplaceableGroup(733328855);
            // Box for the show-full-cover option, built like the first option's box but through
            // the getter form of the composer API; the node sequence is the same.
            MeasurePolicy fullCoverBoxPolicy = BoxPolicies.rememberBoxPolicy(centerStart, false, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int fullCoverBoxKeyHash = ComposeCalls.currentCompositeKeyHash($composer3);
            CompositionContext fullCoverBoxLocals = $composer3.getCurrentCompositionLocalMap();
            ApplierFactory fullCoverBoxConstructor = ComposeNodeCompanion.getConstructor();
            ScreenContent fullCoverBoxContent = androidx.compose.ui.layout.a.n(fullCoverBoxModifier);
            if (!($composer3.getApplier() instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer3.startNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(fullCoverBoxConstructor);
            } else {
                $composer3.useNode();
            }
            Setter fullCoverBoxKeySetter = ColorUtils.setMeasurePolicyAndLocals($composer3, $composer3, fullCoverBoxPolicy, $composer3, fullCoverBoxLocals);
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), fullCoverBoxKeyHash)) {
                ColorUtils.updateCompositeKeyHash(fullCoverBoxKeyHash, $composer3, fullCoverBoxKeyHash, fullCoverBoxKeySetter);
            }
            UpdaterHelper.begin($composer3);
            fullCoverBoxContent.invoke(UpdaterHelper.wrap($composer3), $composer3, Integer.valueOf(0));
            $composer3.startReplaceableGroup(2058660585);
            $composer3.startReplaceableGroup(-492369756);
            // Second remembered inset, created once as Dp 0 for the full-cover label column and
            // kept apart from the first so each label follows its own switch.
            Object fullCoverInsetSlot = $composer3.rememberedValue();
            if (fullCoverInsetSlot == empty) {
                fullCoverInsetSlot = StateFactory.mutableStateOf(Dp.box(0));
                $composer3.updateRememberedValue(fullCoverInsetSlot);
            }
            $composer3.endReplaceableGroup();
            ActionState fullCoverInsetState = (ActionState) fullCoverInsetSlot;
            Modifier2 fullCoverColumnModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(modifierCompanion), 0.0F, 0.0F,
                    getBottomInsetAlt(fullCoverInsetState), 0.0F, 11);
            $composer3.startReplaceableGroup(-483455358);
            MeasurePolicy fullCoverColumnPolicy = ColumnPolicies.rememberColumn(topArrangement, startAlignment, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int fullCoverColumnKeyHash = ComposeCalls.currentCompositeKeyHash($composer3);
            CompositionContext fullCoverColumnLocals = $composer3.getCurrentCompositionLocalMap();
            ApplierFactory fullCoverColumnConstructor = ComposeNodeCompanion.getConstructor();
            ScreenContent fullCoverColumnContent = androidx.compose.ui.layout.a.n(fullCoverColumnModifier);
            if (!($composer3.getApplier() instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer3.startNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(fullCoverColumnConstructor);
            } else {
                $composer3.useNode();
            }
            Setter fullCoverColumnKeySetter = ColorUtils.setMeasurePolicyAndLocals($composer3, $composer3, fullCoverColumnPolicy, $composer3, fullCoverColumnLocals);
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), fullCoverColumnKeyHash)) {
                ColorUtils.updateCompositeKeyHash(fullCoverColumnKeyHash, $composer3, fullCoverColumnKeyHash, fullCoverColumnKeySetter);
            }
            UpdaterHelper.begin($composer3);
            CancellationHelper.invokeContent(0, fullCoverColumnContent, UpdaterHelper.wrap($composer3), $composer3, 2058660585);
            String fullCoverLabel = ComposeCalls.stringResource(R.string.label_show_full_cover_image, $composer3);
            long fullCoverLabelColor;
            // Label color depends on the first switch: plain primary while the cover is used as
            // header, strongly lightened primary otherwise. Each case opens its own group key
            // before the shared end.
            if ((Boolean) coverAsHeaderValue.getValue()) {
                $composer3.startReplaceableGroup(-1081016235);
                fullCoverLabelColor = AppUtils.currentTheme($composer3).primary();
            } else {
                $composer3.startReplaceableGroup(-1081016165);
                fullCoverLabelColor = ColorHelpers.lightenColorStrong(AppUtils.currentTheme($composer3).primary());
            }
            $composer3.endReplaceableGroup();
            TextComponents.Text(fullCoverLabel, null, fullCoverLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131066);
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            // Current value of the full-cover option, collected from
            // viewModel.fullCoverImageFlow().
            ActionState showFullCoverState = ComposeCalls.collectState(viewModel.fullCoverImageFlow(), $composer3);
            Modifier2 fullCoverSwitchModifier = androidx.compose.foundation.layout.d.o(modifierCompanion, Dimens.dimen(R.dimen.button_min_size, $composer3));
            $composer3.startReplaceableGroup(733328855);
            MeasurePolicy fullCoverSwitchPolicy = BoxPolicies.rememberBoxPolicy(center, false, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int fullCoverSwitchKeyHash = ComposeCalls.currentCompositeKeyHash($composer3);
            CompositionContext fullCoverSwitchLocals = $composer3.getCurrentCompositionLocalMap();
            ApplierFactory fullCoverSwitchConstructor = ComposeNodeCompanion.getConstructor();
            ScreenContent fullCoverSwitchContent = androidx.compose.ui.layout.a.n(fullCoverSwitchModifier);
            if (!($composer3.getApplier() instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer3.startNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(fullCoverSwitchConstructor);
            } else {
                $composer3.useNode();
            }
            Setter fullCoverSwitchKeySetter = ColorUtils.setMeasurePolicyAndLocals($composer3, $composer3, fullCoverSwitchPolicy, $composer3, fullCoverSwitchLocals);
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), fullCoverSwitchKeyHash)) {
                ColorUtils.updateCompositeKeyHash(fullCoverSwitchKeyHash, $composer3, fullCoverSwitchKeyHash, fullCoverSwitchKeySetter);
            }
            UpdaterHelper.begin($composer3);
            boolean showFullCover = (Boolean) ColorUtils.invokeContentAndRead(0, fullCoverSwitchContent, UpdaterHelper.wrap($composer3), $composer3, 2058660585, showFullCoverState);
            // The second switch is enabled only while coverAsHeader is true, so showing the full
            // cover can be changed only when the cover is the header.
            boolean switchEnabled = (Boolean) coverAsHeaderValue.getValue();
            Dp padding8Boxed = Dp.box(padding8);
            $composer3.startReplaceableGroup(1618982084);
            // Same rebuild rule as the first callback, keyed on the full-cover inset state, the
            // density and padding8, with the int 2 instead of 1.
            boolean fullCoverInsetChanged = $composer3.changed(fullCoverInsetState) | $composer3.changed(density);
            boolean fullCoverCallbackChanged = $composer3.changed(padding8Boxed) | fullCoverInsetChanged;
            Object fullCoverCallback = $composer3.rememberedValue();
            if (fullCoverCallbackChanged || fullCoverCallback == empty) {
                fullCoverCallback = new CoordinatesOffsetLambda(density, padding8, fullCoverInsetState, 2);
                $composer3.updateRememberedValue(fullCoverCallback);
            }
            $composer3.endReplaceableGroup();
            Modifier2 fullCoverSwitchPositioned = androidx.compose.ui.layout.a.o(modifierCompanion, (LayoutCallback) fullCoverCallback);
            // restartViewModel holds the resolved view model so the restart lambda reruns with it
            // rather than resolving a new one.
            restartViewModel = viewModel;
            // Toggling goes through EditCollectionToggleLambda with the view model, the full-cover
            // state and the int 1.
            Switch3.Switch(showFullCover, new EditCollectionToggleLambda(restartViewModel, showFullCoverState, 1), fullCoverSwitchPositioned, null, switchEnabled, null, null, $composer3, 0, 104);
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
        }
        // The restart lambda receives the resolved modifier and view model with the original flag
        // ints; on the skip path these are the values passed in.
        ScopeUpdateScope it$iv = $composer3.endRestartGroup();
        if (it$iv != null) {
            it$iv.updateScope(new ComposeScreenLambda(currentModifier, restartViewModel, $changed, $default, 18));
        }
    }

    /**
     * Casts the current value of a state to CoverImage. A null value passes through and selects
     * the placeholder branch in the cover section; any other type throws ClassCastException.
     */
    public static final CoverImage getCoverImageState(ActionState state) {
        return (CoverImage) state.getValue();
    }

    /**
     * Reads the Dp held by an inset state and returns its raw value; the cast throws if the state
     * holds something other than Dp.
     */
    public static final float getBottomInset(ActionState state) {
        return ((Dp) state.getValue()).value;
    }

    /**
     * Same read as getBottomInset, used for the full-cover option's inset state.
     */
    public static final float getBottomInsetAlt(ActionState state) {
        return ((Dp) state.getValue()).value;
    }

    /**
     * Unboxes a Boolean state value; a null value throws NullPointerException.
     */
    public static final boolean isFullCoverShown(ActionState state) {
        return (Boolean) state.getValue();
    }

    /**
     * True only when option is in the state's set and, if selectableOnly is true, the option is
     * also selectable. Example: an option in the set with selectable false gives true when
     * selectableOnly is false and false when it is true; an option missing from the set always
     * gives false.
     */
    public static final boolean isOptionEnabled(boolean selectableOnly, ActionState actionState, ListOption option) {
        return ((Set) actionState.getValue()).contains(option) && (!selectableOnly || option.selectable);
    }

    /**
     * Casts a state's value to ScreenState; a null value passes through.
     */
    public static final ScreenState readScreenState(ActionState actionState) {
        return (ScreenState) actionState.getValue();
    }

    /**
     * Shows the bottom-bar content in a lazy column that fills the space, spaced by padding_8 and
     * centered, with a list state from rememberSelectionState. BottomBarContent receives the view
     * model and padding. No skip check is made, so the body runs on every recomposition.
     */
    public static final void EditProfileBottomBar(CollectionViewModel2 viewModel, float padding, Composer composer, int changed) {
        NullChecks.checkParameter("viewModel", viewModel);
        ComposerBackend impl = (ComposerBackend) composer;
        impl.startRestartGroup(-1035730810);
        ScrollableStateHolder listState = AppUtils.rememberSelectionState(impl);
        HorizontalAlignment alignment = AlignmentConstants.CENTER_HORIZONTALLY;
        HorizontalArrangement startArrangement = Arrangements.START;
        float spacing = DimenResources.resolveDimen(R.dimen.padding_8, impl);
        SpacedArrangement spacedBy = new SpacedArrangement(spacing);
        // 196614 is 0x30006, the same constant flags as the column list above: 6 in the modifier
        // slot and 0x30000 in the alignment slot.
        LazyLists.lazyColumn(androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE), listState, null, false, spacedBy, alignment, null, false, new BottomBarContent(viewModel, padding, 4), impl,
                196614, 204);
        // The restart passes the view model, the padding and the original changed flags.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BottomBarUpdate(viewModel, padding, changed));
        }
    }

    /**
     * Shows the camera step for a space. When the view model reports a save requirement, that
     * requirement screen is shown with Workflow.SAVE. Otherwise a column with a take-a-photo
     * button and a secondary button is shown. The saving progress dialog follows in both cases.
     * spaceId is bit 1 of defaults and falls back to 0L. The view model is bit 2 and, when
     * omitted, comes from the current ViewModelStoreOwner.
     */
    public static final void CameraScreen(long spaceId, CameraViewModel cameraViewModel, i32 composer, int changed,
            int defaults) {
        b42 composerImpl = (b42) composer;
        composerImpl.n0(534444323);
        int spaceIdDefault = defaults & 1;
        int dirty;
        // An omitted spaceId marks its slot with 6. Otherwise, when changed leaves 0xe empty, the
        // slot becomes 4 or 2 depending on what composerImpl.f reports for spaceId.
        if (spaceIdDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.f(spaceId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int viewModelDefault = defaults & 2;
        CameraViewModel resolvedViewModel;
        // Same skip test as the cover section: it applies only with an omitted view model, and
        // ((dirty | 0x10) & 0x5b) must equal 18. A spaceId reported as 2 gives 0x12 & 0x5b = 18.
        // One reported as 4 gives 0x10, and the body runs.
        if (viewModelDefault == 2 && ((viewModelDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) == 18
                && composerImpl.I()) {
            composerImpl.f0();
            resolvedViewModel = cameraViewModel;
        } else {
            composerImpl.h0();
            if ((changed & 1) != 0 && !composerImpl.G()) {
                composerImpl.f0();
                resolvedViewModel = cameraViewModel;
            } else {
                // An omitted spaceId becomes 0L before it reaches the load effect and the restart
                // lambda.
                if (spaceIdDefault != 0) {
                    spaceId = 0L;
                }
                if (viewModelDefault != 0) {
                    // Resolve the view model from the current ViewModelStoreOwner when none is passed.
                    composerImpl.m0(1890788296);
                    // mf7.a must yield an owner; null ends the screen with IllegalStateException.
                    fbd owner = mf7.a(composerImpl);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    xg5 factory = kn7.n(owner, composerImpl);
                    composerImpl.m0(1729797275);
                    // Owners of type lf5 provide this argument through e(); any other owner gets
                    // cu2.b.
                    eu2 extras = owner instanceof lf5 ? ((lf5) owner).e() : cu2.b;
                    resolvedViewModel = (CameraViewModel) kf3.k(CameraViewModel.class, owner, factory, extras,
                            composerImpl, false, false);
                } else {
                    resolvedViewModel = cameraViewModel;
                }
            }
            composerImpl.w();
            // LoadEffect is built from the resolved view model and spaceId, and spaceId is passed
            // alongside it to mz3.c.
            mz3.c(spaceId, new LoadEffect(resolvedViewModel, spaceId, null), composerImpl);
            // The save requirement is read from the view model's saveRequirement on each
            // composition; a non-null value takes the whole content area.
            SaveRequirement saveRequirement = (SaveRequirement) f75.o(resolvedViewModel.saveRequirement, composerImpl)
                    .getValue();
            // The two branches open different group keys, so moving between them replaces this
            // part of the UI instead of reusing slots.
            if (saveRequirement != null) {
                composerImpl.m0(97617629);
                Requirements.SaveRequirementScreen(saveRequirement, null, Workflow.SAVE, null, composerImpl, 392, 10);
            } else {
                composerImpl.m0(97617708);
                composerImpl.m0(-483455358);
                v28 companion = v28.c;
                as7 measurePolicy = mu1.a(y20.c, kh8.z0, composerImpl);
                composerImpl.m0(-1323940314);
                int keyHash = composerImpl.N;
                v29 localMap = composerImpl.p();
                f32.i.getClass();
                kdc nodeFactory = e32.b;
                fz1 materialized = androidx.compose.ui.layout.a.n(companion);
                if (!(composerImpl.a instanceof w10)) {
                    f75.A();
                    throw null;
                }
                composerImpl.p0();
                if (composerImpl.M) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.C0();
                }
                pvb.C(composerImpl, measurePolicy, e32.f);
                pvb.C(composerImpl, localMap, e32.e);
                a5d setKeyHash = e32.i;
                if (composerImpl.M || !jw.i(composerImpl.L(), keyHash)) {
                    q01.v(keyHash, composerImpl, keyHash, setKeyHash);
                }
                q01.u(0, materialized, new ajb(composerImpl), composerImpl, 2058660585);
                // Primary button labeled button_take_a_photo, with
                // ActionDispatcher(resolvedViewModel, 2) as its action and padding_8 spacing in
                // its modifier.
                Components.PrimaryButton(f75.K(R.string.button_take_a_photo, composerImpl),
                        new ActionDispatcher(resolvedViewModel, 2),
                        androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F, 0.0F,
                                x65.i(R.dimen.padding_8, composerImpl), 7),
                        IconSlots.NONE, composerImpl, 3072, 0);
                // Secondary button with ActionDispatcher(resolvedViewModel, 3), whose content
                // comes from CameraScreenLambda over the same view model.
                Buttons.SecondaryButton(null, new ActionDispatcher(resolvedViewModel, 3),
                        f16.n(composerImpl, 765365599, new CameraScreenLambda(resolvedViewModel, 1)), composerImpl, 384,
                        1);
                q01.x(composerImpl, false, true, false, false);
            }
            // The progress dialog is composed after either branch, fed by the view model's
            // savingState and the progress_saving text.
            composerImpl.v(false);
            String savingText = f75.K(R.string.progress_saving, composerImpl);
            ProgressDialogs.ProgressDialog(resolvedViewModel.savingState, savingText, composerImpl, 8);
        }
        // The restart captures spaceId after defaulting, so an omitted spaceId reruns as 0L, along
        // with the resolved view model.
        d1a scope = composerImpl.z();
        if (scope != null) {
            scope.c(new CameraScreenUpdate(spaceId, resolvedViewModel, changed, defaults, 0));
        }
    }

    /**
     * Lets the user pick a destination. The screen shows a top bar, then a pull-to-refresh column
     * with the personal destination first, then either spaces or classrooms as rows. Tabs switch
     * between the two lists when both have entries. Loading starts from an effect built with
     * workflow, reference and secondaryReference. reference and workflow must be non-null;
     * secondaryReference is not checked here. Bits 1, 2 and 4 of defaults mark the first three
     * parameters as omitted, and bit 8 the view model.
     */
    public static final void ChooseDestinationScreen(String reference, String secondaryReference, Workflow workflow,
            ChooseDestinationSpaceViewModel chooseDestinationViewModel, i32 composer, int changed, int defaults) {
        jw.r("reference", reference);
        jw.r("workflow", workflow);
        b42 composerImpl = (b42) composer;
        composerImpl.n0(2113816741);
        int dirty;
        // Each parameter owns three bits of dirty: reference 0xe, secondaryReference 0x70,
        // workflow 0x380. An omitted one gets 6 shifted into its slot (6, 0x30, 0x180). Otherwise,
        // if changed leaves the slot empty, composerImpl.g decides between the two values, for
        // example 4 or 2 for reference.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(reference) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(secondaryReference) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(workflow) ? 256 : 128;
        }
        int viewModelDefault = defaults & 8;
        ChooseDestinationSpaceViewModel resolvedViewModel;
        // Skip test over three slots plus the view model. The mask 0x16db keeps two bits of each
        // slot, and 1170 is 2 + 16 + 128 + 1024: each parameter reported unchanged and the view
        // model defaulted. Omitted values pass too, since 6, 0x30 and 0x180 mask down to 2, 0x10
        // and 0x80. A reference reported as 4 masks to 0, so the sum falls short and the body
        // runs.
        if (viewModelDefault == 8 && ((viewModelDefault != 0 ? dirty | 0x400 : dirty) & 0x16db) == 1170
                && composerImpl.I()) {
            composerImpl.f0();
            resolvedViewModel = chooseDestinationViewModel;
        } else {
            composerImpl.h0();
            // On this path both inner branches keep the passed view model, so no defaults are
            // resolved.
            if ((changed & 1) != 0 && !composerImpl.G()) {
                composerImpl.f0();
                if (viewModelDefault != 0) {
                    resolvedViewModel = chooseDestinationViewModel;
                } else {
                    resolvedViewModel = chooseDestinationViewModel;
                }
            } else if (viewModelDefault != 0) {
                // Resolve the view model from the current ViewModelStoreOwner when none is passed.
                composerImpl.m0(1890788296);
                fbd owner = mf7.a(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                xg5 factory = kn7.n(owner, composerImpl);
                composerImpl.m0(1729797275);
                eu2 extras = owner instanceof lf5 ? ((lf5) owner).e() : cu2.b;
                resolvedViewModel = (ChooseDestinationSpaceViewModel) kf3.k(ChooseDestinationSpaceViewModel.class,
                        owner, factory, extras, composerImpl, false, false);
            } else {
                resolvedViewModel = chooseDestinationViewModel;
            }
            composerImpl.w();
            // Selected destination state, passed to every DestinationRow below.
            g88 selection = f75.o(resolvedViewModel.selectedDestination, composerImpl);
            // The effect is handed reference together with a LoadDestinationsEffect holding
            // workflow, the view model and both references.
            mz3.c(reference,
                    new LoadDestinationsEffect(workflow, resolvedViewModel, reference, secondaryReference, null),
                    composerImpl);
            // Outer column, top-arranged and start-aligned; the header box, the refresh indicator
            // and the scrolling list are emitted into it in that order.
            composerImpl.m0(-483455358);
            v28 companion = v28.c;
            s20 top = y20.c;
            ij0 start = kh8.z0;
            as7 columnPolicy = mu1.a(top, start, composerImpl);
            composerImpl.m0(-1323940314);
            int keyHash = composerImpl.N;
            v29 localMap = composerImpl.p();
            f32.i.getClass();
            kdc nodeFactory = e32.b;
            fz1 materialized = androidx.compose.ui.layout.a.n(companion);
            boolean validApplier = composerImpl.a instanceof w10;
            if (!validApplier) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            a5d setMeasurePolicy = e32.f;
            pvb.C(composerImpl, columnPolicy, setMeasurePolicy);
            a5d setLocalMap = e32.e;
            pvb.C(composerImpl, localMap, setLocalMap);
            a5d setKeyHash = e32.i;
            if (composerImpl.M || !jw.i(composerImpl.L(), keyHash)) {
                q01.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            q01.u(0, materialized, new ajb(composerImpl), composerImpl, 2058660585);
            y28 headerModifier = androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F, 0.0F,
                    x65.i(R.dimen.padding_16, composerImpl), 7);
            // Header box whose only content is the top bar.
            as7 headerPolicy = q01.f(composerImpl, 733328855, kh8.y, false, composerImpl, -1323940314);
            int headerKeyHash = composerImpl.N;
            v29 headerLocalMap = composerImpl.p();
            fz1 headerMaterialized = androidx.compose.ui.layout.a.n(headerModifier);
            if (!validApplier) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            pvb.C(composerImpl, headerPolicy, setMeasurePolicy);
            pvb.C(composerImpl, headerLocalMap, setLocalMap);
            if (composerImpl.M || !jw.i(composerImpl.L(), headerKeyHash)) {
                q01.v(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
            }
            q01.u(0, headerMaterialized, new ajb(composerImpl), composerImpl, 2058660585);
            // Top bar titled title_choose_destination, with ActionDispatcher(resolvedViewModel, 5)
            // as its action and ChooseDestinationSlots.NAVIGATION in its navigation slot.
            Components.TopBar(f75.K(R.string.title_choose_destination, composerImpl),
                    new ActionDispatcher(resolvedViewModel, 5), null, false, false, ChooseDestinationSlots.NAVIGATION,
                    composerImpl, 196608, 28);
            q01.x(composerImpl, false, true, false, false);
            // The load state is read twice below, once for the pull state and once for the
            // indicator, each time compared with REFRESHING using ==.
            lub loadState = f75.o(resolvedViewModel.loadState, composerImpl);
            LoadState currentLoadState = (LoadState) loadState.getValue();
            LoadState refreshing = LoadState.REFRESHING;
            // pullRefreshState is built by ln7.x from whether the load state is REFRESHING, with
            // DestinationAction(resolvedViewModel, 2) as its action.
            lr9 pullRefreshState = ln7.x(currentLoadState == refreshing, new DestinationAction(resolvedViewModel, 2),
                    composerImpl);
            boolean isRefreshing = (LoadState) loadState.getValue() == refreshing;
            ij0 centerHorizontally = kh8.A0;
            // The indicator call gets a HorizontalAlignElement centered horizontally, along with
            // isRefreshing and pullRefreshState.
            HorizontalAlignElement element = new HorizontalAlignElement(centerHorizontally);
            companion.k(element);
            dr9.a(isRefreshing, pullRefreshState, element, 0L, 0L, false, composerImpl, 64, 56);
            // List modifier combining pullRefreshState with padding_16 spacing.
            y28 listModifier = androidx.compose.foundation.a.s(androidx.compose.foundation.layout.a.n(
                    kn7.A(companion, pullRefreshState), x65.i(R.dimen.padding_16, composerImpl), 0.0F, 2),
                    androidx.compose.foundation.a.q(composerImpl));
            composerImpl.m0(-483455358);
            as7 listPolicy = mu1.a(top, start, composerImpl);
            composerImpl.m0(-1323940314);
            int listKeyHash = composerImpl.N;
            v29 listLocalMap = composerImpl.p();
            fz1 listMaterialized = androidx.compose.ui.layout.a.n(listModifier);
            if (!validApplier) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            pvb.C(composerImpl, listPolicy, setMeasurePolicy);
            pvb.C(composerImpl, listLocalMap, setLocalMap);
            if (composerImpl.M || !jw.i(composerImpl.L(), listKeyHash)) {
                q01.v(listKeyHash, composerImpl, listKeyHash, setKeyHash);
            }
            q01.u(0, listMaterialized, new ajb(composerImpl), composerImpl, 2058660585);
            // Personal destination box, spaced with padding_24; it is shown before the tabs
            // whichever tab is chosen.
            y28 personalModifier = androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F, 0.0F,
                    x65.i(R.dimen.padding_24, composerImpl), 7);
            composerImpl.m0(733328855);
            as7 boxPolicy = wo0.c(kh8.r, false, composerImpl);
            composerImpl.m0(-1323940314);
            int boxKeyHash = composerImpl.N;
            v29 boxLocalMap = composerImpl.p();
            fz1 boxMaterialized = androidx.compose.ui.layout.a.n(personalModifier);
            if (!validApplier) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            pvb.C(composerImpl, boxPolicy, setMeasurePolicy);
            pvb.C(composerImpl, boxLocalMap, setLocalMap);
            if (composerImpl.M || !jw.i(composerImpl.L(), boxKeyHash)) {
                q01.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            q01.u(0, boxMaterialized, new ajb(composerImpl), composerImpl, 2058660585);
            // The personal destination is read from its own state and drawn first; DestinationRow
            // gets the shared selection and the view model.
            DestinationRow(selection, resolvedViewModel,
                    (Destination) f75.o(resolvedViewModel.personalDestination, composerImpl).getValue(), composerImpl);
            composerImpl.v(false);
            composerImpl.v(true);
            composerImpl.v(false);
            composerImpl.v(false);
            // Three states decide what follows: the spaces list, the classrooms list, and whether
            // classrooms are being shown.
            lub spacesState = f75.o(resolvedViewModel.spaces, composerImpl);
            lub classroomsState = f75.o(resolvedViewModel.classrooms, composerImpl);
            lub showingClassroomsState = f75.o(resolvedViewModel.showingClassrooms, composerImpl);
            // Group for the tab row, opened even when the tabs are hidden so the slots after it
            // stay aligned.
            composerImpl.m0(1172698702);
            // The tabs are only shown when there are both spaces and classrooms to choose from.
            if (!((List) spacesState.getValue()).isEmpty() && !((List) classroomsState.getValue()).isEmpty()) {
                // Example: two spaces and zero classrooms fail the test, so no tab row is drawn;
                // which list appears still depends only on showingClassrooms.
                y28 tabsModifier = androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F, 0.0F,
                        x65.i(R.dimen.padding_16, composerImpl), 7);
                jj0 centerVertically = kh8.y0;
                composerImpl.m0(693286680);
                as7 rowPolicy = uka.a(y20.a, centerVertically, composerImpl);
                composerImpl.m0(-1323940314);
                int rowKeyHash = composerImpl.N;
                v29 rowLocalMap = composerImpl.p();
                fz1 rowMaterialized = androidx.compose.ui.layout.a.n(tabsModifier);
                if (!validApplier) {
                    f75.A();
                    throw null;
                }
                composerImpl.p0();
                if (composerImpl.M) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.C0();
                }
                pvb.C(composerImpl, rowPolicy, setMeasurePolicy);
                pvb.C(composerImpl, rowLocalMap, setLocalMap);
                if (composerImpl.M || !jw.i(composerImpl.L(), rowKeyHash)) {
                    q01.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                q01.u(0, rowMaterialized, new ajb(composerImpl), composerImpl, 2058660585);
                String spacesLabel = f75.K(R.string.label_spaces, composerImpl);
                // Exactly one chip is selected: spaces when showingClassrooms is false, classrooms
                // when it is true. The chips get DestinationAction with 0 and 1.
                boolean spacesSelected = !(Boolean) showingClassroomsState.getValue();
                Chips.TabChip(0, 0, composerImpl,
                        androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F,
                                x65.i(R.dimen.padding_8, composerImpl), 0.0F, 11),
                        spacesLabel, new DestinationAction(resolvedViewModel, 0), spacesSelected);
                String classroomsLabel = f75.K(R.string.label_classrooms, composerImpl);
                boolean classroomsSelected = (Boolean) showingClassroomsState.getValue();
                Chips.TabChip(0, 2, composerImpl, null, classroomsLabel, new DestinationAction(resolvedViewModel, 1),
                        classroomsSelected);
                q01.x(composerImpl, false, true, false, false);
            }
            composerImpl.v(false);
            // Chosen list: classrooms when showingClassrooms is true, else spaces. With
            // showingClassrooms true and an empty classrooms list, no rows follow the personal
            // one.
            Iterable destinations = ((Boolean) showingClassroomsState.getValue()).booleanValue()
                    ? (List) classroomsState.getValue()
                    : (List) spacesState.getValue();
            composerImpl.m0(-1447725510);
            // One row per destination, in list order; the loop sits in a group with a fixed key,
            // so its rows are matched by position from one pass to the next.
            for (Destination destination : (Iterable<Destination>) destinations) {
                DestinationRow(selection, resolvedViewModel, destination, composerImpl);
            }
            q01.x(composerImpl, false, false, true, false);
            q01.x(composerImpl, false, false, true, false);
            composerImpl.v(false);
        }
        // The restart captures both references, the workflow, the resolved view model and both
        // flag ints.
        d1a scope = composerImpl.z();
        if (scope != null) {
            scope.c(new ScreenRestartLambda(reference, secondaryReference, workflow, resolvedViewModel, changed,
                    defaults, 12));
        }
    }

    /**
     * Draws one selectable space row. The space's info takes the row's weight, followed by a check
     * mark that is on when this space equals the destination state's current value. A null space
     * emits only an empty group. There is no restart group here, so the row reruns with its
     * caller.
     */
    public static final void destinationSpaceRow(final ActionState destination, final ChooseDestinationSpaceViewModel viewModel, final SyncJob space, Composer2 composer2) {
        Composer composer = (Composer) composer2;
        // Opened before the null check and closed at the very end, so a null space and a present
        // one both leave exactly one group.
        composer.startReplaceableGroup(-100889600);
        if (space != null) {
            // Compared with Preconditions.areEqual against the destination state's current value,
            // read on each composition.
            final boolean isSelected = Preconditions.areEqual(space, (SyncJob) destination.getValue());
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Row modifier with padding_8 spacing. ViewModelAction2(viewModel, 0, space) is passed
            // together with !isSelected, so that flag is false for the row already chosen.
            Modifier2 m = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.n(modifierCompanion, 0.0F,
                    DimenResources.dimensionResource(R.dimen.padding_8, composer), 1), !isSelected, new ViewModelAction2(viewModel, 0, space), 6);
            Arrangement arrangement = Alignments.start;
            VerticalAlignment verticalAlignment = AppHelpers.top;
            composer.startReplaceableGroup(693286680);
            ComposeStateHolder composeStateHolderA = RowLayout.measurePolicy(arrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapP = composer.currentCompositionLocalMap();
            ComposeNode.companion.getClass();
            CompositionLocalFactory compositionLocalFactory = ComposeNodeCompanion.constructor;
            ModifierLayoutCall modifierLayoutCallN = androidx.compose.ui.layout.a.n(m);
            if (!(composer.applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalFactory);
            } else {
                composer.useNode();
            }
            Checks.set(composer, composeStateHolderA, ComposeNodeCompanion.setMeasurePolicy);
            Checks.set(composer, compositionLocalMapP, ComposeNodeCompanion.setCompositionLocalMap);
            NodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            CancellationHelper.startSkippableContent(0, modifierLayoutCallN, new SkippableUpdater(composer), composer, 2058660585);
            // Space info takes the row's remaining width through the weight modifier, leaving room
            // for the check mark after it.
            SpaceRowViews.spaceInfo(space, RowScopes.weight(RowScopeInstance.INSTANCE, modifierCompanion), false, composer, 0, 4);
            // The check mark shows the same isSelected used for the row's flag, so the mark and
            // the flag always agree.
            SelectionMarks.checkMark(0, 2, composer, null, isSelected);
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
        }
        // Ends the group opened at the top, after the row's own groups and node are closed.
        composer.end(false);
    }

    /**
     * Draws one card for an item, choosing the kind from the first non-null of link, image, video
     * and audio, in that order. When more than one contributor is listed, the item's latest() is
     * shown instead of the item itself. A card is marked selected when selectedItem equals the
     * shown id. Four parameters are checked for null; item may be null, which draws nothing. The
     * last int is a defaults mask whose bit 0x20 stands for the modifier.
     */
    public static final void contributorItemContent(ItemData item, ContributorsState contributors, CollectionSort layout, String selectedItem, ValueProvider model, Modifier2 modifier2, Composer2 composer2, final int changed, final int defaults) {
        Preconditions.checkNotNullParameter("contributors", contributors);
        Preconditions.checkNotNullParameter("layout", layout);
        Preconditions.checkNotNullParameter("selectedItem", selectedItem);
        Preconditions.checkNotNullParameter("model", model);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(1925940134);
        Modifier2 modifier2S0;
        // Bit 0x20 is 1 << 5, the sixth parameter modifier2; when it is set the companion replaces
        // it.
        if ((defaults & 0x20) != 0) {
            modifier2S0 = ModifierCompanion.INSTANCE;
        } else {
            modifier2S0 = modifier2;
        }
        int size = contributors.list.size();
        // The unselected marker is null rather than Boolean.FALSE, so each card receives either
        // TRUE or null.
        Boolean unselected = null;
        ItemData shown;
        // Example: two contributors and a non-null item show item.latest(). One contributor shows
        // item itself. Zero contributors also show item, since only a size above one switches.
        if (size > 1) {
            if (item != null) {
                shown = item.latest();
            } else {
                shown = null;
            }
        } else {
            shown = item;
        }
        // An else-if chain, so only the first non-null field is drawn: an item with both link and
        // image shows only the link card.
        if ((shown != null ? shown.link : null) != null) {
            composer.startReplaceableGroup(1375716144);
            ItemType itemType = shown.type;
            ItemType itemType2 = ItemType.COLLECTION;
            LinkItemData contributorData = shown.link;
            final String id = shown.id;
            // Links of type COLLECTION, or links marked as groups, use the collection card; any
            // other link uses the link card at CardSize.MEDIUM.
            if (itemType != itemType2 && !contributorData.isGroup) {
                composer.startReplaceableGroup(1375716530);
                LinkItemData linkData = shown.link;
                ItemDestination destination = shown.destination;
                CardSize cardSize = CardSize.MEDIUM;
                // Flag remap for linkCard. changed >> 12 & 0x70 moves modifier2's bits (slot six,
                // 0x70000) to slot two. changed << 3 & 0x1c00 moves layout's bits (0x380) to slot
                // four. changed & 0xe000 keeps model's bits in slot five. 0x180000 fills slot
                // seven, where CardSize.MEDIUM sits.
                LinkItemViews.linkCard(linkData, modifier2S0, Preconditions.areEqual(selectedItem, id) ? Boolean.TRUE : unselected, layout, model, destination, cardSize, false, composer,
                        changed >> 12 & 0x70 | 0x180000 | changed << 3 & 0x1c00 | changed & 0xe000, 128);
            } else {
                composer.startReplaceableGroup(1375716217);
                boolean isGroup = contributorData.isGroup;
                ItemDestination destination = shown.destination;
                // Here model's bits (0xe000, slot five) drop to 0x1c00, slot four of
                // collectionCard, and modifier2's bits go to slot two as before.
                LinkItemViews.collectionCard(contributorData, modifier2S0, Preconditions.areEqual(selectedItem, id) ? Boolean.TRUE : unselected, model, destination, isGroup, false, composer, changed >> 12 & 0x70 | changed >> 3 & 0x1c00,
                        64);
            }
            composer.end(false);
        } else if ((shown != null ? shown.image : null) != null) {
            composer.startReplaceableGroup(1375716924);
            ImageItemData imageItemData = shown.image;
            ItemDestination destination = shown.destination;
            // The image card uses the same selection test and the same two-slot flag mapping as
            // the collection card.
            ComposeMediaUtils.imageCard(imageItemData, modifier2S0, Preconditions.areEqual(selectedItem, shown.id) ? Boolean.TRUE : unselected, model, destination, composer, changed >> 12 & 0x70 | changed >> 3 & 0x1c00, 0);
        } else if ((shown != null ? shown.video : null) != null) {
            composer.startReplaceableGroup(1375717184);
            VideoData videoData = shown.video;
            ItemDestination destination = shown.destination;
            VideoItemViews.videoCard(videoData, modifier2S0, Preconditions.areEqual(selectedItem, shown.id) ? Boolean.TRUE : unselected, model, destination, composer, changed >> 12 & 0x70 | changed >> 3 & 0x1c00, 0);
        } else if ((shown != null ? shown.audio : null) != null) {
            composer.startReplaceableGroup(1375717447);
            AudioData audioData = shown.audio;
            ItemDestination destination = shown.destination;
            // The audio card adds the constant 8 to the same mapped flags.
            RatingBar.audioCard(audioData, modifier2S0, Preconditions.areEqual(selectedItem, shown.id) ? Boolean.TRUE : unselected, model, destination, composer, changed >> 12 & 0x70 | 8 | changed >> 3 & 0x1c00, 0);
        } else {
            // Empty group for an item with no drawable field, so the shared end below always has a
            // partner.
            composer.startReplaceableGroup(1375717675);
        }
        // Closes whichever branch group was opened; the link branch closed its inner card group
        // itself before this.
        composer.end(false);
        ScopeUpdateScope scopeUpdateScopeZ = composer.endRestartGroup();
        if (scopeUpdateScopeZ != null) {
            // The restart gets the original item, not the shown latest() value, so a rerun repeats
            // the contributor check.
            scopeUpdateScopeZ.updateScope(new ContributorItemUpdate(item, contributors, layout, selectedItem, model, modifier2S0, changed, defaults));
        }
    }

    /**
     * Shows a collection's items in a grid sized from card_width_desired. It collects the view
     * model's items flow into syncOwnerA, reports that owner's id to the view model, and hands the
     * grid a content block holding the items, the selection and the contributor states. compact is
     * bit 0x10 of the defaults mask and falls back to false.
     */
    public static final void collectionStateCard(LoadingState collection, CollectionState state, CollectionViewModel2 viewModel, ValueHolder2 contributorFlow, boolean compact, Composer2 composer2, final int changed, final int defaults) {
        Preconditions.checkNotNullParameter("collection", collection);
        Preconditions.checkNotNullParameter("state", state);
        Preconditions.checkNotNullParameter("viewModel", viewModel);
        Preconditions.checkNotNullParameter("contributorFlow", contributorFlow);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-400471711);
        // Bit 0x10 is 1 << 4, the fifth parameter compact.
        if ((defaults & 0x10) != 0) {
            compact = false;
        }
        // The items value is a Flow read from the view model's state and collected into
        // syncOwnerA; the cast throws ClassCastException if the state holds something else.
        SyncOwner syncOwnerA = OwnerFactory.collect((Flow) DbUtils.collectAsState(viewModel.items, composer).getValue(), composer);
        // Runs on each composition, passing the owner's id to setItemCount.
        viewModel.setItemCount(syncOwnerA.getId());
        // fI is the sum of the padding_4 and padding_2 dimensions; it is passed twice below, with
        // padding_48 as the remaining value.
        float fI = DimenResources.dimensionResource(R.dimen.padding_4, composer) + DimenResources.dimensionResource(R.dimen.padding_2, composer);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier2 modifier2P = androidx.compose.foundation.layout.a.p(modifierCompanion, fI, 0.0F, fI, DimenResources.dimensionResource(R.dimen.padding_48, composer), 2);
        float fI2 = DimenResources.dimensionResource(R.dimen.card_width_desired, composer);
        // The selected item id and the contributors are collected here and passed to
        // LazyListContent.
        ActionState actionStateCollectAsState = DbUtils.collectAsState(viewModel.selectedItemId, composer);
        ActionState actionStateCollectAsState2 = DbUtils.collectAsState(contributorFlow, composer);
        WidthDp widthDp = new WidthDp(fI2);
        Modifier2 modifier2F = androidx.compose.foundation.layout.d.f(modifierCompanion);
        // Content block for the grid, with the paging owner, the collection, the view model,
        // compact, the padding modifier, both states and changed.
        LazyListContent lazyListContent = new LazyListContent(syncOwnerA, collection, viewModel, compact, changed, modifier2P, actionStateCollectAsState2, actionStateCollectAsState, 2);
        StateCompanion stateCompanion = CollectionState.companion;
        // In the grid's flags, changed << 3 & 0x380 moves state's bits (0x70, second parameter
        // here) into the third slot where state is passed, and 0x230 is added as constant bits.
        SearchBarLayout.grid(widthDp, modifier2F, state, null, false, 0.0F, null, null, false, lazyListContent, composer, changed << 3 & 0x380 | 0x230, 504);
        ScopeUpdateScope scopeUpdateScopeZ = composer.endRestartGroup();
        if (scopeUpdateScopeZ != null) {
            // The restart uses the resolved compact and the original flag ints.
            scopeUpdateScopeZ.updateScope(new CollectionBlock(collection, state, viewModel, contributorFlow, compact, changed, defaults, 5));
        }
    }

    /**
     * Collection list screen. A toolbar holds a side-menu icon, an optional title and an optional
     * header image whose action wraps openPage. Below it, a pull-to-refresh area shows the
     * collections as a list or a grid depending on the content type, plus a scroll-to-top button
     * and the view model's overlay. A progress dialog follows. Each of the six parameters has a
     * slot in dirty, and the body is skipped only when every slot is unchanged or defaulted and
     * the view model was omitted.
     */
    public static final void CollectionListScreen(Function0 openSideMenu, Function0 openPage, Modifier modifier,
            boolean highlight, CollectionListViewModel collectionListViewModel, long collectionId, Composer composer,
            int changedFlags, int defaultFlags) {
        // Both callbacks must be non-null; the other parameters may be defaulted through
        // defaultFlags.
        KotlinChecks.checkParameterNotNull("openSideMenu", openSideMenu);
        KotlinChecks.checkParameterNotNull("openPage", openPage);
        ComposerImpl composer3 = (ComposerImpl) composer;
        composer3.startRestartGroup(314658579);
        // Change flags of each parameter, used to decide whether the whole screen can be skipped
        int dirty;
        // Slot layout: openSideMenu 0xe, openPage 0x70, modifier 0x380, highlight 0x1c00, view
        // model 0xe000, collectionId 0x70000. Omitted values get 6 in their slot. Otherwise, when
        // changedFlags leaves the slot empty, a change check picks the higher value if changed and
        // the lower if not, for example 4 or 2 in the first slot.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 0xe) == 0) {
            dirty = (composer3.changedInstance(openSideMenu) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x70) == 0) {
            dirty |= composer3.changedInstance(openPage) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changedFlags & 0x380) == 0) {
            modifier2 = modifier;
            dirty |= composer3.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int highlightDefault = defaultFlags & 8;
        if (highlightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0x1c00) == 0) {
            dirty |= composer3.changed(highlight) ? 2048 : 1024;
        }
        int viewModelDefault = defaultFlags & 0x10;
        // The view model is never compared: an omitted one sets 0x2000 in its slot, and a passed
        // one leaves the slot at zero.
        if (viewModelDefault != 0) {
            dirty |= 0x2000;
        }
        int collectionIdDefault = defaultFlags & 0x20;
        if (collectionIdDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changedFlags) == 0) {
            dirty |= composer3.changed(collectionId) ? 131072 : 65536;
        }
        CollectionListViewModel viewModel;
        // Skip test: 74898 is 0x12492, made of 2, 0x10, 0x80, 0x400, 0x2000 and 0x10000, each slot
        // at its unchanged value, under the mask 0x5b6db. A passed view model leaves its slot at
        // zero, so only calls that omit it can skip. One changed slot, such as highlight reported
        // as 0x800, breaks the match.
        if (viewModelDefault == 16 && (0x5b6db & dirty) == 74898 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
            viewModel = collectionListViewModel;
        } else {
            composer3.startDefaults();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // With bit 1 of changedFlags set and defaults still valid, the passed values are kept,
            // and the view-model slot is cleared when it was defaulted.
            if ((changedFlags & 1) != 0 && !composer3.getDefaultsInvalid()) {
                composer3.skipToGroupEnd();
                dirty = viewModelDefault != 0 ? dirty & ~0xe000 : dirty;
                viewModel = collectionListViewModel;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = companion;
                }
                if (highlightDefault != 0) {
                    highlight = false;
                }
                if (viewModelDefault != 0) {
                    composer3.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = CompositionLocals.currentViewModelStoreOwner(composer3);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    ViewModelFactory factory = ComposeExtensions.createViewModelFactory(owner, composer3);
                    composer3.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof CreationExtrasOwner
                            ? ((CreationExtrasOwner) owner).getCreationExtras()
                            : EmptyCreationExtras.INSTANCE;
                    viewModel = (CollectionListViewModel) ComposeOutlines.createViewModel(CollectionListViewModel.class,
                            owner, factory, extras, composer3, false, false);
                    // After the view model is created its slot bits are cleared, so flags derived
                    // from dirty later carry nothing for it.
                    dirty &= ~0xe000;
                } else {
                    viewModel = collectionListViewModel;
                }
                // An omitted collectionId falls back to 0L.
                if (collectionIdDefault != 0) {
                    collectionId = 0L;
                }
            }
            composer3.endDefaults();
            // The effect's key is highlight + " " + collectionId, so true and 42 give "true 42"
            // and a change to either value gives a new key. HighlightEffect gets the view model
            // and highlight.
            Effects.launchedEffect(highlight + " " + collectionId, new HighlightEffect(viewModel, highlight, null),
                    composer3);
            // Title and collections states are collected here and read deep inside the list or
            // grid branch below.
            ActionState titleState = RuntimeHelpers.collectAsState(viewModel.title, composer3);
            CollectedState collectionsState = RuntimeHelpers.collectAsState(viewModel.collections, composer3);
            // Header lambda remembered by the composer and passed to both the list and the grid
            // through HeaderSlot, so either layout gets the same header.
            FunctionHolder headerContent = ComposableLambdaFactory.rememberComposableLambda(composer3, 1210933464,
                    new HeaderLambda(viewModel, 0));
            // Root box filling the screen; a column inside holds the toolbar and the refresh area.
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.f(companion);
            composer3.startReplaceableGroup(733328855);
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy rootPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composer3);
            composer3.startReplaceableGroup(-1323940314);
            int rootKeyHash = composer3.compoundKeyHash;
            LocalMap rootLocals = composer3.currentCompositionLocalScope();
            NodeFactory nodeConstructor = ComposeNodeCompanion.CONSTRUCTOR;
            FunctionHolder rootMaterializer = androidx.compose.ui.layout.a.n(fillMaxSize);
            // Applier captured once for the checks in the toolbar part.
            Applier applier = composer3.applier;
            if (!(applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.inserting) {
                composer3.createNode(nodeConstructor);
            } else {
                composer3.useNode();
            }
            NodeUpdater.init(composer3);
            SetterFunction setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            NodeUpdater.set(composer3, rootPolicy, setMeasurePolicy);
            SetterFunction setLocals = ComposeNodeCompanion.SET_LOCALS;
            NodeUpdater.set(composer3, rootLocals, setLocals);
            SetterFunction setKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if (composer3.inserting || !KotlinChecks.areEqual(composer3.nextSlot(), rootKeyHash)) {
                ComposeUtils.setCompositeKeyHash(rootKeyHash, composer3, rootKeyHash, setKeyHash);
            }
            ComposeGroupHelper.updateScope(0, rootMaterializer, ComposeOutlines.skippableUpdater(composer3, composer3),
                    composer3, 2058660585, -483455358);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer3);
            composer3.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer3.compoundKeyHash;
            LocalMap columnLocals = composer3.currentCompositionLocalScope();
            FunctionHolder columnMaterializer = androidx.compose.ui.layout.a.n(companion);
            if (!(applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.inserting) {
                composer3.createNode(nodeConstructor);
            } else {
                composer3.useNode();
            }
            ComposeOutlines.updateNode(composer3, composer3, columnPolicy, setMeasurePolicy, composer3, columnLocals,
                    setLocals);
            if (composer3.inserting || !KotlinChecks.areEqual(composer3.nextSlot(), columnKeyHash)) {
                ComposeUtils.setCompositeKeyHash(columnKeyHash, composer3, columnKeyHash, setKeyHash);
            }
            columnMaterializer.invoke(ComposeOutlines.skippableUpdater(composer3, composer3), composer3,
                    Integer.valueOf(0));
            composer3.startReplaceableGroup(2058660585);
            // Toolbar box with padding_8, aligned by HEADER_ALIGNMENT; the menu box, the title and
            // the header image are stacked inside it.
            Modifier toolbarModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.h(companion),
                    DimenResources.dimensionResource(R.dimen.padding_8, composer3));
            MeasurePolicy toolbarPolicy = ComposeUtils.boxMeasurePolicy(composer3, 733328855,
                    Alignments.HEADER_ALIGNMENT, false, composer3, -1323940314);
            int toolbarKeyHash = composer3.compoundKeyHash;
            LocalMap toolbarLocals = composer3.currentCompositionLocalScope();
            FunctionHolder toolbarMaterializer = androidx.compose.ui.layout.a.n(toolbarModifier);
            if (!(applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.inserting) {
                composer3.createNode(nodeConstructor);
            } else {
                composer3.useNode();
            }
            ComposeOutlines.updateNode(composer3, composer3, toolbarPolicy, setMeasurePolicy, composer3, toolbarLocals,
                    setLocals);
            if (composer3.inserting || !KotlinChecks.areEqual(composer3.nextSlot(), toolbarKeyHash)) {
                ComposeUtils.setCompositeKeyHash(toolbarKeyHash, composer3, toolbarKeyHash, setKeyHash);
            }
            ComposeUtils.materializeBox(0, toolbarMaterializer, ComposeOutlines.skippableUpdater(composer3, composer3),
                    composer3, 2058660585);
            // headerPadding and headerPadding2 read the same header_padding resource, and
            // titlePadding adds padding_16 to it.
            float iconSize = DimenResources.dimensionResource(R.dimen.toolbarIconSize, composer3);
            float headerPadding = DimenResources.dimensionResource(R.dimen.header_padding, composer3);
            float headerPadding2 = DimenResources.dimensionResource(R.dimen.header_padding, composer3);
            float titlePadding = DimenResources.dimensionResource(R.dimen.padding_16, composer3) + headerPadding2;
            composer3.startReplaceableGroup(733328855);
            MeasurePolicy menuPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composer3);
            composer3.startReplaceableGroup(-1323940314);
            int menuKeyHash = composer3.compoundKeyHash;
            LocalMap menuLocals = composer3.currentCompositionLocalScope();
            FunctionHolder menuMaterializer = androidx.compose.ui.layout.a.n(companion);
            if (!(applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.inserting) {
                composer3.createNode(nodeConstructor);
            } else {
                composer3.useNode();
            }
            ComposeOutlines.updateNode(composer3, composer3, menuPolicy, setMeasurePolicy, composer3, menuLocals,
                    setLocals);
            if (composer3.inserting || !KotlinChecks.areEqual(composer3.nextSlot(), menuKeyHash)) {
                ComposeUtils.setCompositeKeyHash(menuKeyHash, composer3, menuKeyHash, setKeyHash);
            }
            ComposeUtils.materializeBox(0, menuMaterializer, ComposeOutlines.skippableUpdater(composer3, composer3),
                    composer3, 2058660585);
            Modifier menuIconModifier = androidx.compose.foundation.layout.d.o(companion, iconSize);
            // Click action remembered per openSideMenu. It is rebuilt only when the composer
            // reports a new openSideMenu, or on the first composition while the slot is EMPTY.
            composer3.startReplaceableGroup(1157296644);
            boolean menuChanged = composer3.changed(openSideMenu);
            Object menuClick = composer3.nextSlot();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (menuChanged || menuClick == empty) {
                menuClick = new ClickAction(3, openSideMenu);
                composer3.updateValue(menuClick);
            }
            composer3.end(false);
            Modifier menuClickable = androidx.compose.foundation.a.k(menuIconModifier, false, (Function0) menuClick, 7);
            MeasurePolicy menuIconPolicy = ComposeUtils.boxMeasurePolicy(composer3, 733328855,
                    Alignments.ICON_ALIGNMENT, false, composer3, -1323940314);
            int menuIconKeyHash = composer3.compoundKeyHash;
            LocalMap menuIconLocals = composer3.currentCompositionLocalScope();
            FunctionHolder menuIconMaterializer = androidx.compose.ui.layout.a.n(menuClickable);
            if (!(applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.inserting) {
                composer3.createNode(nodeConstructor);
            } else {
                composer3.useNode();
            }
            ComposeOutlines.updateNode(composer3, composer3, menuIconPolicy, setMeasurePolicy, composer3,
                    menuIconLocals, setLocals);
            if (composer3.inserting || !KotlinChecks.areEqual(composer3.nextSlot(), menuIconKeyHash)) {
                ComposeUtils.setCompositeKeyHash(menuIconKeyHash, composer3, menuIconKeyHash, setKeyHash);
            }
            ComposeUtils.materializeBox(0, menuIconMaterializer,
                    ComposeOutlines.skippableUpdater(composer3, composer3), composer3, 2058660585);
            // Menu icon drawn at padding_32 inside the box sized by toolbarIconSize that carries
            // the click.
            CollectionsIcon.collectionsIcon(androidx.compose.foundation.layout.d.o(companion,
                    DimenResources.dimensionResource(R.dimen.padding_32, composer3)), composer3, 0, 0);
            composer3.end(false);
            composer3.end(true);
            composer3.end(false);
            composer3.end(false);
            composer3.end(false);
            ComposeDefaults.endGroups(composer3, true, false, false);
            // The title is composed only when showTitle is true; the group around it is opened
            // either way.
            ActionState showTitleState = RuntimeHelpers.collectAsState(viewModel.showTitle, composer3);
            composer3.startReplaceableGroup(1067423114);
            if (getFlagState(showTitleState)) {
                Modifier titleModifier = androidx.compose.foundation.layout.a.n(
                        androidx.compose.foundation.layout.d.h(companion), titlePadding, 0.0F, 2);
                composer3.startReplaceableGroup(733328855);
                MeasurePolicy titlePolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composer3);
                composer3.startReplaceableGroup(-1323940314);
                int titleKeyHash = composer3.compoundKeyHash;
                LocalMap titleLocals = composer3.currentCompositionLocalScope();
                FunctionHolder titleMaterializer = androidx.compose.ui.layout.a.n(titleModifier);
                if (!(applier instanceof Applier)) {
                    RuntimeHelpers.invalidApplier();
                    throw null;
                }
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(nodeConstructor);
                } else {
                    composer3.useNode();
                }
                ComposeOutlines.updateNode(composer3, composer3, titlePolicy, setMeasurePolicy, composer3,
                        titleLocals, setLocals);
                if (composer3.inserting || !KotlinChecks.areEqual(composer3.nextSlot(), titleKeyHash)) {
                    ComposeUtils.setCompositeKeyHash(titleKeyHash, composer3, titleKeyHash, setKeyHash);
                }
                // Invokes the title box content and reads the current title from titleState in one
                // call.
                String title = (String) ComposeOutlines.materializeAndRead(0, titleMaterializer,
                        ComposeOutlines.skippableUpdater(composer3, composer3), composer3, 2058660585, titleState);
                TextStyleSpec baseStyle = ((AppTypography) composer3.consume(TypographyResources.LOCAL_TYPOGRAPHY))
                        .titleStyle;
                // The title style is the theme titleStyle copied with TITLE_WEIGHT.
                TextStyleSpec titleStyle = TextStyleSpec.copyDefault(16777211, 0L, 0L, 0L, null, baseStyle, null,
                        FontWeightSpec.TITLE_WEIGHT);
                TextComposables.text(title,
                        androidx.compose.foundation.layout.d.h(
                                androidx.compose.foundation.layout.a.n(companion, 50, 0.0F, 2)),
                        0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 2, false, 1, 0, null, titleStyle,
                        composer3, 48, 3120, 54780);
                ComposeUtils.endColumn(composer3, false, true, false, false);
            }
            composer3.end(false);
            MeasurePolicy endPolicy = ComposeUtils.boxMeasurePolicy(composer3, 733328855, topStart, false, composer3,
                    -1323940314);
            int endKeyHash = composer3.compoundKeyHash;
            LocalMap endLocals = composer3.currentCompositionLocalScope();
            FunctionHolder endMaterializer = androidx.compose.ui.layout.a.n(companion);
            if (!(applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.inserting) {
                composer3.createNode(nodeConstructor);
            } else {
                composer3.useNode();
            }
            ComposeOutlines.updateNode(composer3, composer3, endPolicy, setMeasurePolicy, composer3, endLocals,
                    setLocals);
            if (composer3.inserting || !KotlinChecks.areEqual(composer3.nextSlot(), endKeyHash)) {
                ComposeUtils.setCompositeKeyHash(endKeyHash, composer3, endKeyHash, setKeyHash);
            }
            ComposeUtils.materializeBox(0, endMaterializer, ComposeOutlines.skippableUpdater(composer3, composer3),
                    composer3, 2058660585);
            // A null header image skips the page icon entirely. A present one is drawn at
            // toolbarIconSize, inside a box padded by header_padding, with a click that wraps
            // openPage.
            ImageHolder imageHolder = getImageHolder(RuntimeHelpers.collectAsState(viewModel.headerImage, composer3));
            composer3.startReplaceableGroup(1067424024);
            if (imageHolder != null) {
                Modifier pageIconBoxModifier = androidx.compose.foundation.layout.a.p(
                        androidx.compose.foundation.layout.d.h(companion), 0.0F, 0.0F, headerPadding, 0.0F, 11);
                MeasurePolicy pageIconPolicy = ComposeUtils.boxMeasurePolicy(composer3, 733328855,
                        Alignments.END_ICON_ALIGNMENT, false, composer3, -1323940314);
                int pageIconKeyHash = composer3.compoundKeyHash;
                LocalMap pageIconLocals = composer3.currentCompositionLocalScope();
                FunctionHolder pageIconMaterializer = androidx.compose.ui.layout.a.n(pageIconBoxModifier);
                if (!(applier instanceof Applier)) {
                    RuntimeHelpers.invalidApplier();
                    throw null;
                }
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(nodeConstructor);
                } else {
                    composer3.useNode();
                }
                SetterFunction pageIconKeySetter = ComposeOutlines.applyNodeSetters(composer3, composer3,
                        pageIconPolicy, composer3, pageIconLocals);
                if (composer3.getInserting() || !KotlinChecks.areEqual(composer3.rememberedValue(), pageIconKeyHash)) {
                    ComposeOutlines.updateCompositeKeyHash(pageIconKeyHash, composer3, pageIconKeyHash,
                            pageIconKeySetter);
                }
                UpdaterScope.prepare(composer3);
                pageIconMaterializer.invoke(UpdaterScope.of(composer3), composer3, Integer.valueOf(0));
                composer3.startReplaceableGroup(2058660585);
                ImageDefinition image = imageHolder.getImage();
                Modifier pageIconModifier = androidx.compose.foundation.layout.d.o(companion, iconSize);
                // Same remember pattern as the menu click, keyed on openPage.
                composer3.startReplaceableGroup(1157296644);
                boolean pageChanged = composer3.changed(openPage);
                Object pageClick = composer3.rememberedValue();
                if (pageChanged || pageClick == empty) {
                    pageClick = new ClickAction(4, openPage);
                    composer3.updateRememberedValue(pageClick);
                }
                composer3.endReplaceableGroup();
                ImageComposables.image(0, 4, composer3,
                        androidx.compose.foundation.a.k(pageIconModifier, false, (Function0) pageClick, 7), image,
                        false);
                composer3.endReplaceableGroup();
                composer3.endNode();
                composer3.endReplaceableGroup();
                composer3.endReplaceableGroup();
            }
            ComposeUtils.endColumn(composer3, false, false, true, false);
            composer3.end(false);
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            // Both scroll states are remembered on every pass, whichever layout is active, so each
            // keeps its position while the other is shown, and the scroll-to-top check below can
            // read either.
            ListScrollState listState = CollectionComposables.rememberListState(composer3);
            GridScrollState gridState = GridStates.rememberGridState(composer3);
            CollectedState loadState = RuntimeHelpers.collectAsState(viewModel.getLoadState(), composer3);
            LoadState loadValue = (LoadState) loadState.getValue();
            LoadState refreshing = LoadState.REFRESHING;
            // Refreshing while the load state is REFRESHING, with RefreshAction(viewModel, 3) as
            // the action.
            PullRefreshState pullRefreshState = PullRefreshStates.rememberPullRefreshState(loadValue == refreshing,
                    new RefreshAction(viewModel, 3), composer3);
            Modifier refreshModifier = ComposeExtensions.pullToRefresh(companion, pullRefreshState);
            MeasurePolicy refreshPolicy = ComposeUtils.boxMeasurePolicy(composer3, 733328855, topStart, false,
                    composer3, -1323940314);
            int refreshKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer3);
            LocalMap refreshLocals = composer3.getCurrentCompositionLocalMap();
            NodeFactory refreshConstructor = ComposeNodeCompanion.getConstructor();
            FunctionHolder refreshMaterializer = androidx.compose.ui.layout.a.n(refreshModifier);
            if (!(composer3.getApplier() instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(refreshConstructor);
            } else {
                composer3.useNode();
            }
            SetterFunction refreshKeySetter = ComposeOutlines.applyNodeSetters(composer3, composer3, refreshPolicy,
                    composer3, refreshLocals);
            if (composer3.getInserting() || !KotlinChecks.areEqual(composer3.rememberedValue(), refreshKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(refreshKeyHash, composer3, refreshKeyHash, refreshKeySetter);
            }
            UpdaterScope.prepare(composer3);
            ComposeUtils.materializeBox(0, refreshMaterializer, UpdaterScope.of(composer3), composer3, 2058660585);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            ActionState filterState = RuntimeHelpers.collectAsState(viewModel.getListSettings().getOwnershipFilter(),
                    composer3);
            composer3.startReplaceableGroup(1067425281);
            // Empty-list message: label_no_group_collections when the ownership filter is
            // NOT_OWNED_BY_ME, otherwise an empty string. The group around it is always opened and
            // closed.
            String emptyMessage = getLoadState(filterState) == FilterState.NOT_OWNED_BY_ME
                    ? RuntimeHelpers.stringResource(R.string.label_no_group_collections, composer3)
                    : "";
            composer3.endReplaceableGroup();
            composer3.startReplaceableGroup(733328855);
            MeasurePolicy contentPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composer3);
            composer3.startReplaceableGroup(-1323940314);
            int contentKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer3);
            LocalMap contentLocals = composer3.getCurrentCompositionLocalMap();
            NodeFactory contentConstructor = ComposeNodeCompanion.getConstructor();
            FunctionHolder contentMaterializer = androidx.compose.ui.layout.a.n(companion);
            if (!(composer3.getApplier() instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(contentConstructor);
            } else {
                composer3.useNode();
            }
            SetterFunction contentKeySetter = ComposeOutlines.applyNodeSetters(composer3, composer3, contentPolicy,
                    composer3, contentLocals);
            if (composer3.getInserting() || !KotlinChecks.areEqual(composer3.rememberedValue(), contentKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(contentKeyHash, composer3, contentKeyHash, contentKeySetter);
            }
            UpdaterScope.prepare(composer3);
            contentMaterializer.invoke(UpdaterScope.of(composer3), composer3, Integer.valueOf(0));
            composer3.startReplaceableGroup(2058660585);
            // The content type decides between list and grid below, and also which scroll state
            // drives the scroll-to-top button.
            ActionState contentTypeState = RuntimeHelpers.collectAsState(viewModel.getListSettings().getContentType(),
                    composer3);
            composer3.startReplaceableGroup(-483455358);
            MeasurePolicy listColumnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer3);
            composer3.startReplaceableGroup(-1323940314);
            int listColumnKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer3);
            LocalMap listColumnLocals = composer3.getCurrentCompositionLocalMap();
            NodeFactory listColumnConstructor = ComposeNodeCompanion.getConstructor();
            FunctionHolder listColumnMaterializer = androidx.compose.ui.layout.a.n(modifier2);
            // Trace for any dirty: the modifier's bits 0x380 drop to 0xe, rise to 0x70, then shift
            // by nine to 0xe000, which the 0x1c00 mask clears, so columnFlags is 6.
            int columnFlags = ((dirty >> 6 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer3.getApplier() instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(listColumnConstructor);
            } else {
                composer3.useNode();
            }
            SetterFunction listColumnKeySetter = ComposeOutlines.applyNodeSetters(composer3, composer3,
                    listColumnPolicy, composer3, listColumnLocals);
            if (composer3.getInserting() || !KotlinChecks.areEqual(composer3.rememberedValue(), listColumnKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(listColumnKeyHash, composer3, listColumnKeyHash,
                        listColumnKeySetter);
            }
            UpdaterScope.prepare(composer3);
            UpdaterScope listColumnUpdater = UpdaterScope.of(composer3);
            // 6 >> 3 is 0, so innerFlags is 0 and both materialize calls that take it receive 0.
            int innerFlags = columnFlags >> 3 & 0x70;
            ComposeGroupHelper.updateScope(innerFlags, listColumnMaterializer, listColumnUpdater, composer3,
                    2058660585, 733328855);
            MeasurePolicy listBoxPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composer3);
            composer3.startReplaceableGroup(-1323940314);
            int listBoxKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer3);
            LocalMap listBoxLocals = composer3.getCurrentCompositionLocalMap();
            NodeFactory listBoxConstructor = ComposeNodeCompanion.getConstructor();
            FunctionHolder listBoxMaterializer = androidx.compose.ui.layout.a.n(modifier2);
            if (!(composer3.getApplier() instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(listBoxConstructor);
            } else {
                composer3.useNode();
            }
            SetterFunction listBoxKeySetter = ComposeOutlines.applyNodeSetters(composer3, composer3, listBoxPolicy,
                    composer3, listBoxLocals);
            if (composer3.getInserting() || !KotlinChecks.areEqual(composer3.rememberedValue(), listBoxKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(listBoxKeyHash, composer3, listBoxKeyHash, listBoxKeySetter);
            }
            UpdaterScope.prepare(composer3);
            ContentTypeState contentType = (ContentTypeState) ComposeOutlines.materializeAndRead(innerFlags,
                    listBoxMaterializer, UpdaterScope.of(composer3), composer3, 2058660585, contentTypeState);
            // Picks the list or the grid layout for the current content type
            int layoutCase;
            // A null content type maps to -1; otherwise the ordinal is looked up in
            // contentTypeSwitch. Case 1 draws the list, case 2 the grid, and any other value opens
            // an empty group.
            if (contentType == null) {
                layoutCase = -1;
            } else {
                layoutCase = CollectionListWhenMappings.contentTypeSwitch[contentType.ordinal()];
            }
            // Each outcome opens its own group key before the shared endReplaceableGroup below, so
            // switching layouts replaces this subtree.
            if (layoutCase != 1) {
                if (layoutCase != 2) {
                    composer3.startReplaceableGroup(98521822);
                } else {
                    composer3.startReplaceableGroup(98520618);
                    // The grid gets ItemClickHandler and TitleStateHandler with 1 and
                    // ViewModelFunctionAdapter with 4, while the list branch below uses 0, 0 and
                    // 3.
                    CollectionItems items = (CollectionItems) collectionsState.getValue();
                    String title = (String) titleState.getValue();
                    ViewModelFunctionAdapter viewModelFunctionAdapter = new ViewModelFunctionAdapter(viewModel, 4);
                    CollectionComposables.collectionGrid(items, null, title, emptyMessage, null, false, null, gridState,
                            new ItemClickHandler(viewModel, 1), viewModelFunctionAdapter,
                            new TitleStateHandler(viewModel, titleState, 1), null, null,
                            ComposableLambdaFactory.rememberComposableLambda(composer3, -790999152,
                                    new HeaderSlot(headerContent, 1)),
                            composer3, 196616, 3072, 6226);
                }
            } else {
                composer3.startReplaceableGroup(98519425);
                CollectionItems items = (CollectionItems) collectionsState.getValue();
                String title = (String) titleState.getValue();
                ViewModelFunctionAdapter viewModelFunctionAdapter = new ViewModelFunctionAdapter(viewModel, 3);
                CollectionListComposables.collectionList(items, title, emptyMessage, false, null, listState,
                        new ItemClickHandler(viewModel, 0), viewModelFunctionAdapter,
                        new TitleStateHandler(viewModel, titleState, 0), 0.0F, false, null, null, null,
                        ComposableLambdaFactory.rememberComposableLambda(composer3, -1661069134,
                                new HeaderSlot(headerContent, 0)),
                        composer3, 8, 24576, 15896);
            }
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            boolean showButton;
            // Scroll-to-top visibility: for COMPACT the list state is asked, for any other type
            // the grid state. This test compares with COMPACT directly rather than through
            // contentTypeSwitch.
            if ((ContentTypeState) contentTypeState.getValue() == ContentTypeState.COMPACT) {
                composer3.startReplaceableGroup(1249490693);
                showButton = ScrollStates.isListScrolled(listState, composer3);
            } else {
                composer3.startReplaceableGroup(1249490780);
                showButton = ScrollStates.isGridScrolled(gridState, composer3);
            }
            composer3.endReplaceableGroup();
            // The scroll-to-top button gets that flag and ViewModelCallback(viewModel, 6); the
            // view model's overlay content is composed right after it.
            ButtonComponentsKt.scrollTopButton(showButton, new ViewModelCallback(viewModel, 6), composer3, 0, 0);
            ((ComposableContent) viewModel.getOverlay()).content(composer3, 0);
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            // Refresh indicator at the top-center of the refresh box, reading the load state again
            // for this pass.
            PullRefreshIndicators.indicator((LoadState) loadState.getValue() == refreshing, pullRefreshState,
                    boxScope.a(Alignments.TOP_CENTER), 0L, 0L, false, composer3, 64, 56);
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            // Progress dialog built from the view model's load-state source with the
            // progress_finding_collection text, composed after the root box closes.
            CollectionComposables.progressDialog(viewModel.getLoadState(),
                    RuntimeHelpers.stringResource(R.string.progress_finding_collection, composer3), composer3, 8);
        }
        ScopeUpdateScope scopeUpdateScope = composer3.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart keeps the resolved modifier, highlight, view model and collectionId,
            // together with the original flag ints.
            scopeUpdateScope.updateScope(new RestartAction(openSideMenu, openPage, modifier2, highlight, viewModel,
                    collectionId, changedFlags, defaultFlags));
        }
    }

    /**
     * Unboxes the Boolean held by a state, here used for the title check; a null value throws
     * NullPointerException.
     */
    public static final boolean getFlagState(ActionState actionState) {
        return (Boolean) actionState.getValue();
    }

    /**
     * Casts the ownership-filter state's value to FilterState; a null value compares unequal to
     * NOT_OWNED_BY_ME, which gives the empty message.
     */
    public static final FilterState getLoadState(ActionState actionState) {
        return (FilterState) actionState.getValue();
    }
}
