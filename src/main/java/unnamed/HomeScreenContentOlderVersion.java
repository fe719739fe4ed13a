/*
 * Builds, by direct calls on the Compose Composer, four composable screens and one plain mapping
 * function. CaptionedToolbar nests ListingToolbar under a caption. ListingToolbar turns a model's
 * sort, layout and menu flows into toolbar buttons. InviteContributors reads an invite state from
 * a view model and switches between recent people, an exact match and paged suggestions as the
 * query changes. LoginPrompt lays out sign-up, log-in and join actions. Each composable packs its
 * argument change flags into a dirty word and skips its body when every input reads unchanged;
 * otherwise it resolves defaults, emits nested nodes whose openings and closings must pair in
 * reverse order, and registers a restart lambda carrying the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.focus.FocusTargetNode$FocusTargetElement;

import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.EditNotesViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel;
import com.telsavia.telsavia.ui.component.screen.FollowViewModel;
import com.telsavia.telsavia.ui.component.screen.HomeViewModel;
import com.telsavia.telsavia.ui.component.screen.ImageViewModel;
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel;
import com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel;
import com.telsavia.telsavia.ui.component.screen.LoginRequiredViewModel;
import com.telsavia.telsavia.ui.component.screen.LoginViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel;

import java.util.List;
import java.util.Set;

/**
 * HomeScreenContent's composables of another version and its Java landing screen: the listing toolbar
 * (CaptionedToolbar, ListingToolbar) over a ListingToolbarModel, the invite screen (InviteContributors) over an invite
 * state with a people search, its ContributorEntry mapping, and LoginPrompt, whose Compose source form is LoginPrompt.kt.
 */
public abstract class HomeScreenContentOlderVersion {
    /**
     * Column with a caption above the listing toolbar. Defaults bit 2 is the modifier and 4 the
     * caption.
     */
    public static final void CaptionedToolbar(ListingToolbarModel model, Modifier2 modifierParam, String caption,
            Composer2 composer2, int changed, int defaults) {
        // The Composer2 argument is cast to the concrete Composer, so any other implementation
        // fails here with ClassCastException before any group is opened.
        Composer composer = (Composer) composer2;
        // Both the skip path and the full path fall through to endRestartGroup at the end, so the
        // restart group opened here is closed on every exit that does not throw.
        composer.startRestartGroup(1576058481);
        // dirty holds caller bit 0 plus three 3-bit slots: bits 1-3 for model, 4-6 for the
        // modifier and 7-9 for the caption. A slot reads as unchanged when its low bit (2, 16 or
        // 128) is set and its high bit (8, 64 or 512) is clear.
        int dirty;
        // A defaulted model is marked 6 in slot 0. Its low bit is set, so it still counts as
        // unchanged in the skip test.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifier always starts as the passed value. It is replaced by the empty companion
        // modifier only when defaults bit 2 is set and the body runs.
        int modifierDefault = defaults & 2;
        Modifier2 modifier;
        if (modifierDefault != 0) {
            // 0x30 puts 6 in slot 1, the same unchanged-compatible mark as a defaulted model.
            dirty |= 0x30;
            modifier = modifierParam;
        } else if ((changed & 0x70) == 0) {
            modifier = modifierParam;
            dirty |= composer.changed(modifierParam) ? 32 : 16;
        } else {
            modifier = modifierParam;
        }
        // The caption is handled like the modifier, with its slot at bits 7-9 and 0x180 as the
        // defaulted mark.
        int captionDefault = defaults & 4;
        String captionText;
        if (captionDefault != 0) {
            dirty |= 0x180;
            captionText = caption;
        } else if ((changed & 0x380) == 0) {
            captionText = caption;
            dirty |= composer.changed(caption) ? 256 : 128;
        } else {
            captionText = caption;
        }
        // Skipping needs all three slots unchanged and caller bit 0 clear. For example, changed of
        // 0 with the same model, modifier and caption as last time gives 2|16|128 = 146. When
        // skipping, modifier and captionText keep the passed values, so the restart lambda
        // re-sends exactly what the caller gave.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier2.Companion companion = Modifier2.Companion.INSTANCE;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            if (captionDefault != 0) {
                // An omitted caption becomes "", which SectionCaption treats as blank and draws
                // nothing.
                captionText = "";
            }
            // This moves the modifier slot down to bits 1-3; it only feeds the constant computed
            // for the column below.
            int modifierFlags = dirty >> 3 & 0xe;
            composer.startReplaceableGroup(-483455358);
            // The column's measure policy uses top vertical arrangement and start horizontal
            // alignment, so the caption sits above the toolbar, both aligned to the start.
            ComposeStateHolder columnPolicy = ColumnHelpers.columnPolicy(Alignments.TOP, AppHelpers.START, composer);
            composer.startReplaceableGroup(-1323940314);
            // The compound key hash and the current composition locals are read before the node
            // starts, because they describe this position in the tree and are written into the new
            // or reused node.
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            NodeConstructor nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
            Function3 content = androidx.compose.ui.layout.a.n(modifier);
            // Evaluates to 6 for any dirty, so materialize receives 0 for the column.
            int columnFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Emitting a layout node needs a LayoutNode applier. Otherwise invalidApplier is
            // called, and the following throw null raises NullPointerException if that call
            // returns.
            if (!(composer.applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first composition (inserting) a fresh node is created from the factory; on
            // recomposition the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy and locals are pushed into the node each time; Checks.set takes
            // the composer, value and setter.
            Checks.set(composer, columnPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Checks.set(composer, locals, ComposeNodeCompanion.SET_LOCALS);
            UnapplyOperation1 setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged position does no extra write.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // With columnFlags always 6, the shifted and masked value passed here is 0.
            ComposeUtils.materialize(columnFlags >> 3 & 0x70, content, new SkippableUpdater(composer), composer, 2058660585);
            // `dirty >> 6 & 0xe` moves the caption slot (bits 7-9) to slot 0, SectionCaption's
            // name. Defaults 2 gives SectionCaption its own modifier.
            SectionCaption(dirty >> 6 & 0xe, 2, composer, null, captionText);
            // Defaults 4 marks showLayoutToggle as defaulted, so ListingToolbar resolves it to
            // true whatever boolean is passed here.
            ListingToolbar(model, androidx.compose.foundation.layout.a.l(companion,
                    DimenResources.dimension(R.dimen.padding_8, composer)), false, composer, dirty & 0xe, 4);
            // Closes the column node and the groups opened for it, after both children have been
            // emitted inside.
            ComposeUtils.endLayout(composer, false, true, false, false);
        }
        // A null scope means nothing inside can ask for a restart. Otherwise the lambda re-invokes
        // CaptionedToolbar with the resolved modifier and caption and the original changed and
        // defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListingRestartLambda(model, modifier, captionText, changed, defaults, 22));
        }
    }

