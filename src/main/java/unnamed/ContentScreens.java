/*
 * Compose screens written directly against the Composer. Each method opens a restart group, folds
 * the caller's changed flags and its own defaults mask into a dirty mask, and may skip. Otherwise
 * it resolves defaulted modifiers and view models, the view models from the current
 * ViewModelStoreOwner, and emits its box, column and row nodes by hand. It ends by registering a
 * restart lambda that replays the call. The screens share state only through view-model flows
 * collected as Compose State. AddNote calls NoteEditor and EditProfileSection calls
 * EditSectionContent, each passing remapped changed flags. Group and node start and end calls must
 * stay balanced and in the same order on every composition.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.focus.FocusRequester;

import com.telsavia.commons.data.TelsaviaCollection;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.EditNotesViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.FollowViewModel;
import com.telsavia.telsavia.ui.component.screen.ImageViewModel;
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Set;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.MutableIntState;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

/**
 * The screens of notes, renaming a profile section, follow lists, images, the immersive reader and moving a
 * collection, moved out of HomeScreenContent (whose home, explore and contributor screens wait for their view models).
 * Same conventions: a Composer, a `changed` mask and a `defaults` mask (bit n: argument n takes its default).
 */
public abstract class ContentScreens {
    /**
     * Prepares the shared EditNotesViewModel for each new requestId, then shows NoteEditor with
     * the add-note title and save label.
     */
    public static final void AddNote(String collectionId, TelsaviaItem item, String ownerId, long requestId,
            Modifier modifierParam, EditNotesViewModel viewModelParam, Composer composer2, int changed, int defaults) {
        Composer composer = composer2;
        composer.startRestartGroup(1234462892);
        Modifier modifier;
        // Bit 0x10 of defaults is the fifth argument, the modifier; when it is set the modifier
        // becomes Modifier.Companion. AddNote has no skip test and computes no per-argument flags,
        // so its body always runs and dirty only feeds the NoteEditor call.
        if ((defaults & 0x10) != 0) {
            modifier = Modifier.Companion;
        } else {
            modifier = modifierParam;
        }
        int dirty;
        EditNotesViewModel viewModel;
        // Defaults bit 0x20 is the sixth argument. The view model is then looked up from the
        // current ViewModelStoreOwner, and the lookup throws IllegalStateException when none is
        // provided.
        if ((defaults & 0x20) != 0) {
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // The factory and the creation extras both come from the owner only when it implements
            // HasDefaultViewModelProviderFactory. Otherwise the factory is null and the extras are
            // CreationExtras.Empty.
            ViewModelProvider.Factory factory = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null);
            composer.startReplaceableGroup(1729797275);
            // Creation extras come from the owner only when it is a ResultProvider; any other
            // owner gets the empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // Lookups by class under the same owner return the instance already kept in that
            // owner's store. AddNote calls sharing an owner therefore share one EditNotesViewModel
            // and its flows.
            viewModel = ViewModelKt.viewModel(EditNotesViewModel.class, owner, null, factory, extras,
                    composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            // Clear the view-model slot (bits 16-18); the flags there describe the argument that
            // was replaced by the lookup.
            dirty = changed & ~0x70000;
        } else {
            viewModel = viewModelParam;
            dirty = changed;
        }
        // Reset the editor only when a new request arrives
        if (viewModel.getRequestCounter().getAndSet(requestId) != requestId) {
            // getAndSet stores requestId and returns the previous id in one step. Example: with
            // the counter at 4, requestId 5 resets the editor and leaves 5 stored, and a later
            // composition with 5 finds 5 and leaves everything as it is. Whenever requestId equals
            // what the counter already holds, none of the reset runs.
            MutableStateFlow contentFlow;
            Object expected;
            DeltaBatch content;
            // Retry until compareAndSet wins against concurrent writers. A null item or a null
            // notes list gives an empty NoteContent, never a null one.
            do {
                contentFlow = viewModel.getContentState();
                expected = contentFlow.getValue();
                List notes;
                if (item != null && (notes = item.getDeltaList()) != null) {
                    content = new DeltaBatch(notes);
                } else {
                    content = new DeltaBatch(kotlin.collections.CollectionsKt.emptyList());
                }
            } while (!contentFlow.compareAndSet(expected, content));
            MutableStateFlow savedFlow;
            Object savedExpected;
            // savedContent is copied from content only after content has been replaced, so both
            // start out equal. Swapping the two loops would copy the previous note into
            // savedContent.
            do {
                savedFlow = viewModel.getDeltasState();
                // The value written is whatever contentFlow holds at that attempt. Normally that
                // is the DeltaBatch just set, so both flows then refer to the same object.
                savedExpected = savedFlow.getValue();
            } while (!savedFlow.compareAndSet(savedExpected, (DeltaBatch) contentFlow.getValue()));
            // The old save result and the ids are replaced only inside this reset, so a
            // recomposition with the same requestId keeps them.
            viewModel.getPendingDeltas().set(null);
            viewModel.getCollectionId().set(collectionId);
            // A null item stores an empty string as the item id, alongside the empty content set
            // above.
            viewModel.getItemId().set(item != null ? item.getId() : "");
        }
        // The flags `dirty >> 3 & 0x1c00 | 0x200` move AddNote's modifier slot (argument 4, bits
        // 13-15) down to NoteEditor's argument-3 slot (bits 10-12). The 0x200 sets the top bit of
        // the view-model slot, which NoteEditor's skip mask 0x16db needs clear, so NoteEditor
        // never skips on account of the view model.
        NoteEditor(StringResources_androidKt.stringResource(R.string.title_add_note, composer, 0),
                StringResources_androidKt.stringResource(R.string.button_save, composer, 0), viewModel, modifier, composer,
                dirty >> 3 & 0x1c00 | 0x200, 0);
        // endRestartGroup closes the group opened at the top. A null result means there is no
        // scope to update, and no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the resolved modifier and view model together with the original
            // masks. On restart, a defaulted view model is therefore resolved again instead of the
            // captured one being used.
            scope.updateScope(new AddNoteRestartLambda(collectionId, item, ownerId, requestId, modifier, viewModel,
                    changed, defaults));
        }
    }

    /**
     * Section-title editor with a save bar. editor must be an EditProfileSectionViewModel;
     * sectionId is passed to the save action.
     */
    public static final void EditSectionContent(String sectionId, Function0 close, SectionEditor editor,
            Modifier modifierParam, long requestId, Composer composer2, int changed, int defaults) {
        Composer composer = composer2;
        composer.startRestartGroup(577321961);
        int dirty;
        // Each argument owns a three-bit slot in dirty, starting at bit 1. A defaulted argument
        // gets the pattern 0b011 (6 in slot 0), and a slot the caller already filled is kept. An
        // empty slot is filled by asking the composer: 4 when the value changed, 2 when it did
        // not. Example: defaults 0, changed 0 and a new sectionId give dirty 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(sectionId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // changedInstance compares by identity rather than equals, so a close lambda that is a
            // new object on each call counts as changed.
            dirty |= composer.changedInstance(close) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(editor) ? 256 : 128;
        }
        // For the modifier and requestId, the default bit is kept in a local and the default value
        // is applied only when the body runs. Until then the modifier holds the caller's argument.
        int modifierDefault = defaults & 8;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier = modifierParam;
        } else if ((changed & 0x1c00) == 0) {
            modifier = modifierParam;
            dirty |= composer.changed(modifierParam) ? 2048 : 1024;
        } else {
            modifier = modifierParam;
        }
        int requestDefault = defaults & 0x10;
        if (requestDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(requestId) ? 16384 : 8192;
        }
        // 0xb6db and 9362 (bits 1,4,7,10,13) apply the same unchanged-and-no-top-bit rule to all
        // five slots.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            // When the call skips, modifier and requestId stay as passed, not defaulted. The
            // restart lambda stores those values, and its defaults mask makes the restarted call
            // apply the defaults again.
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            if (requestDefault != 0) {
                // An omitted requestId becomes 0, which is also the focus-effect key, so without a
                // fresh id focus is requested only when this enters composition.
                requestId = 0L;
            }
            float horizontalPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0);
            float bottomPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_2, composer, 0);
            CompositionLocal colorsLocal = ThemeLocal.colors;
            long labelColor = ComposeInterop.muted(((ThemeColors) composer.consume(colorsLocal)).secondary());
            // editor must really be an EditProfileSectionViewModel; any other SectionEditor fails
            // here with ClassCastException.
            EditProfileSectionViewModel viewModel = (EditProfileSectionViewModel) editor;
                        // title follows textFlow. It feeds both the text field and the enabled
                        // state of the save button, so each new value of the flow recomposes this
                        // body.
                        State title = SnapshotStateKt.collectAsState(viewModel.textFlow, null, composer, 8, 1);
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // FocusHolder is remembered so the text field's focus modifier and the focus effect
            // keep referring to the same instance across recompositions.
            if (remembered == empty) {
                remembered = new FocusRequester();
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            FocusRequester focus = (FocusRequester) remembered;
            Long requestKey = requestId;
            composer.startReplaceableGroup(1157296644);
            // changed(focus) has to run before rememberedValue, because both consume this group's
            // slots in that order. Swapping them would compare and read the wrong slots.
            boolean focusChanged = composer.changed(focus);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt only when the focus holder changes. Since that holder is
            // remembered, it is in practice built once.
            if (focusChanged || effect == empty) {
                effect = new FocusRequestEffect(focus, null);
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceableGroup();
            // Keyed on requestId: a new id cancels the running focus request and starts another,
            // while the same id leaves it alone.
            EffectsKt.LaunchedEffect(requestKey, (Function2) effect, composer, 0);
            Modifier boxModifier = SizeKt.fillMaxSize(ComposeInterop.background(modifier,
                    ((ThemeColors) composer.consume(colorsLocal)).background()), 1.0F);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // From here to the materializer call is the expansion of a Compose layout. It captures
            // the compound key hash and the current locals, checks the applier, starts a node, and
            // creates it on insertion or reuses it otherwise. It then sets the measure policy, the
            // locals and the key hash on the node. The nested columns below repeat the same steps.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(boxModifier);
            // The applier check is evaluated once and reused by the nested layouts, which share
            // the same composer.
            boolean validApplier = composer.getApplier() instanceof Applier;
            // invalidApplier is expected to throw. `throw null` ends the branch either way,
            // raising NullPointerException if it ever returns.
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // The node is created on first composition and reused afterwards.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids a node update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            // The materializer receives the composer wrapped for skippable node updates and
            // applies the box's modifier to the node just started.
            content.invoke(ComposeInterop.skippableUpdater(composer), composer, Integer.valueOf(0));
            // This group wraps the box's children. It is closed by the first end call of the last
            // line of end calls below.
            composer.startReplaceableGroup(2058660585);
            // rememberScrollState starts at offset 0 and is remembered in the composition, so the
            // scroll position survives recomposition. The true argument enables scrolling.
            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(modifier, 1.0F),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(scrollModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, columnPolicy, setPolicy);
            ComposeInterop.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            columnContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            // Mask 32 on actionTopBar marks its sixth argument, the null, as defaulted. The save
            // action calls save() on editor, cast to EditProfileSectionViewModel, with no
            // arguments. The action is enabled only when the trimmed title is non-empty: "  "
            // disables it and " A " enables it.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The save action is enabled from saveEnabled and captures editor, context and
            // sectionId. `dirty & 0x70` passes close's slot unchanged as actionTopBar's slot 1.
            TopBars.actionTopBar(StringResources_androidKt.stringResource(R.string.title_edit_section, composer, 0), close,
                    StringResources_androidKt.stringResource(R.string.button_save, composer, 0), !((String) title.getValue()).trim().isEmpty(),
                    () -> { ((EditProfileSectionViewModel) editor).save(); return Unit.INSTANCE; }, null, composer, dirty & 0x70, 32);
            Modifier formModifier = ComposeInterop.padding(companion, horizontalPadding, 0.0F, 2);
            composer.startReplaceableGroup(-483455358); MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0); composer.startReplaceableGroup(-1323940314);
            int formKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap formLocals = composer.getCurrentCompositionLocalMap();
            Function3 formContent = LayoutKt.modifierMaterializerOf(formModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, formPolicy, setPolicy);
            ComposeInterop.set(composer, formLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), formKeyHash)) {
                composer.updateRememberedValue(formKeyHash); composer.apply(formKeyHash, setKeyHash);
            }
            formContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            String label = StringResources_androidKt.stringResource(R.string.label_section_title, composer, 0);
            // The last mask, 65528 (0xfff8), sets bits 3 to 15, so the fourth through sixteenth
            // arguments are marked as defaulted. Only the label, its padded modifier, labelColor
            // and the style at index 16 are given.
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
            ComposeInterop.text(label, ComposeInterop.padding(companion, 0.0F, horizontalPadding, 0.0F,
                    bottomPadding, 5), labelColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);
            // The field shows the collected title and forwards each edit to setText, so typed text
            // appears only after it comes back through textFlow. Its focusRequester modifier
            // attaches the same remembered instance that FocusRequestEffect received. Mask 496
            // (0x1f0) marks the fifth through ninth arguments as defaulted.
            TopBars.textField((String) title.getValue(), StringResources_androidKt.stringResource(R.string.hint_give_section_title, composer, 0),
                    (Function1) text -> { ((EditProfileSectionViewModel) editor).setText((String) text); return Unit.INSTANCE; },
                    androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(Modifier.Companion, focus), 0, false, false, false, false,
                    composer, 0, 496);
            // The three endLayout calls close the form column, the scrolling column and the outer
            // box, in reverse order of opening. Their count must match the nodes started above.
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            // Each line of four end calls closes one layout: its children group, its node, the
            // -1323940314 group, and the layout's own group (-483455358 for a column, 733328855
            // for a box). This is the reverse of the opening order.
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 2 orders the fields as close, editor and modifier.
            scope.updateScope(new SectionRestartLambda(sectionId, close, editor, modifier, requestId, changed, defaults, 2));
        }
    }

    /**
     * Resolves the view model, loads the section for each new requestId, and hosts
     * EditSectionContent plus a saving overlay.
     */
    public static final void EditProfileSection(String sectionId, String title, Modifier modifierParam,
            EditProfileSectionViewModel viewModelParam, long requestId, Composer composer2, int changed, int defaults) {
        Composer composer = composer2;
        composer.startRestartGroup(-1346612915);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(sectionId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier = modifierParam;
        } else if ((changed & 0x380) == 0) {
            modifier = modifierParam;
            dirty |= composer.changed(modifierParam) ? 256 : 128;
        } else {
            modifier = modifierParam;
        }
        int viewModelDefault = defaults & 8;
        if (viewModelDefault != 0) {
            // A defaulted view model gets 0x400 (bit 10, the unchanged pattern 2 in slot 3), so it
            // cannot block the skip check.
            dirty |= 0x400;
        }
        int requestDefault = defaults & 0x10;
        if (requestDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.changed(requestId) ? 16384 : 8192;
        }
        EditProfileSectionViewModel viewModel;
        // Skipping is only considered when the view model comes from the default; a
        // caller-supplied view model always runs the body.
        if (viewModelDefault == 8 && (0xb6db & dirty) == 9362 && composer.getSkipping()) {
            // On skip, nothing is resolved: viewModel is the argument as passed and the modifier
            // is not defaulted. These raw values go into the restart lambda.
            composer.skipToGroupEnd();
            viewModel = viewModelParam;
        } else {
            // startDefaults and endDefaults bracket the default-value code, and getDefaultsInvalid
            // below reads the state of that bracket.
            composer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // With bit 0 of changed set and defaults still valid, the default expressions are
            // skipped and the arguments are reused as given. The view-model slot is still cleared,
            // because its flags describe the parameter, not the value in use.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                // skipToGroupEnd inside the defaults bracket keeps what that bracket produced
                // before. No view-model lookup or modifier defaulting runs on this path, and
                // requestId is not set to 0 either.
                composer.skipToGroupEnd();
                if (viewModelDefault != 0) {
                    dirty &= ~0x1c00;
                }
                viewModel = viewModelParam;
            } else {
                modifier = modifierDefault != 0 ? companion : modifier;
                if (viewModelDefault != 0) {
                    composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factory = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null);
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    viewModel = ViewModelKt.viewModel(EditProfileSectionViewModel.class,
                            owner, null, factory, extras, composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
                    // Clear the view-model slot (bits 10-12); the flags in it describe the
                    // argument that was not used.
                    dirty &= ~0x1c00;
                } else {
                    viewModel = viewModelParam;
                }
                if (requestDefault != 0) {
                    // An omitted requestId becomes 0, which then keys the section load below.
                    requestId = 0L;
                }
            }
            composer.endDefaults();
            // The load is keyed on requestId alone, so changing sectionId or title under the same
            // requestId does not reload the section.
            EffectsKt.LaunchedEffect(requestId, new LoadSectionEffect(viewModel, sectionId, title), composer, 0);
            // The box is built from Modifier.Companion. The caller's modifier reaches only
            // EditSectionContent inside it.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            content.invoke(ComposeInterop.skippableUpdater(composer), composer, Integer.valueOf(0));
            // Example of the flag mapping below. With sectionId unchanged (2), title changed
            // (0x20), modifier unchanged (0x80) and requestId changed (0x8000), dirty is 0x80a2.
            // The callee then receives 2 | 0x200 | 0x400 | 0x8000 = 0x8602, and title's bits are
            // dropped because EditSectionContent takes no title.
            composer.startReplaceableGroup(2058660585);
            // Flag example: `dirty & 0xe` keeps sectionId in slot 0, and 0x200 sets the top bit of
            // the editor slot so EditSectionContent never skips. `dirty << 3 & 0x1c00` moves the
            // modifier from slot 2 (bits 7-9) to slot 3 (bits 10-12), and `dirty & 0xe000` passes
            // requestId in slot 4 as is. The close slot stays 0, so the callee compares the new
            // adapter itself.
            EditSectionContent(sectionId, () -> { viewModel.navigator.navigateBack(1, true, null, false); return Unit.INSTANCE; }, viewModel, modifier, requestId,
                    composer, dirty & 0xe | 0x200 | dirty << 3 & 0x1c00 | dirty & 0xe000, 0);
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            // The overlay is given the sectionFlow itself, not a collected value, and is emitted
            // after the box it follows.
            String message = StringResources_androidKt.stringResource(R.string.progress_saving_section, composer, 0);
            // The saving overlay is emitted after the box closes, as its next sibling.
            TopBars.progressOverlay(viewModel.sectionFlow, message, composer, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 3 orders the fields as title, modifier and view model, matching
            // SectionRestartLambda's casts for that kind.
            scope.updateScope(new SectionRestartLambda(sectionId, title, modifier, viewModel, requestId, changed, defaults, 3));
        }
    }

    /**
     * Title bar with save button over a WebView editor; while loadState is LOADING the page is
     * asked to save.
     */
    public static final void NoteEditor(String title, String saveButtonText, NotesEditorViewModel viewModel,
            Modifier modifierParam, Composer composer2, int changed, int defaults) {
        Composer composer = composer2;
        composer.startRestartGroup(2036914311);
        int dirty;
        // Slots: title 0, saveButtonText 1, viewModel 2, modifier 3. With AddNote's flags, slots 0
        // and 1 arrive empty, so both strings are compared here. Slot 2 arrives already filled, so
        // the view model is not compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(saveButtonText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(viewModel) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier = modifierParam;
        } else if ((changed & 0x1c00) == 0) {
            modifier = modifierParam;
            dirty |= composer.changed(modifierParam) ? 2048 : 1024;
        } else {
            modifier = modifierParam;
        }
        // Four unchanged slots give 2 + 0x10 + 0x80 + 0x400 = 1170. A defaulted argument's pattern
        // keeps only its unchanged bit under the mask, because bit 11 is outside 0x16db. For
        // example, the modifier's 0xc00 becomes 0x400, so defaults do not block skipping.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            // darkTheme is handed to the WebView factory. AndroidView calls its factory only when
            // it creates the view, so a later theme change does not reach an existing WebView
            // through this argument.
            boolean darkTheme = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
            // The value of getContent() is cast to Boolean for the save button's enabled state.
            State saveEnabled = SnapshotStateKt.collectAsState(viewModel.getContent(), null, composer, 8, 1);
            State loadState = SnapshotStateKt.collectAsState(viewModel.getLoadStateFlow(), null, composer, 8, 1);
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Holds the WebView once one has been stored; it stays null until then, which the
                // save call below relies on.
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The same state object goes to NoteWebViewFactory and to WebLoadHandler. The save
            // call at the end of the body only reads it.
            MutableState webView = (MutableState) remembered;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(modifier);
            // The shifts push every bit of dirty out of the 0x1c00 window, so columnFlags is
            // always 6. The value passed on, `6 >> 3 & 0x70`, is 0.
            int columnFlags = ((dirty >> 9 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            content.invoke(ComposeInterop.skippableUpdater(composer), composer, (columnFlags >> 3 & 0x70)); composer.startReplaceableGroup(2058660585); composer.startReplaceableGroup(733328855);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy headerPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            // The header box uses Modifier.Companion; of the layouts here, the caller's modifier
            // is applied only to the outer column.
            Function3 headerContent = LayoutKt.modifierMaterializerOf(companion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, headerPolicy, setPolicy);
            ComposeInterop.set(composer, headerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                composer.updateRememberedValue(headerKeyHash); composer.apply(headerKeyHash, setKeyHash);
            }
            headerContent.invoke(ComposeInterop.skippableUpdater(composer), composer, Integer.valueOf(0));
            // The back action calls onBack and the save action calls saveDeltas; mask 32 marks the
            // sixth argument, the null, as defaulted. Example: saveButtonText unchanged (0x10)
            // moves to 0x80, the unchanged pattern of slot 2.
            composer.startReplaceableGroup(2058660585);
            // `dirty & 0xe` keeps the title in slot 0. `dirty << 3 & 0x380` moves saveButtonText
            // from slot 1 (bits 4-6) to slot 2 (bits 7-9), its index in saveTopBar.
            TopBars.saveTopBar(title, () -> { viewModel.onBack(); return Unit.INSTANCE; }, saveButtonText,
                    (Boolean) saveEnabled.getValue(), () -> { viewModel.saveDeltas(); return Unit.INSTANCE; }, null, composer,
                    dirty << 3 & 0x380 | dirty & 0xe, 32);
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            // The editor box fills the area over the theme background and is wrapped in clickable
            // with an action that does nothing.
            Modifier editorModifier = ComposeInterop.clickable(ComposeInterop.background(
                    SizeKt.fillMaxSize(companion, 1.0F),
                    composer.consume(ThemeLocal.colors).background()), false, () -> Unit.INSTANCE, 6);
            composer.startReplaceableGroup(733328855); MeasurePolicy editorPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0); composer.startReplaceableGroup(-1323940314);
            int editorKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap editorLocals = composer.getCurrentCompositionLocalMap();
            Function3 editorContent = LayoutKt.modifierMaterializerOf(editorModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, editorPolicy, setPolicy);
            ComposeInterop.set(composer, editorLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), editorKeyHash)) {
                composer.updateRememberedValue(editorKeyHash); composer.apply(editorKeyHash, setKeyHash);
            }
            editorContent.invoke(ComposeInterop.skippableUpdater(composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            NoteWebViewFactory webViewFactory = new NoteWebViewFactory(viewModel, darkTheme, webView);
            composer.startReplaceableGroup(1157296644);
            // webView is itself remembered in this composition, so WebLoadHandler is built again
            // only if that state object is replaced.
            boolean webViewChanged = composer.changed(webView);
            Object onUpdate = composer.rememberedValue();
            // The update callback is rebuilt only when the webView state object changes.
            if (webViewChanged || onUpdate == empty) {
                onUpdate = new WebLoadHandler(webView, 1);
                composer.updateRememberedValue(onUpdate);
            }
            composer.endReplaceableGroup();
            // Mask 2 marks the second argument, the modifier, as defaulted. The factory and the
            // update callback are given.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(webViewFactory, null, (Function1) onUpdate, composer, 0, 2);
            // This closes the editor box. The header box closed earlier, and the column closes
            // with the last line of end calls.
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            // While saving, ask the page to push its note content
            if ((LoadState) loadState.getValue() == LoadState.LOADING) {
                // This runs during composition, so each recomposition while LOADING sends another
                // saveNote(). A null view sends nothing.
                WebView view = (WebView) webView.getValue();
                if (view != null) {
                    // evaluateJavascript runs the script in the page asynchronously, and the null
                    // callback discards its result.
                    view.evaluateJavascript("saveNote();", null);
                }
            }
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 13 routes EditorRestartLambda to NoteEditor, with the view model as third field
            // and the modifier as fourth.
            scope.updateScope(new EditorRestartLambda(title, saveButtonText, viewModel, modifier, changed, defaults, 13));
        }
    }

    /**
     * Shows followers or following for dataType, switching the view model's list whenever the
     * requested type differs from the loaded one.
     */
    public static final void Follow(FollowDataType dataType, Modifier modifierParam, FollowViewModel viewModelParam,
            Composer composer2, int changed, int defaults) {
        Composer composer = composer2;
        composer.startRestartGroup(-984524152);
        int dirty;
        if ((defaults & 1) != 0) {
            // Slots: dataType 0, modifier 1, viewModel 2.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(dataType) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier = modifierParam;
        } else if ((changed & 0x70) == 0) {
            modifier = modifierParam;
            dirty |= composer.changed(modifierParam) ? 32 : 16;
        } else {
            modifier = modifierParam;
        }
        int viewModelDefault = defaults & 4;
        // A defaulted view model is marked 0x80 (pattern 2 in slot 2) for the skip test only; the
        // mark is cleared again once the view model is resolved.
        int fullDirty = viewModelDefault != 0 ? dirty | 0x80 : dirty;
        // Example: dataType unchanged (2), modifier defaulted (0x30) and view model defaulted
        // (0x80) give 0xb2. Then 0xb2 & 0x2db = 0x92 = 146, so the call skips when the composer
        // allows it.
        FollowViewModel viewModel;
        // 0x2db and 146 (bits 1,4,7) require all three slots unchanged and bit 0 clear.
        if (viewModelDefault == 4 && (fullDirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = viewModelParam;
        } else {
            composer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // Same reuse path as in EditProfileSection: the defaults bracket is skipped, and the
            // view model and modifier stay as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (viewModelDefault != 0) {
                    fullDirty &= ~0x380;
                }
                viewModel = viewModelParam;
            } else {
                if (modifierDefault != 0) {
                    modifier = companion;
                }
                if (viewModelDefault != 0) {
                    composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factory = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null);
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    viewModel = ViewModelKt.viewModel(FollowViewModel.class, owner, null, factory, extras,
                            composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
                    fullDirty &= ~0x380;
                } else {
                    viewModel = viewModelParam;
                }
            }
            composer.endDefaults();
            // users reads its paging flow from a State. When viewModel.users emits a different
            // Flow, the next composition collects that one.
            State currentType = SnapshotStateKt.collectAsState(viewModel.dataType, null, composer, 8, 1);
            LazyPagingItems users = LazyPagingItemsKt.collectAsLazyPagingItems(
                    (Flow) SnapshotStateKt.collectAsState(viewModel.users, null, composer, 8, 1).getValue(), null, composer, 8, 1);
            // Switch the list when the requested type differs from the loaded one
            if (dataType != (FollowDataType) currentType.getValue()) {
                // This runs during composition. It repeats on each composition until the collected
                // dataType equals the requested one.
                int ordinal = dataType.ordinal();
                MutableStateFlow loadStateFlow = viewModel.loadState;
                MutableStateFlow typeFlow = viewModel.mutableDataType;
                // Ordinal 0 switches to FOLLOWING and ordinal 1 to FOLLOWERS. Any other ordinal
                // changes nothing, so this mismatch is seen again on every composition.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        Object expected;
                        do {
                            // The type is set first, then the load state becomes LOADING, and the
                            // loader is launched last, so the task starts with both flows already
                            // updated. Each set retries until compareAndSet succeeds.
                            expected = typeFlow.getValue();
                        } while (!typeFlow.compareAndSet(expected, FollowDataType.FOLLOWERS));
                        Object expectedState;
                        do {
                            expectedState = loadStateFlow.getValue();
                        } while (!loadStateFlow.compareAndSet(expectedState, LoadState.LOADING));
                        // The loader runs in the view model's scope on the IO dispatcher, so it is
                        // cancelled with the view model, not with this composable.
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new LoadFollowersTask(viewModel));
                    }
                } else {
                    // The FOLLOWING branch follows the same three steps as the FOLLOWERS branch
                    // but launches LoadFollowingTask.
                    Object expected;
                    do {
                        expected = typeFlow.getValue();
                    } while (!typeFlow.compareAndSet(expected, FollowDataType.FOLLOWING));
                    Object expectedState;
                    do {
                        expectedState = loadStateFlow.getValue();
                    } while (!loadStateFlow.compareAndSet(expectedState, LoadState.LOADING));
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new LoadFollowingTask(viewModel));
                }
            }
            // refreshing is read once and feeds both the pull-refresh state and the indicator, so
            // both see the same value within a composition.
            State refreshing = SnapshotStateKt.collectAsState(viewModel.refreshing, null, composer, 8, 1);
            PullRefreshState refreshState = ComposeInterop.rememberPullRefreshState((Boolean) refreshing.getValue(),
                    () -> { viewModel.refresh(); return Unit.INSTANCE; }, composer);
            // pullRefresh goes on the outer box, built from Modifier.Companion. The caller's
            // modifier goes to the inner column.
            Modifier refreshModifier = PullRefreshKt.pullRefresh(companion, refreshState, true);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(refreshModifier);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            content.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            // BoxScopeInstance provides align for the indicator placed after the column.
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier);
            // As in NoteEditor, this evaluates to 6 for any fullDirty, so materialize receives 0.
            int columnFlags = ((fullDirty >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, columnPolicy, setPolicy);
            ComposeInterop.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            // Mask 60 (0x3c) marks backTopBar's third to sixth arguments (the null, both false
            // values and the last null) as defaulted.
            columnContent.invoke(ComposeInterop.skippableUpdater(composer), composer, (columnFlags >> 3 & 0x70)); composer.startReplaceableGroup(2058660585);
            // The title follows the requested dataType, not the type the view model has loaded so
            // far.
            TopBars.backTopBar(StringResources_androidKt.stringResource(dataType.getTitleRes(), composer, 0),
                    () -> { viewModel.navigator.navigateBack(1, true, null, false); return Unit.INSTANCE; }, null, false, false, null, composer, 0, 60);
            // Mask 255 marks LazyColumn's first eight arguments as defaulted, leaving only the
            // ListContent body given.
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, new ListContent(users, 14, viewModel),
                    composer, 0, 255);
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            // The indicator follows the column inside the box, aligned top-center. Being the later
            // child, it is drawn above the list.
            ComposeInterop.pullRefreshIndicator((Boolean) refreshing.getValue(), refreshState, boxScope.align(Modifier.Companion, Alignment.Companion.getTopCenter()),
                    0L, 0L, false, composer, 64, 56);
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda stores the view model resolved in the body, or the one passed in when the
            // call skipped.
            scope.updateScope(new ListingRestartLambda(dataType, modifier, viewModel, changed, defaults, 21));
        }
    }

    /**
     * item must be non-null: its id, image and title are read directly. Defaults bit 2 is the
     * modifier, 4 the view model and 8 requestId.
     */
    public static final void ImageScreen(TelsaviaItem item, Modifier modifierParam, ImageViewModel viewModelParam,
            long requestId, Composer composer2, int changed, int defaults) {
        Composer composer = composer2;
        composer.startRestartGroup(-642119504);
        // ImageScreen has no dirty mask and no skip test. The body always runs and the defaults
        // are applied directly.
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier;
        if ((defaults & 2) != 0) {
            modifier = companion;
        } else {
            modifier = modifierParam;
        }
        ImageViewModel viewModel;
        if ((defaults & 4) != 0) {
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null);
            composer.startReplaceableGroup(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            viewModel = ViewModelKt.viewModel(ImageViewModel.class, owner, null, factory, extras, composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        } else {
            viewModel = viewModelParam;
        }
        if ((defaults & 8) != 0) {
            // An omitted requestId becomes 0, the key of the load effect below.
            requestId = 0L;
        }
        ImageRequestType requestType = ImageRequestType.IMAGE;
        String itemId = item.getId();
        kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        // The controller is remembered under itemId and the view model. A new item id or view
        // model builds another DownloadController in the view model's scope, while the same pair
        // reuses it across recompositions.
        composer.startReplaceableGroup(511388516);
        // The non-short-circuit | runs both changed() calls each time so each consumes its slot.
        // With ||, a true first result would skip the second call and shift the slots.
        boolean controllerKeysChanged = composer.changed(itemId) | composer.changed(viewModel);
        Object rememberedController = composer.rememberedValue();
        if (controllerKeysChanged || rememberedController == Composer.Companion.getEmpty()) {
            rememberedController = DownloadController.create(requestType, itemId, viewModelScope);
            composer.updateRememberedValue(rememberedController);
        }
        composer.endReplaceableGroup();
        DownloadController controller = (DownloadController) rememberedController;
        // progress is collected here and handed to the toolbar actions.
        State progress = SnapshotStateKt.collectAsState(controller.getProgress(), null, composer, 8, 1);
        // The image is loaded again on each new requestId.
        EffectsKt.LaunchedEffect(requestId, new ImageLoadEffect(viewModel, requestId, item), composer, 0);
        // The outer box aligns its children top-center and uses Modifier.Companion. Within the
        // layout, the caller's modifier is applied only to the image.
        composer.startReplaceableGroup(733328855); MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false, composer, 0); composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 content = LayoutKt.modifierMaterializerOf(companion);
        boolean validApplier = composer.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeInterop.set(composer, boxPolicy, setPolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeInterop.set(composer, locals, setLocals);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
        }
        content.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        ImageRef image = item.getImage();
        // This group wraps the optional image, so the slots after it line up whether or not an
        // image is drawn.
        composer.startReplaceableGroup(-973931430);
        // A null image draws nothing in this slot, but the toolbar and download content still
        // appear.
        if (image != null) {
            TopBars.networkImage(0, 0, composer,
                    ComposeInterop.padding(modifier, 0.0F,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, composer, 0), 0.0F, 0.0F, 13),
                    image.getUrl());
        }
        composer.endReplaceableGroup();
        // The toolbar box fills the width, aligns its content bottom-center and is nested in the
        // outer box after the image.
        Modifier toolbarModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        composer.startReplaceableGroup(733328855); MeasurePolicy toolbarPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false, composer, 0); composer.startReplaceableGroup(-1323940314);
        int toolbarKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap toolbarLocals = composer.getCurrentCompositionLocalMap();
        Function3 toolbarContent = LayoutKt.modifierMaterializerOf(toolbarModifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeInterop.set(composer, toolbarPolicy, setPolicy);
        ComposeInterop.set(composer, toolbarLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), toolbarKeyHash)) {
            composer.updateRememberedValue(toolbarKeyHash); composer.apply(toolbarKeyHash, setKeyHash);
        }
        toolbarContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        String title = item.getTitle();
        composer.startReplaceableGroup(-319619585);
        // A null title falls back to the image label string.
        String toolbarTitle = title == null ? StringResources_androidKt.stringResource(R.string.label_image, composer, 0) : title;
        composer.endReplaceableGroup();
        DownloadController activeController;
        // The actions are ImageToolbarActions wrapped by composableLambda under key -61895469.
        // 196608 (0x30000) puts pattern 0b011 in slot 5, the actions lambda, and mask 28 marks the
        // third to fifth arguments as defaulted.
        TopBars.backTopBar(toolbarTitle, () -> { viewModel.getNavigator().navigateBack(1, true, null, false); return Unit.INSTANCE; }, null, false, false,
                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -61895469, true,
                        new ImageToolbarActions(requestId, viewModel, activeController = controller, item, progress, 0)),
                composer, 196608, 28);
        composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        // The download controller's content is emitted after both boxes close, as a sibling of the
        // image box.
        activeController.content(composer, 8);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // requestId stored here is 0 when it was defaulted; the restart applies the same
            // default again through the stored mask.
            scope.updateScope(new ImageRestartLambda(item, modifier, viewModel, requestId, changed, defaults));
        }
    }

    /**
     * No skip test: the body always runs. Defaults bit 2 is the view model.
     */
    public static final void ImmersiveReader(TelsaviaItem item, ImmersiveReaderViewModel viewModel, Composer composer2,
            int changed, int defaults) {
        Composer composer = composer2;
        composer.startRestartGroup(-1490328172);
        // Only bit 2 of defaults is checked.
        if ((defaults & 2) != 0) {
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null);
            composer.startReplaceableGroup(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            viewModel = ViewModelKt.viewModel(ImmersiveReaderViewModel.class, owner, null,
                    factory, extras, composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        }
        // content decides what the WebView shows, while the reader-content flow collected below
        // drives the event handler.
        State content = SnapshotStateKt.collectAsState(viewModel.getSelectedItemFlow(), null, composer, 8, 1);
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MutableState webView = (MutableState) remembered;
        // event is read during composition, so each new value recomposes this body and then serves
        // as the effect key.
        State events = SnapshotStateKt.collectAsState(viewModel.getReaderContentFlow(), null, composer, 8, 1);
        ReaderPreferences event = (ReaderPreferences) events.getValue();
        composer.startReplaceableGroup(511388516);
        // The effect is rebuilt when either the events state or the webView state object changes.
        boolean keysChanged = composer.changed(events) | composer.changed(webView);
        Object effect = composer.rememberedValue();
        if (keysChanged || effect == empty) {
            effect = new ReaderEventEffect(webView, events);
            composer.updateRememberedValue(effect);
        }
        composer.endReplaceableGroup();
        // Keyed on the current event value, so every new event cancels the previous handler and
        // starts one for it.
        EffectsKt.LaunchedEffect(event, (Function2) effect, composer, 0);
        // The cast requires the selected-item flow to hold ImmersiveReaderContent or null.
        com.telsavia.commons.data.ImmersiveReaderContent readerContent = (com.telsavia.commons.data.ImmersiveReaderContent) content.getValue();
        composer.startReplaceableGroup(-1075356129);
        // Content is drawn as the model holds it: the caller (itemPreviewScreen) lets go of another
        // item's content before this reads it. Null content draws nothing, while the progress
        // overlay still shows.
        if (readerContent != null) {
            // A new ReaderViewFactory is built on each run, but AndroidView calls its factory only
            // when it creates the view. 48 (0x30) puts pattern 0b011 in the modifier's slot, and
            // mask 4 marks the third argument, the update callback, as defaulted.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(new ReaderViewFactory(readerContent, viewModel, webView),
                    SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, composer, 48, 4);
        }
        composer.endReplaceableGroup();
        String message = StringResources_androidKt.stringResource(R.string.progress_loading_immersive_reader, composer, 0);
        // The overlay is given the load-state flow itself and is emitted after the optional reader
        // view.
        TopBars.progressOverlay(viewModel.getLoadStateFlow(), message, composer, 8);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 23 uses the five-argument constructor, so the lambda's second field stays null.
            scope.updateScope(new ScreenRestartLambda(item, viewModel, changed, defaults, 23));
        }
    }

    /**
     * Defaults bit 1 is id, 2 ownerId, 4 the modifier and 8 the view model.
     */
    public static final void MoveCollection(String id, String ownerId, Modifier modifierParam,
            MoveCollectionViewModel viewModelParam, Composer composer2, int changed, int defaults) {
        Composer composer = composer2;
        composer.startRestartGroup(-1026439712);
        int dirty;
        // Slots: id 0, ownerId 1, modifier 2, viewModel 3.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(ownerId) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier = modifierParam;
        } else if ((changed & 0x380) == 0) {
            modifier = modifierParam;
            dirty |= composer.changed(modifierParam) ? 256 : 128;
        } else {
            modifier = modifierParam;
        }
        int viewModelDefault = defaults & 8;
        // Example: id and ownerId unchanged (2, 0x10) and the modifier defaulted (0x180) give
        // 0x192. The defaulted view model adds 0x400, giving 0x592, and 0x592 & 0x16db = 0x492 =
        // 1170, so the call skips when the composer allows it.
        MoveCollectionViewModel viewModel;
        // A defaulted view model counts as unchanged (0x400); 0x16db and 1170 then require all
        // four slots unchanged and bit 0 clear.
        if (viewModelDefault == 8 && ((viewModelDefault != 0 ? dirty | 0x400 : dirty) & 0x16db) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = viewModelParam;
        } else {
            composer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = viewModelParam;
            } else {
                if (modifierDefault != 0) {
                    modifier = companion;
                }
                if (viewModelDefault != 0) {
                    composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factory = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null);
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    viewModel = ViewModelKt.viewModel(MoveCollectionViewModel.class, owner, null,
                            factory, extras, composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
                } else {
                    viewModel = viewModelParam;
                }
            }
            // LaunchedEffect keeps the first MoveLoader created for a key. Loaders built in later
            // recompositions with the same key are discarded until the key changes.
            composer.endDefaults();
            // Joining id and ownerId into one key reloads when either of them changes.
            EffectsKt.LaunchedEffect(id + " " + ownerId, new MoveLoader(viewModel, id, ownerId), composer, 0);
            // Each of these four flows recomposes this body when it emits a new value.
            State showTypeSelector = SnapshotStateKt.collectAsState(viewModel.getShowTypeSelector(), null, composer, 8, 1);
            State classroomsSelected = SnapshotStateKt.collectAsState(viewModel.getClassroomsSelected(), null, composer, 8, 1);
            State destinations = SnapshotStateKt.collectAsState(viewModel.getDestinations(), null, composer, 8, 1);
            State moveStatus = SnapshotStateKt.collectAsState(viewModel.getMoveStatus(), null, composer, 8, 1);
            Modifier rootModifier = SizeKt.fillMaxSize(ComposeInterop.background(modifier,
                    composer.consume(ThemeLocal.colors).background()), 1.0F);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(rootModifier);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            content.invoke(ComposeInterop.skippableUpdater(composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            Modifier columnModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, columnPolicy, setPolicy);
            ComposeInterop.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            // The close action calls viewModel.close() and the move action viewModel.move(). Mask
            // 32 marks the sixth argument, the null, as defaulted.
            columnContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            // The move action is enabled only in MoveStatus.CHANGED.
            TopBars.actionTopBar(StringResources_androidKt.stringResource(R.string.button_move_to, composer, 0),
                    () -> { viewModel.close(); return Unit.INSTANCE; }, StringResources_androidKt.stringResource(R.string.button_move, composer, 0),
                    (MoveStatus) moveStatus.getValue() == MoveStatus.CHANGED, () -> { viewModel.move(); return Unit.INSTANCE; }, null,
                    composer, 0, 32);
            // This group wraps the optional selector row, so the list that follows keeps its slots
            // whether or not the row is shown.
            composer.startReplaceableGroup(-507290791);
            // The spaces/classrooms selector row appears only while showTypeSelector is true.
            if ((Boolean) showTypeSelector.getValue()) {
                Modifier rowModifier = ComposeInterop.padding(companion, 0.0F,
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0), 1);
                Alignment.Vertical top = Alignment.Companion.getTop();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.set(composer, rowPolicy, setPolicy);
                ComposeInterop.set(composer, rowLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
                }
                // Mask 22 (0x16) marks each tab's second, third and fifth arguments as defaulted.
                // The selected flag at index 3 is given.
                rowContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
                // The spaces tab is selected exactly when classrooms are not, so one of the two is
                // always selected.
                TopBars.tabButton(StringResources_androidKt.stringResource(R.string.label_spaces, composer, 0), null, false,
                        !((Boolean) classroomsSelected.getValue()), false, () -> { viewModel.selectClassrooms(false); return Unit.INSTANCE; }, composer, 0,
                        22);
                TopBars.tabButton(StringResources_androidKt.stringResource(R.string.label_classrooms, composer, 0), null, false,
                        (Boolean) classroomsSelected.getValue(), false, () -> { viewModel.selectClassrooms(true); return Unit.INSTANCE; }, composer, 0, 22);
                composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // Mask 254 marks LazyColumn's second to eighth arguments as defaulted, leaving the
            // padded modifier and the ListContent body given.
            LazyDslKt.LazyColumn(ComposeInterop.padding(companion, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0), 0.0F, 0.0F, 13), null,
                    null, false, null, null, null, false, new ListContent(destinations, 16, viewModel), composer, 0, 254);
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            String message = StringResources_androidKt.stringResource(R.string.progress_moving_collection, composer, 0);
            // The moving overlay follows getProgress() and is emitted after the box closes, as its
            // sibling.
            TopBars.progressOverlay(viewModel.getProgress(), message, composer, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 15 orders the fields as id, ownerId, modifier and view model, matching the
            // MoveCollection branch's casts.
            scope.updateScope(new EditorRestartLambda(id, ownerId, modifier, viewModel, changed, defaults, 15));
        }
    }
}