    /**
     * Defaults bit 2 is the view model and bit 4 requestId; the collection id has no default.
     */
    public static final void InviteContributors(String collectionId, InviteContributorViewModel viewModelParam,
            long requestId, Composer2 composer2, int changed, int defaults) {
        // Same Composer cast and restart group pattern as the toolbar composables.
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-223406719);
        // Slot 0 holds collectionId, slot 1 the view model and slot 2 requestId. The view model is
        // never compared, because a passed instance is not checked with composer.changed.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(collectionId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int viewModelDefault = defaults & 2;
        if (viewModelDefault != 0) {
            // A defaulted view model is marked 0x10 (pattern 2 in slot 1) so it cannot block the
            // skip test.
            dirty |= 0x10;
        }
        // requestId is compared as a long when the caller gave no information for slot 2, giving
        // 256 for changed and 128 for the same value.
        int requestDefault = defaults & 4;
        if (requestDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(requestId) ? 256 : 128;
        }
        InviteContributorViewModel viewModel;
        // Skipping also requires a defaulted view model, so passing an explicit view model always
        // runs the body.
        if (viewModelDefault == 2 && (dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = viewModelParam;
        } else {
            // The defaults group lets the composer keep earlier resolved defaults when nothing
            // invalidated them.
            composer.startDefaults();
            // With caller bit 0 set and defaults still valid, resolution is skipped, so the passed
            // view model and requestId are kept unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = viewModelParam;
            } else {
                if (viewModelDefault != 0) {
                    composer.startReplaceableGroup(1890788296);
                    // A defaulted view model is looked up from the current ViewModelStoreOwner.
                    // Without an owner, composition stops with IllegalStateException.
                    ViewModelStoreOwner owner = ViewModelStoreLocal.current(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelFactory factory = ViewModelFactoryHelper.createViewModelFactory(owner, composer);
                    composer.startReplaceableGroup(1729797275);
                    // Creation extras come from the owner when it is a ResultProvider; otherwise
                    // the empty extras are used.
                    Environment3 extras = owner instanceof ResultProvider ? ((ResultProvider) owner).getDecoder()
                            : CreationExtrasEmpty.EMPTY;
                    viewModel = (InviteContributorViewModel) AtomicHelper.getViewModel(InviteContributorViewModel.class,
                            owner, factory, extras, composer, false, false);
                } else {
                    viewModel = viewModelParam;
                }
                if (requestDefault != 0) {
                    // An omitted requestId becomes 0, which is also the key of the focus effect at
                    // the end.
                    requestId = 0L;
                }
            }
            // From here on the body runs with resolved arguments, whether or not default
            // resolution was skipped.
            composer.endDefaults();
            // All invite data below comes from this per-collection object, so a different
            // collectionId switches to another invite state.
            CollectionContributorsViewModel contributors = viewModel.contributorsFor(collectionId);
            // A fresh FocusHolder is made on every run of the body. The same instance is given to
            // the search field and to the focus effect, so they refer to one target.
            FocusHolder focus = new FocusHolder();
            Modifier2.Companion companion = Modifier2.Companion.INSTANCE;
            // The outer column modifier carries HomeClickHandlers.INVITE_CLICK_SINK as its click
            // handler.
            Modifier2 columnModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.d.f(companion),
                    false, HomeClickHandlers.INVITE_CLICK_SINK, 6);
            composer.startReplaceableGroup(-483455358);
            VerticalArrangement top = Alignments.TOP;
            ComposeStateHolder columnPolicy = ColumnHelpers.columnPolicy(top, AppHelpers.START, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            NodeConstructor nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
            Function3 content = androidx.compose.ui.layout.a.n(columnModifier);
            // The applier check result is kept and reused for every nested node below instead of
            // being tested again.
            boolean validApplier = composer.applier instanceof LayoutNode;
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The three node setters are read once here and reused by every nested box, column and
            // row in this method.
            UnapplyOperation1 setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.set(composer, columnPolicy, setPolicy);
            UnapplyOperation1 setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.set(composer, locals, setLocals);
            UnapplyOperation1 setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // The outer column's content starts here; everything up to the endLayout near the end
            // is emitted inside it.
            ComposeUtils.materialize(0, content, new SkippableUpdater(composer), composer, 2058660585);
            InviteState state = contributors.inviteState;
            // Each flow is collected as Compose State, and getValue is read later, so a new
            // emission recomposes this body. Query text, selected ids and the invite-enabled flag
            // drive the title, the list choice and the top bar.
            State query = DbUtils.collectAsState(state.query.text, composer);
            State selected = DbUtils.collectAsState(state.selectedIds, composer);
            State inviteEnabled = DbUtils.collectAsState(state.inviteEnabled, composer);
            // Suggestions are collected on every run, whichever branch is chosen below, and only
            // the paged list in the non-blank, no-match case displays them.
            PagedItems suggestions = PagedItemsCollector.collect(
                    (PagingFlow) DbUtils.collectAsState(state.suggestions, composer).getValue(), composer);
            String toolbarTitle;
            // With no selection the title is the invite title. Otherwise it is text_selected
            // formatted with the count, for example 3 for three chosen ids.
            if (((Set) selected.getValue()).isEmpty()) {
                composer.startReplaceableGroup(1398220860);
                toolbarTitle = DbUtils.stringResource(R.string.title_invite_contributors, composer);
            } else {
                composer.startReplaceableGroup(1398220949);
                toolbarTitle = DbUtils.formattedStringResource(R.string.text_selected,
                        new Object[]{((Set) selected.getValue()).size()}, composer);
            }
            // Closes whichever title group was opened above.
            composer.endReplaceableGroup(false);
            // The top bar gets the computed title, two callbacks built over the invite state, the
            // button_invite label and an enabled flag taken from inviteEnabled.
            ComposeHelpers2.saveTopBar(toolbarTitle, new ViewModelFunctionAdapter2(state, 10),
                    DbUtils.stringResource(R.string.button_invite, composer), (Boolean) inviteEnabled.getValue(),
                    new ViewModelFunctionAdapter2(state, 11), null, composer, 0, 32);
            // The field shows the collected query text, not the live text of state.query, so it
            // updates through recomposition.
            String queryText = (String) query.getValue();
            SearchQuery searchQuery;
            // Both the clear callback and the change callback are built over state.query, the same
            // object whose text flow is collected above.
            ViewModelFunctionAdapter2 onClear = new ViewModelFunctionAdapter2(searchQuery = state.query, 12);
            TextChangeAdapter onChange = new TextChangeAdapter(searchQuery, 24);
            Modifier2 fieldModifier = androidx.compose.foundation.layout.a.n(companion, 0.0F,
                    DimenResources.dimension(R.dimen.padding_24, composer), 1);
            // The field modifier is chained with a focus target and then tied to focus, so a focus
            // request on focus reaches this field.
            SearchFields.searchField(queryText, onClear, onChange, androidx.compose.ui.focus.a.k(
                    fieldModifier.then(FocusTargetNode$FocusTargetElement.c), focus), null, composer, 0, 16);
            // A blank query shows the recent list, or an empty message when there is none.
            // Otherwise it shows the exact match if one exists, else the paged suggestions.
            if (StringUtils.isBlank((String) query.getValue())) {
                // The blank-query branch has its own group key, so switching between a blank and a
                // non-blank query swaps the whole subtree.
                composer.startReplaceableGroup(1398221627);
                // Recent people are collected only while the query is blank. A non-blank query
                // stops reading this flow in this composition.
                State recent = DbUtils.collectAsState(state.recent, composer);
                if (((List) recent.getValue()).isEmpty()) {
                    composer.startReplaceableGroup(1398221753);
                    // The empty message sits in a box whose content is centered, built from a 0.7
                    // fraction of the available space.
                    Modifier2 emptyModifier = androidx.compose.foundation.layout.d.c(
                            androidx.compose.foundation.layout.d.h(companion), 0.7F);
                    // startBoxPolicy opens the two groups for a box and returns its policy, which
                    // is why no separate startReplaceableGroup calls appear before the key hash
                    // read.
                    ComposeStateHolder emptyPolicy = ComposeUtils.startBoxPolicy(composer, 733328855, AppHelpers.CENTER,
                            false, composer, -1323940314);
                    int emptyKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap emptyLocals = composer.currentCompositionLocalMap();
                    Function3 emptyContent = androidx.compose.ui.layout.a.n(emptyModifier);
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Checks.set(composer, emptyPolicy, setPolicy);
                    Checks.set(composer, emptyLocals, setLocals);
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), emptyKeyHash)) {
                        ComposeUtils.updateKeyHash(emptyKeyHash, composer, emptyKeyHash, setKeyHash);
                    }
                    ComposeUtils.materialize(0, emptyContent, new SkippableUpdater(composer), composer, 2058660585);
                    // The message column centers its children horizontally, and its modifier pads
                    // with the 32 dimension.
                    Modifier2 messageModifier = androidx.compose.foundation.layout.a.n(companion,
                            DimenResources.dimension(R.dimen.padding_32, composer), 0.0F, 2);
                    ComposeStateHolder messagePolicy = AtomicHelper.startColumnPolicy(composer, -483455358, top,
                            AppHelpers.CENTER_HORIZONTALLY, composer, -1323940314);
                    int messageKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap messageLocals = composer.currentCompositionLocalMap();
                    Function3 messageContent = androidx.compose.ui.layout.a.n(messageModifier);
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Checks.set(composer, messagePolicy, setPolicy);
                    Checks.set(composer, messageLocals, setLocals);
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), messageKeyHash)) {
                        ComposeUtils.updateKeyHash(messageKeyHash, composer, messageKeyHash, setKeyHash);
                    }
                    ComposeUtils.materialize(0, messageContent, new SkippableUpdater(composer), composer, 2058660585);
                    // The title text style is taken from the theme typography's title entry, read
                    // through TypographyLocal.
                    String emptyTitle = DbUtils.stringResource(R.string.title_noone_added_to_invite_yet, composer);
                    TextStyle emptyTitleStyle = TextStyle.create(16777211, 0L, 0L, 0L, null,
                            ((Typography) composer.consume(TypographyLocal.LOCAL)).title, null, TextDecorationHolder.NONE);
                    TextComponents.text(emptyTitle,
                            androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F, 0.0F,
                                    DimenResources.dimension(R.dimen.padding_16, composer), 7),
                            0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null,
                            emptyTitleStyle, composer, 0, 0, 65020);
                    // The secondary line uses a muted form of the theme secondary color.
                    TextComponents.text(DbUtils.stringResource(R.string.label_noone_added_to_invite_yet, composer), null,
                            LightenHelper.muted(((ThemeColors) composer.consume(ThemeLocal.EMPTY_TYPES)).secondary()),
                            0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 130554);
                    // The two endLayout calls close the message column and then the empty box, in
                    // reverse order of opening, before the branch group ends.
                    ComposeUtils.endLayout(composer, false, true, false, false);
                    ComposeUtils.endLayout(composer, false, true, false, false);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(1398223135);
                    // The recent list is a lazy column whose items come from ContentFactory, given
                    // the recent list, the state and the selection.
                    SpanUtils.lazyColumn(androidx.compose.foundation.layout.d.h(companion), null, null, false, null, null,
                            null, false, new ContentFactory(recent, state, selected, 2), composer, 6, 254);
                    composer.endReplaceableGroup(false);
                }
                // Closes the blank-query group, whichever of its two inner branches ran.
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1398224882);
                // The exact-match flow is collected only while the query is not blank.
                Contact match = (Contact) DbUtils.collectAsState(state.match, composer).getValue();
                // An exact match is shown as a single row with its own selection state instead of
                // the suggestions list.
                if (match != null) {
                    composer.startReplaceableGroup(1398225042);
                    // The whole match box is clickable, through a ContactClick built from the
                    // state and the matched contact.
                    Modifier2 matchModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.n(companion,
                            0.0F, DimenResources.dimension(R.dimen.padding_4, composer), 1), false,
                            new ContactClick(state, match, 1), 7);
                    // The match box aligns its children to bottom center, and the row and the
                    // selection indicator are both placed inside it.
                    ComposeStateHolder matchPolicy = ComposeUtils.startBoxPolicy(composer, 733328855,
                            AppHelpers.BOTTOM_CENTER, false, composer, -1323940314);
                    int matchKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap matchLocals = composer.currentCompositionLocalMap();
                    Function3 matchContent = androidx.compose.ui.layout.a.n(matchModifier);
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Checks.set(composer, matchPolicy, setPolicy);
                    Checks.set(composer, matchLocals, setLocals);
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), matchKeyHash)) {
                        ComposeUtils.updateKeyHash(matchKeyHash, composer, matchKeyHash, setKeyHash);
                    }
                    // Here the content is invoked directly and group 2058660585 is opened by hand.
                    // This is why the closing calls below are spelled out instead of using
                    // endLayout.
                    matchContent.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
                    composer.startReplaceableGroup(2058660585);
                    Modifier2 rowModifier = androidx.compose.foundation.layout.a.p(
                            androidx.compose.foundation.layout.d.h(companion),
                            DimenResources.dimension(R.dimen.padding_8, composer), 0.0F,
                            DimenResources.dimension(R.dimen.padding_8, composer),
                            DimenResources.dimension(R.dimen.padding_8, composer), 2);
                    composer.startReplaceableGroup(693286680);
                    ComposeStateHolder rowPolicy = RowHelpers.rowPolicy(Alignments.START, AppHelpers.CENTER_VERTICALLY,
                            composer);
                    composer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Function3 rowContent = androidx.compose.ui.layout.a.n(rowModifier);
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Checks.set(composer, rowPolicy, setPolicy);
                    Checks.set(composer, rowLocals, setLocals);
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    // The row's content is opened the same way, by a direct invoke followed by a
                    // manual group start.
                    rowContent.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
                    composer.startReplaceableGroup(2058660585);
                    // The contact row fills the width, and its modifier reserves the 48 dimension
                    // as padding.
                    ContactRows.contactRow(match,
                            androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(companion), 0.0F,
                                    0.0F, DimenResources.dimension(R.dimen.padding_48, composer), 0.0F, 11),
                            false, composer, 0, 4);
                    // These four calls close the row in reverse order: content group, node,
                    // key-hash group and row group.
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(false);
                    // The indicator is checked when the match's id is already in the selected set.
                    ProgressDialogs.selectionIndicator(0, 1, composer, null, ((Set) selected.getValue()).contains(match.id));
                    // These five calls close the match box's content group, node and two opening
                    // groups, and then the 1398225042 branch group.
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(false);
                } else {
                    // With no exact match, the paged suggestions collected earlier are shown in a
                    // lazy column that reuses the same state and selection.
                    composer.startReplaceableGroup(1398226309);
                    SpanUtils.lazyColumn(androidx.compose.foundation.layout.d.h(companion), null, null, false, null, null,
                            null, false, new ContentFactory(suggestions, state, selected, 3), composer, 6, 254);
                    composer.endReplaceableGroup(false);
                }
                // Closes the non-blank query group, whichever of the match or suggestions branches
                // ran.
                composer.endReplaceableGroup(false);
            }
            // Closes the outer column opened at the top of the body.
            ComposeUtils.endLayout(composer, false, true, false, false);
            // The progress overlay is emitted after the column, driven by state.progress and
            // showing the progress_init text.
            String message = DbUtils.stringResource(R.string.progress_init, composer);
            ProgressDialogs.progressOverlay(state.progress, message, composer, 8);
            // Focus moves to the search field again on each new requestId.
            EffectsKt.launchedEffect(requestId, new FocusSearchEffect(state, focus, null), composer);
        }
        // The restart lambda carries the resolved view model and requestId, together with the
        // original changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimedRestartLambda(collectionId, viewModel, requestId, changed, defaults, 7));
        }
    }

    /**
     * Defaults bit 2 is the modifier and 4 showLayoutToggle.
     */
    public static final void ListingToolbar(ListingToolbarModel model, Modifier2 modifierParam, boolean showLayoutToggle,
            Composer2 composer2, int changed, int defaults) {
        // Same Composer cast and restart group pattern as CaptionedToolbar.
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-1272538380);
        // Slot 0 is model, slot 1 the modifier and slot 2 showLayoutToggle; defaulted slots get
        // the unchanged-compatible marks 6, 0x30 and 0x180.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier = modifierParam;
        } else if ((changed & 0x70) == 0) {
            modifier = modifierParam;
            dirty |= composer.changed(modifierParam) ? 32 : 16;
        } else {
            modifier = modifierParam;
        }
        int toggleDefault = defaults & 4;
        if (toggleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // The boolean is compared with the stored value only when the caller gave no
            // information for slot 2.
            dirty |= composer.changed(showLayoutToggle) ? 256 : 128;
        }
        // For example, CaptionedToolbar passes only the model's slot, and with defaults 4, slot 2
        // becomes 0x180. The skip then depends on the model and modifier slots and caller bit 0.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier2.Companion companion = Modifier2.Companion.INSTANCE;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            if (toggleDefault != 0) {
                // An omitted showLayoutToggle becomes true.
                showLayoutToggle = true;
            }
            // model must be a ListingToolbarViewModel; any other ListingToolbarModel fails here
            // with ClassCastException.
            ListingToolbarViewModel viewModel = (ListingToolbarViewModel) model;
            // The three flows are collected as State, so a new sort option, layout or menu flag
            // recomposes the toolbar.
            State sortOption = DbUtils.collectAsState(viewModel.sortOption, composer);
            State layoutState = DbUtils.collectAsState(viewModel.layout, composer);
            State showMenu = DbUtils.collectAsState(viewModel.showMenu, composer);
            int hasSort;
            // The sort button appears only once a sort option is known.
            if ((SortOption) sortOption.getValue() != null) {
                hasSort = 1;
            } else {
                hasSort = 0;
            }
            int hasLayout;
            // The layout button needs both a known layout and showLayoutToggle; either one missing
            // hides it.
            if ((ListingLayout) layoutState.getValue() != null && showLayoutToggle) {
                hasLayout = 1;
            } else {
                hasLayout = 0;
            }
            // The menu flag is read once here for the placeholder test; the full branch reads
            // showMenu again when it decides on the menu button.
            boolean menuVisible = (Boolean) showMenu.getValue();
            ProviderKey centerVertically = AppHelpers.CENTER_VERTICALLY;
            BoxAlign centerStart = AppHelpers.CENTER_START;
            BoxAlign center = AppHelpers.CENTER;
            // The applier is read once and checked separately in each branch before any node is
            // emitted.
            LayoutNode applier = composer.applier;
            // With no menu, no sort and no layout button, a placeholder layout is drawn. As soon
            // as any of the three becomes available, the full branch below replaces it.
            if (!menuVisible && hasSort == 0 && hasLayout == 0) {
                // Placeholder toolbar while nothing is available yet
                composer.startReplaceableGroup(-1171392045);
                composer.startReplaceableGroup(733328855);
                // The outer box aligns its children to center start, and the menu box and the row
                // are both children of it.
                ComposeStateHolder boxPolicy = ComposeBoxes.boxPolicy(centerStart, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                NodeConstructor nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
                Function3 content = androidx.compose.ui.layout.a.n(modifier);
                // Evaluates to 6 for any dirty, so materialize receives 0.
                int boxFlags = ((dirty >> 3 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
                boolean validApplier = applier instanceof LayoutNode;
                if (!validApplier) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UnapplyOperation1 setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
                Checks.set(composer, boxPolicy, setPolicy);
                UnapplyOperation1 setLocals = ComposeNodeCompanion.SET_LOCALS;
                Checks.set(composer, locals, setLocals);
                UnapplyOperation1 setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeUtils.materialize(boxFlags >> 3 & 0x70, content, new SkippableUpdater(composer), composer, 2058660585);
                // The menu box takes its size from the 32 dimension, with the 8 and 16 dimensions
                // as padding around it.
                Modifier2 menuModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.d(
                        androidx.compose.foundation.layout.d.b(companion,
                                DimenResources.dimension(R.dimen.padding_32, composer), 0.0F, 2)),
                        DimenResources.dimension(R.dimen.padding_8, composer), 0.0F,
                        DimenResources.dimension(R.dimen.padding_16, composer), 0.0F, 10);
                composer.startReplaceableGroup(733328855);
                ComposeStateHolder menuPolicy = ComposeBoxes.boxPolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int menuKeyHash = composer.compoundKeyHash;
                CompositionLocalMap menuLocals = composer.currentCompositionLocalMap();
                Function3 menuContent = androidx.compose.ui.layout.a.n(menuModifier);
                if (!validApplier) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Checks.set(composer, menuPolicy, setPolicy);
                Checks.set(composer, menuLocals, setLocals);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), menuKeyHash)) {
                    ComposeUtils.updateKeyHash(menuKeyHash, composer, menuKeyHash, setKeyHash);
                }
                ComposeUtils.materialize(0, menuContent, new SkippableUpdater(composer), composer, 2058660585);
                // The placeholder's menu and filter buttons get no click actions here.
                ToolbarButtons.menuButton(null, false, false, composer, 384, 3);
                // Closes the placeholder menu box before the row is started, so the row is a
                // sibling inside the outer box.
                ComposeUtils.endLayout(composer, false, true, false, false);
                // The row spreads its children with space-between and centers them vertically.
                Modifier2 rowModifier = androidx.compose.foundation.layout.d.h(companion);
                HorizontalArrangement spaceBetween = Alignments.SPACE_BETWEEN;
                composer.startReplaceableGroup(693286680);
                ComposeStateHolder rowPolicy = RowHelpers.rowPolicy(spaceBetween, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Function3 rowContent = androidx.compose.ui.layout.a.n(rowModifier);
                if (!validApplier) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Checks.set(composer, rowPolicy, setPolicy);
                Checks.set(composer, rowLocals, setLocals);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposeUtils.materialize(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
                SearchFields.filterButton(48, 1, composer, null, false);
                // These calls close the row's content, node and groups, then the outer box's
                // content and node. The groups still open are closed after the branches.
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(true);
            } else {
                composer.startReplaceableGroup(-1171393755);
                composer.startReplaceableGroup(733328855);
                // The full branch opens the same outer box, with the same alignment as the
                // placeholder.
                ComposeStateHolder boxPolicy = ComposeBoxes.boxPolicy(centerStart, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                NodeConstructor nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
                Function3 content = androidx.compose.ui.layout.a.n(modifier);
                // Same constant as in the other branch: 6, passing 0 on.
                int boxFlags = ((dirty >> 3 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
                boolean validApplier = applier instanceof LayoutNode;
                if (!validApplier) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UnapplyOperation1 setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
                Checks.set(composer, boxPolicy, setPolicy);
                UnapplyOperation1 setLocals = ComposeNodeCompanion.SET_LOCALS;
                Checks.set(composer, locals, setLocals);
                UnapplyOperation1 setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                // materializeAndStart also opens group -304935239, which wraps the optional menu
                // button and is closed right after it.
                ConcatUtils.materializeAndStart(boxFlags >> 3 & 0x70, content, new SkippableUpdater(composer), composer,
                        2058660585, -304935239);
                // The menu button appears only while showMenu is true, and only then is it wired
                // to ToolbarAction.
                if ((Boolean) showMenu.getValue()) {
                    // In this branch the menu box is clickable through ToolbarAction(model, 0);
                    // the menu button inside gets no action of its own.
                    Modifier2 menuModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.k(
                            androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.b(companion,
                                    DimenResources.dimension(R.dimen.padding_32, composer), 0.0F, 2)),
                            false, new ToolbarAction(model, 0), 7),
                            DimenResources.dimension(R.dimen.padding_8, composer), 0.0F,
                            DimenResources.dimension(R.dimen.padding_16, composer), 0.0F, 10);
                    composer.startReplaceableGroup(733328855);
                    ComposeStateHolder menuPolicy = ComposeBoxes.boxPolicy(center, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int menuKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap menuLocals = composer.currentCompositionLocalMap();
                    Function3 menuContent = androidx.compose.ui.layout.a.n(menuModifier);
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Checks.set(composer, menuPolicy, setPolicy);
                    Checks.set(composer, menuLocals, setLocals);
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), menuKeyHash)) {
                        ComposeUtils.updateKeyHash(menuKeyHash, composer, menuKeyHash, setKeyHash);
                    }
                    ComposeUtils.materialize(0, menuContent, new SkippableUpdater(composer), composer, 2058660585);
                    ToolbarButtons.menuButton(null, false, false, composer, 0, 7);
                    ComposeUtils.endLayout(composer, false, true, false, false);
                }
                // The group closes whether or not the menu was emitted, so the positions of later
                // siblings stay the same as showMenu changes.
                composer.endReplaceableGroup(false);
                // The row fills the width and spreads its children, the same as in the
                // placeholder.
                Modifier2 rowModifier = androidx.compose.foundation.layout.d.h(companion);
                HorizontalArrangement spaceBetween = Alignments.SPACE_BETWEEN;
                composer.startReplaceableGroup(693286680);
                ComposeStateHolder rowPolicy = RowHelpers.rowPolicy(spaceBetween, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Function3 rowContent = androidx.compose.ui.layout.a.n(rowModifier);
                if (!validApplier) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Checks.set(composer, rowPolicy, setPolicy);
                Checks.set(composer, rowLocals, setLocals);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                // Group 1653310300, opened with the row content, wraps the optional sort button
                // and is closed right after it.
                ConcatUtils.materializeAndStart(0, rowContent, new SkippableUpdater(composer), composer, 2058660585,
                        1653310300);
                // The sort button is emitted only when a sort option exists.
                if (hasSort != 0) {
                    // The sort button's click is ToolbarAction(model, 1), built on the same model
                    // as the menu action.
                    SearchFields.filterButton(0, 2, composer,
                            androidx.compose.foundation.a.k(companion, false, new ToolbarAction(model, 1), 7), false);
                }
                composer.endReplaceableGroup(false);
                // Group -304934323 wraps the optional layout toggle, in the same way as the menu
                // and sort groups.
                composer.startReplaceableGroup(-304934323);
                if (hasLayout != 0) {
                    // hasLayout already guarantees a non-null layout here. The null check still
                    // maps a null to -1.
                    ListingLayout currentLayout = (ListingLayout) layoutState.getValue();
                    int mapped;
                    if (currentLayout == null) {
                        mapped = -1;
                    } else {
                        mapped = ListingToolbarMappings.$SwitchMap$unnamed$ListingLayout[currentLayout.ordinal()];
                    }
                    ListingLayout nextLayout;
                    // Only a mapping value of 2 gives COMPACT. A value of 1, the -1 used for a
                    // null layout, or any other value gives GRID.
                    if (mapped != 1 && mapped == 2) {
                        nextLayout = ListingLayout.COMPACT;
                    } else {
                        nextLayout = ListingLayout.GRID;
                    }
                    // The icon and the click action both use nextLayout, so the button shows the
                    // icon of the layout it will request.
                    IconButtons.icon(nextLayout.iconRes,
                            androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.p(companion,
                                    DimenResources.dimension(R.dimen.padding_8, composer), 0.0F, 0.0F, 0.0F, 14), false,
                                    new LayoutToggleAction(model, 8, nextLayout), 7),
                            false, composer, 0, 4);
                }
                ComposeUtils.endLayout(composer, false, false, true, false);
                GroupEnds.endGroups(composer, false, false, true);
            }
            // Runs after either branch and ends the groups each branch left open. The closing
            // calls inside both branches must therefore stay matched to the openings.
            GroupEnds.endGroups(composer, false, false, false);
        }
        // The restart lambda gets the resolved modifier and showLayoutToggle when the body ran,
        // and the passed values when it skipped.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolbarRestartLambda(model, modifier, showLayoutToggle, changed, defaults, 5));
        }
    }

    /**
     * The three callbacks are compared by instance, so passing a new lambda each time prevents
     * skipping.
     */
    public static final void LoginPrompt(Function0 signup, Function0 login, Function0 selectCollectionToJoin,
            Composer2 composer2, int changed) {
        // Same Composer cast and restart group pattern. LoginPrompt has no defaults, so every slot
        // is either given by the caller or computed here.
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(1936224974);
        int dirty;
        // The callbacks are compared with changedInstance, so only a different instance marks a
        // slot changed (4, 32 or 256).
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(signup) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(login) ? 32 : 16;
        }
        // Skip only if all three callback slots read unchanged (0x2db/146) and bit 0 is clear.
        if ((((changed & 0x380) == 0 ? dirty | (composer.changedInstance(selectCollectionToJoin) ? 256 : 128) : dirty)
                & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier2.Companion companion = Modifier2.Companion.INSTANCE;
            // The root box is painted with the theme background color.
            Modifier2 rootModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.a.f(companion,
                    Themes.colors(composer).background()));
            composer.startReplaceableGroup(733328855);
            BoxAlign topStart = AppHelpers.TOP_START;
            // The root box stacks its children from the top start: the gradient, the logo box and
            // the actions box.
            ComposeStateHolder rootPolicy = ComposeBoxes.boxPolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int rootKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            NodeConstructor nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
            Function3 rootContent = androidx.compose.ui.layout.a.n(rootModifier);
            LayoutNode applier = composer.applier;
            if (!(applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Checks.prepare runs once, after the root node is created or reused and before its
            // policy and locals are set.
            Checks.prepare(composer);
            UnapplyOperation1 setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.set(composer, rootPolicy, setPolicy);
            UnapplyOperation1 setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.set(composer, rootLocals, setLocals);
            UnapplyOperation1 setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposeUtils.updateKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            ComposeUtils.materialize(0, rootContent, AtomicHelper.updater(composer, composer), composer, 2058660585);
            int defaultSize = ComposeConstants.DEFAULT_SIZE;
            // The two-color list runs from the join shade, made solid, to the theme background, in
            // top-to-bottom order.
            Color2[] gradientColors = new Color2[2];
            // The gradient runs from the join shade down into the theme background.
            long shadeColor = LightenHelper.solid(CoroutineUtils.colorResource(R.color.joinShade, composer));
            gradientColors[0] = new Color2(shadeColor);
            long backgroundColor = Themes.colors(composer).background();
            gradientColors[1] = new Color2(backgroundColor);
            Brush2 gradient = Brushes.verticalGradient(CollectionsUtil.listOf(gradientColors));
            // The gradient is drawn in its own box, 100 in size and filling the width, as the
            // first child of the root.
            ComposeBoxes.box(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.a.d(
                    androidx.compose.foundation.layout.d.i(companion, 100), gradient)), composer, 0);
            // The logo box uses a 0.4 fraction and bottom alignment, so the logo sits at the
            // bottom of that area.
            Modifier2 logoModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.c(companion,
                    0.4F));
            BoxAlign bottom = AppHelpers.BOTTOM;
            ComposeStateHolder logoPolicy = ComposeUtils.startBoxPolicy(composer, 733328855, bottom, false, composer,
                    -1323940314);
            int logoKeyHash = composer.compoundKeyHash;
            CompositionLocalMap logoLocals = composer.currentCompositionLocalMap();
            Function3 logoContent = androidx.compose.ui.layout.a.n(logoModifier);
            if (!(applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // applyPolicyAndLocals sets the policy and the locals on the current node in one call.
            // Later boxes use it instead of the two Checks.set calls.
            AtomicHelper.applyPolicyAndLocals(composer, composer, logoPolicy, setPolicy, composer, logoLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), logoKeyHash)) {
                ComposeUtils.updateKeyHash(logoKeyHash, composer, logoKeyHash, setKeyHash);
            }
            ComposeUtils.materialize(0, logoContent, AtomicHelper.updater(composer, composer), composer, 2058660585);
            TextFields.logo(null, composer, 0, 1);
            // These four calls close the logo box's content, node and two opening groups, in
            // reverse order.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(false);
            // The actions box is a sibling of the logo box in the root, and its bottom alignment
            // pushes the button column to the bottom.
            Modifier2 actionsModifier = androidx.compose.foundation.layout.d.f(companion);
            composer.startReplaceableGroup(733328855);
            ComposeStateHolder actionsPolicy = ComposeBoxes.boxPolicy(bottom, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int actionsKeyHash = composer.compoundKeyHash;
            CompositionLocalMap actionsLocals = composer.currentCompositionLocalMap();
            Function3 actionsContent = androidx.compose.ui.layout.a.n(actionsModifier);
            if (!(applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AtomicHelper.applyPolicyAndLocals(composer, composer, actionsPolicy, setPolicy, composer, actionsLocals,
                    setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                ComposeUtils.updateKeyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
            }
            ComposeUtils.materialize(0, actionsContent, AtomicHelper.updater(composer, composer), composer, 2058660585);
            // One spacing value is reused for the vertical padding of every action and for the
            // join padding below.
            float spacing = DimenResources.dimension(R.dimen.padding_12, composer);
            Modifier2 buttonsModifier = androidx.compose.foundation.layout.d.h(companion);
            HorizontalAlign centerHorizontally = AppHelpers.CENTER_HORIZONTALLY;
            composer.startReplaceableGroup(-483455358);
            // The button column centers each action horizontally, with top arrangement.
            ComposeStateHolder buttonsPolicy = ColumnHelpers.columnPolicy(Alignments.TOP, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int buttonsKeyHash = composer.compoundKeyHash;
            CompositionLocalMap buttonsLocals = composer.currentCompositionLocalMap();
            Function3 buttonsContent = androidx.compose.ui.layout.a.n(buttonsModifier);
            if (!(applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AtomicHelper.applyPolicyAndLocals(composer, composer, buttonsPolicy, setPolicy, composer, buttonsLocals,
                    setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                ComposeUtils.updateKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            ComposeUtils.materialize(0, buttonsContent, AtomicHelper.updater(composer, composer), composer, 2058660585);
            Modifier2 signupPadding = androidx.compose.foundation.layout.a.n(companion, 0.0F, spacing, 1);
            // Each changed and rememberedValue pair runs in its own group with key 1157296644, so
            // the remembered slot stays at a fixed position.
            composer.startReplaceableGroup(1157296644);
            // signup is wrapped twice, once for the box and once for the button. Each wrapper is
            // rebuilt only when a different signup instance arrives.
            boolean signupChanged = composer.changed(signup);
            Object signupClick = composer.rememberedValue();
            EmptySlot empty = ComposerSlots.EMPTY;
            // EMPTY marks a slot with nothing stored yet. On first composition every wrapper is
            // created, and it is replaced later only for a new instance.
            if (signupChanged || signupClick == empty) {
                signupClick = new CallbackWrapper(8, signup);
                composer.updateRememberedValue(signupClick);
            }
            composer.endReplaceableGroup(false);
            // The signup box's click goes to the remembered wrapper, not to signup directly.
            Modifier2 signupBoxModifier = androidx.compose.foundation.a.k(signupPadding, false, (Function0) signupClick, 7);
            BoxAlign center = AppHelpers.CENTER;
            ComposeStateHolder signupPolicy = ComposeUtils.startBoxPolicy(composer, 733328855, center, false, composer,
                    -1323940314);
            int signupKeyHash = composer.compoundKeyHash;
            CompositionLocalMap signupLocals = composer.currentCompositionLocalMap();
            Function3 signupContent = androidx.compose.ui.layout.a.n(signupBoxModifier);
            if (!(applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AtomicHelper.applyPolicyAndLocals(composer, composer, signupPolicy, setPolicy, composer, signupLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), signupKeyHash)) {
                ComposeUtils.updateKeyHash(signupKeyHash, composer, signupKeyHash, setKeyHash);
            }
            // Content is invoked directly, and group 2058660585 is opened by hand. The endLayout
            // after the button closes them.
            signupContent.invoke(AtomicHelper.updater(composer, composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            // Both buttons use the pill corner shape.
            CornerShape signupShape = CornerShapeFactory.pill();
            Modifier2 signupButtonModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.p(
                    companion, DimenResources.dimension(R.dimen.padding_8, composer), 0.0F,
                    DimenResources.dimension(R.dimen.padding_8, composer), 0.0F, 10));
            composer.startReplaceableGroup(1157296644);
            boolean signupButtonChanged = composer.changed(signup);
            Object signupAction = composer.rememberedValue();
            if (signupButtonChanged || signupAction == empty) {
                // The button's own wrapper has a different first argument from the box wrapper at
                // 859, but both call into the same signup.
                signupAction = new CallbackWrapper(9, signup);
                composer.updateRememberedValue(signupAction);
            }
            composer.endReplaceableGroup(false);
            // 805306368 puts 6 in slot 9 for the fixed label. Defaults 500 (bits 2,4-8) default
            // every null argument.
            ButtonPrimitive.button((Function0) signupAction, signupButtonModifier, false, signupShape, null, null, null, null,
                    null, ThemeDefaults.SIGN_UP_LABEL, composer, 805306368, 500);
            // Closes the signup box, so the login box is emitted as the next sibling in the
            // column.
            ComposeUtils.endLayout(composer, false, true, false, false);
            Modifier2 loginPadding = androidx.compose.foundation.layout.a.n(companion, 0.0F, spacing, 1);
            composer.startReplaceableGroup(1157296644);
            // login gets the same pair of wrappers as signup, each rebuilt only for a new login
            // instance.
            boolean loginChanged = composer.changed(login);
            Object loginClick = composer.rememberedValue();
            if (loginChanged || loginClick == empty) {
                loginClick = new CallbackWrapper(10, login);
                composer.updateRememberedValue(loginClick);
            }
            composer.endReplaceableGroup(false);
            Modifier2 loginBoxModifier = androidx.compose.foundation.a.k(loginPadding, false, (Function0) loginClick, 7);
            ComposeStateHolder loginPolicy = ComposeUtils.startBoxPolicy(composer, 733328855, center, false, composer,
                    -1323940314);
            int loginKeyHash = composer.compoundKeyHash;
            CompositionLocalMap loginLocals = composer.currentCompositionLocalMap();
            Function3 loginContent = androidx.compose.ui.layout.a.n(loginBoxModifier);
            if (!(applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AtomicHelper.applyPolicyAndLocals(composer, composer, loginPolicy, setPolicy, composer, loginLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), loginKeyHash)) {
                ComposeUtils.updateKeyHash(loginKeyHash, composer, loginKeyHash, setKeyHash);
            }
            loginContent.invoke(AtomicHelper.updater(composer, composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            CornerShape loginShape = CornerShapeFactory.pill();
            Modifier2 loginButtonModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.p(
                    companion, DimenResources.dimension(R.dimen.padding_8, composer), 0.0F,
                    DimenResources.dimension(R.dimen.padding_8, composer), 0.0F, 10));
            ButtonDefaultsObject buttonDefaults = PaddingDefaults.INSTANCE;
            // Log-in colors are built from the theme secondary color made solid, and the button
            // gets an outlined border.
            ButtonColors2 loginColors = PaddingDefaults.buttonColors(LightenHelper.solid(Themes.colors(composer).secondary()),
                    0L, 0L, 0L, composer, 14);
            ButtonBorder loginBorder = ButtonPrimitive2.outlinedBorder(composer);
            composer.startReplaceableGroup(1157296644);
            boolean loginButtonChanged = composer.changed(login);
            Object loginAction = composer.rememberedValue();
            if (loginButtonChanged || loginAction == empty) {
                loginAction = new CallbackWrapper(11, login);
                composer.updateRememberedValue(loginAction);
            }
            composer.endReplaceableGroup(false);
            // 805306368 is 0x30000000, which puts 6 in slot 9 for the fixed label. Defaults 452
            // (bits 2,6,7,8) leave the colors and border as passed.
            ButtonPrimitive.button((Function0) loginAction, loginButtonModifier, false, loginShape, loginColors, loginBorder,
                    null, null, null, ThemeDefaults.LOG_IN_LABEL, composer, 805306368, 452);
            // Closes the login box before the divider box starts.
            ComposeUtils.endLayout(composer, false, true, false, false);
            Modifier2 dividerBoxModifier = androidx.compose.foundation.layout.a.n(companion, 0.0F, spacing, 1);
            ComposeStateHolder dividerPolicy = ComposeUtils.startBoxPolicy(composer, 733328855, center, false, composer,
                    -1323940314);
            int dividerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap dividerLocals = composer.currentCompositionLocalMap();
            Function3 dividerContent = androidx.compose.ui.layout.a.n(dividerBoxModifier);
            if (!(applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AtomicHelper.applyPolicyAndLocals(composer, composer, dividerPolicy, setPolicy, composer, dividerLocals,
                    setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), dividerKeyHash)) {
                ComposeUtils.updateKeyHash(dividerKeyHash, composer, dividerKeyHash, setKeyHash);
            }
            dividerContent.invoke(AtomicHelper.updater(composer, composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            // The same muted secondary color is used for the divider line and for the "or" text.
            long dividerColor = LightenHelper.muted(Themes.colors(composer).secondary());
            // lineHeight is also the multiplier for the join spacing: a spacing of 12 gives 24
            // below the join link.
            float lineHeight = 2;
            // The divider line is as tall as lineHeight and spans a 0.7 fraction of the width.
            ComposeBoxes.box(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.g(
                    androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.i(companion, lineHeight),
                            0.0F, 1, 0.0F, 0.0F, 13), 0.7F), dividerColor), composer, 0);
            // The "or" box and its text both carry the theme background color and are padded with
            // the 16 dimension.
            Modifier2 orModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.a.n(companion,
                    DimenResources.dimension(R.dimen.padding_16, composer), 0.0F, 2), Themes.colors(composer).background());
            composer.startReplaceableGroup(733328855);
            // The "or" box aligns from the top start within the centered divider box.
            ComposeStateHolder orPolicy = ComposeBoxes.boxPolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int orKeyHash = composer.compoundKeyHash;
            CompositionLocalMap orLocals = composer.currentCompositionLocalMap();
            Function3 orContent = androidx.compose.ui.layout.a.n(orModifier);
            if (!(applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AtomicHelper.applyPolicyAndLocals(composer, composer, orPolicy, setPolicy, composer, orLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), orKeyHash)) {
                ComposeUtils.updateKeyHash(orKeyHash, composer, orKeyHash, setKeyHash);
            }
            ComposeUtils.materialize(0, orContent, AtomicHelper.updater(composer, composer), composer, 2058660585);
            // The text repeats the same padding and background as its box, with the divider color
            // as its color.
            TextComponents.text(DbUtils.stringResource(R.string.text_or, composer),
                    androidx.compose.foundation.a.f(androidx.compose.foundation.layout.a.n(companion,
                            DimenResources.dimension(R.dimen.padding_16, composer), 0.0F, 2),
                            Themes.colors(composer).background()), dividerColor, 0L, null, null, null, 0L, null,
                    new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130552);
            ComposeUtils.endLayout(composer, false, true, false, false);
            // These four calls close the divider box, in the same order as for the logo box.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(false);
            // Only the bottom of the join box is padded, by spacing * lineHeight.
            Modifier2 joinModifier = androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F, 0.0F,
                    spacing * lineHeight, 7);
            ComposeStateHolder joinPolicy = ComposeUtils.startBoxPolicy(composer, 733328855, topStart, false, composer,
                    -1323940314);
            int joinKeyHash = composer.compoundKeyHash;
            CompositionLocalMap joinLocals = composer.currentCompositionLocalMap();
            Function3 joinContent = androidx.compose.ui.layout.a.n(joinModifier);
            if (!(applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AtomicHelper.applyPolicyAndLocals(composer, composer, joinPolicy, setPolicy, composer, joinLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), joinKeyHash)) {
                ComposeUtils.updateKeyHash(joinKeyHash, composer, joinKeyHash, setKeyHash);
            }
            ComposeUtils.materialize(0, joinContent, AtomicHelper.updater(composer, composer), composer, 2058660585);
            Modifier2 joinPadding = androidx.compose.foundation.layout.a.n(companion, 0.0F, spacing, 1);
            composer.startReplaceableGroup(1157296644);
            // The join wrapper is rebuilt only when a different selectCollectionToJoin instance
            // arrives.
            boolean joinChanged = composer.changed(selectCollectionToJoin);
            Object joinClick = composer.rememberedValue();
            if (joinChanged || joinClick == empty) {
                // Each remembered wrapper reads the callback it was built from, so a new
                // selectCollectionToJoin instance is not called until this wrapper is rebuilt.
                joinClick = new CallbackWrapper(12, selectCollectionToJoin);
                composer.updateRememberedValue(joinClick);
            }
            composer.endReplaceableGroup(false);
            // The join link is clickable through the box modifier, and the text inside has no
            // click handler of its own.
            Modifier2 joinTextModifier = androidx.compose.foundation.a.k(joinPadding, false, (Function0) joinClick, 7);
            ComposeStateHolder joinTextPolicy = ComposeUtils.startBoxPolicy(composer, 733328855, center, false, composer,
                    -1323940314);
            int joinTextKeyHash = composer.compoundKeyHash;
            CompositionLocalMap joinTextLocals = composer.currentCompositionLocalMap();
            Function3 joinTextContent = androidx.compose.ui.layout.a.n(joinTextModifier);
            if (!(applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AtomicHelper.applyPolicyAndLocals(composer, composer, joinTextPolicy, setPolicy, composer, joinTextLocals,
                    setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), joinTextKeyHash)) {
                ComposeUtils.updateKeyHash(joinTextKeyHash, composer, joinTextKeyHash, setKeyHash);
            }
            ComposeUtils.materialize(0, joinTextContent, AtomicHelper.updater(composer, composer), composer, 2058660585);
            // The join text gets the same vertical padding inside its clickable box.
            TextComponents.text(DbUtils.stringResource(R.string.label_join_collection, composer),
                    androidx.compose.foundation.layout.a.n(companion, 0.0F, spacing, 1),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            // The five endLayout calls close, in order, the join text box, the join box, the
            // button column, the actions box and the root box.
            ComposeUtils.endLayout(composer, false, true, false, false);
            ComposeUtils.endLayout(composer, false, true, false, false);
            ComposeUtils.endLayout(composer, false, true, false, false);
            ComposeUtils.endLayout(composer, false, true, false, false);
            ComposeUtils.endLayout(composer, false, true, false, false);
        }
        // The restart lambda keeps the three callbacks and the original changed flags; no defaults
        // are passed, because LoginPrompt has none.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallbacksRestartLambda(signup, login, selectCollectionToJoin, changed, 13));
        }
    }

    /**
     * account must be non-null. A missing avatar gives a null image url. Both boolean fields
     * compare ownerId with the account id, so they are always equal.
     */
    public static final ContributorEntry toContributorEntry(Account account, String ownerId) {
        String accountId;
        ImageInfo avatar;
        ContributorEntry entry;
        // The avatar is read into a local once. A null avatar gives a null url without touching
        // avatar.url, while name and id are copied as they are.
        entry = new ContributorEntry(accountId = account.id, (avatar = account.avatar) != null ? avatar.url : null,
                account.name, Preconditions.areEqual(ownerId, accountId), Preconditions.areEqual(ownerId, account.id));
        return entry;
    }
}
