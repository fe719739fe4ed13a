/*
 * Three composables drawn through explicit composer calls. CollectionItemContent shows one item as
 * a card for each part it holds. CollectionDebugScreen lists a view model's live collection
 * entries and their versions as rows of text under a filter field, and CollectionItemActions shows
 * the same parts as cards wired to CardActions. Each opens a restart group, fills defaulted
 * parameters from the bit mask in its last int, and emits children in replaceable groups whose
 * keys must come in the same order on every composition. Each ends by giving the recompose scope a
 * restart object built from the resolved arguments, so the function can run again by itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.giphy.sdk.ui.GPHContentType;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.image.UnsplashViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.CollectionViewModel;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composables of another version that stood in ChatUiUtils, moved out whole and unchanged. They stay out of
 * the build: they read an item model and view-model members no file holds (see README, "Screen hub files").
 */
public abstract class ChatUiUtilsOlderVersion {
    /**
     * Each set bit of i leaves a parameter to its default: 2 gives the empty modifier, 4 a null
     * enableMenuActions, 8 COMPACT and 0x10 false for isFirstItem. Example: i = 0x0A keeps the
     * given enableMenuActions and isFirstItem but uses the empty modifier and COMPACT.
     */
    public static final void CollectionItemContent(final ItemData item, Modifier2 modifier, Boolean enableMenuActions, CollectionSort sort, boolean isFirstItem, Composer2 $composer, final int $changed, final int i) {
        Preconditions.checkParameterNotNull("item", item);
        ComposerEngine composer = (ComposerEngine) $composer;
        composer.startRestartGroup(252173879);
        Modifier2 itemModifier;
        if ((i & 2) != 0) {
            itemModifier = ModifierCompanion.INSTANCE;
        } else {
            itemModifier = modifier;
        }
        Boolean enableMenu;
        if ((i & 4) != 0) {
            enableMenu = null;
        } else {
            enableMenu = enableMenuActions;
        }
        CollectionSort itemSort;
        if ((i & 8) != 0) {
            itemSort = CollectionSort.COMPACT;
        } else {
            itemSort = sort;
        }
        if ((i & 0x10) != 0) {
            isFirstItem = false;
        }
        ItemType collectionType = ItemType.COLLECTION;
        ItemType type = item.type;
        LinkItemData link = item.link;
        // A collection item with a link shows only its link card, passing null for the modifier
        // and menu flag and keeping only sort. Every other item stacks one card per part it holds:
        // link, image, media, then media item.
        if (type == collectionType && link != null) {
            composer.startReplaceableGroup(926345298);
            // Only sort's bits of $changed (0x1c00) are forwarded, since the modifier and menu
            // flag are not passed on here.
            LinkCards.LinkCard(item.link, null, null, itemSort, null, null, null, false, composer, $changed & 0x1c00, 246);
            composer.end(false);
        } else {
            composer.startReplaceableGroup(926345370);
            // Each optional part sits in its own replaceable group even when absent, so the same
            // keys are opened in the same order whether or not a part is shown.
            composer.startReplaceableGroup(926345380);
            if (link != null) {
                LinkCards.LinkCard(link, itemModifier, enableMenu, itemSort, null, null, null, false, composer, $changed & 0x70 | $changed & 0x380 | $changed & 0x1c00, 240);
            }
            composer.end(false);
            composer.startReplaceableGroup(926345584);
            ImageItemData image = item.image;
            if (image != null) {
                ComposeMediaUtils.ImageCard(image, itemModifier, null, false, null, null, false, composer, $changed & 0x70, 124);
            }
            composer.end(false);
            composer.startReplaceableGroup(926345687);
            if (item.media != null) {
                // The first item shows its media as a compact card and later items as a full media
                // card. The two branches open groups with different keys, so changing isFirstItem
                // replaces that card's content rather than updating it.
                if (isFirstItem) {
                    composer.startReplaceableGroup(926345755);
                    // The modifier is the third argument here, so its bits are shifted up one slot
                    // with << 3 & 0x380, and 0x30 fills the slot of the constant second argument.
                    IconHelpers.CompactMediaCard(item.media, 5, itemModifier, null, null, null, false, composer, $changed << 3 & 0x380 | 0x30, 120);
                } else {
                    composer.startReplaceableGroup(926345914);
                    IconHelpers.MediaCard(item.media, itemModifier, null, null, null, composer, $changed & 0x70, 28);
                }
                composer.end(false);
            }
            composer.end(false);
            MediaItemData mediaItem = item.mediaItem;
            if (mediaItem != null) {
                // The media item card comes outside the media group, after it, within the outer
                // group of the non-collection branch.
                ButtonComponentsKt.MediaItemCard(mediaItem, itemModifier, enableMenu, itemSort, null, null, composer, $changed & 0x70 | 8 | $changed & 0x380 | $changed & 0x1c00, 48);
            }
            composer.end(false);
        }
        // When a scope is returned, the restart object stored in it reruns this function with the
        // resolved modifier, menu flag, sort and isFirstItem, plus the caller's $changed and i.
        RecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemContentRestart(item, itemModifier, enableMenu, itemSort, isFirstItem, $changed, i, 1));
        }
    }

    /**
     * Bit 1 of $changed1 asks for a default view model and bit 2 for a default lastTime. A default
     * view model sets bit 2 in dirty before any comparison is made.
     */
    public static final void CollectionDebugScreen(final CollectionViewModel model, long lastTime, Composer2 $composer, final int $changed, final int $changed1) {
        ComposerEngine composer = (ComposerEngine) $composer;
        composer.startRestartGroup(-1154996469);
        int defaultModel = $changed1 & 1;
        int dirty;
        if (defaultModel != 0) {
            dirty = $changed | 2;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            // lastTime's bits are filled only when the caller left them unset. 32 marks it changed
            // and 16 unchanged, and a defaulted lastTime always counts as unchanged here because
            // it is set below.
            dirty |= ($changed1 & 2) == 0 && composer.changed(lastTime) ? 32 : 16;
        }
        CollectionViewModel viewModel;
        // The body is skipped only when the model is defaulted, (dirty & 0x5b) equals 18 and the
        // composer allows skipping; otherwise the whole screen is composed.
        if (defaultModel != 1 || (dirty & 0x5b) != 18 || !composer.getSkipping()) {
            composer.startDefaults();
            // Bit 1 of $changed with valid defaults means defaults were already worked out in an
            // earlier pass. So the passed model is kept, and lastTime keeps the passed value.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = model;
            } else {
                if (defaultModel != 0) {
                    composer.startReplaceableGroup(1890788296);
                    // The default view model comes from the nearest ViewModelStoreOwner, using its
                    // default extras when it provides them and empty extras otherwise. With no
                    // owner, IllegalStateException is thrown.
                    ViewModelStoreOwner current = ViewModelStoreLocal.current(composer);
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelFactory factory = ComposeExtras.createViewModelFactory(current, composer);
                    composer.startReplaceableGroup(1729797275);
                    Environment3 defaultExtras = current instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) current).getDefaultExtras() : EmptyEnvironment.INSTANCE;
                    viewModel = (CollectionViewModel) AtomicHelper.resolveViewModel(CollectionViewModel.class, current, factory, defaultExtras, composer, false, false);
                    composer.end(false);
                    composer.end(false);
                } else {
                    viewModel = model;
                }
                if (($changed1 & 2) != 0) {
                    lastTime = System.currentTimeMillis();
                }
            }
            composer.endDefaults();
            // The effect is keyed on lastTime, so a new value restarts it with the current view
            // model, while recompositions with the same value leave it running.
            EffectHelper.launchedEffect(lastTime, new DebugScreenEffect(viewModel, null), composer);
            // The three flows are collected as state, so new lists or a new filter value recompose
            // this screen.
            State collectionItems = DbUtils.collectAsState(viewModel.collectionItems, composer);
            State versions = DbUtils.collectAsState(viewModel.versions, composer);
            ActionState filterScopeName = DbUtils.collectAsState(viewModel.filterScopeName, composer);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // Every cell shares cellModifier. Name cells, and the version cells of the second
            // table, also get a background of the theme's onBackground at 0.2 alpha.
            Modifier2 cellModifier = androidx.compose.foundation.layout.a.n(empty, DimenResources.dimensionResource(R.dimen.padding_4, composer), 0.0F, 2);
            Modifier2 highlightedCellModifier = androidx.compose.foundation.a.f(cellModifier, ColorUtils2.withAlpha(((ThemeColors) composer.consume(ThemeLocal.COLORS)).getOnBackground(), 0.2F));
            Modifier2 columnModifier = androidx.compose.foundation.a.s(empty, androidx.compose.foundation.a.q(composer));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnMeasures.columnMeasurePolicy(Alignments.TOP, AppHelpers.START, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValues columnLocals = composer.currentLocalMap();
            CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            ComposableNumber columnContent = androidx.compose.ui.layout.a.n(columnModifier);
            // Nodes can be emitted only under a LayoutNode applier; any other applier fails before
            // the column starts. The same flag is checked again for each row.
            boolean validApplier = composer.applier instanceof LayoutNode;
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first insertion the node is built through its constructor, and on recomposition
            // the existing node is reused. Either way the measure policy and locals are then set
            // on it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, columnLocals, ComposeNodeCompanion.SET_LOCAL_VALUES);
            NodeSetter setColumnKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CancellationHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setColumnKeyHash);
            }
            // One call composes the column's modifier content and reads the current filter value.
            // The field is labelled "scope name filter", and its handler is a ScopeNameFilter over
            // the view model.
            SearchFields.FilterField((String) AtomicHelper.invokeContentAndRead(0, columnContent, new SkippableUpdater(composer), composer, 2058660585, filterScopeName), "scope name filter", new ScopeNameFilter(viewModel, 0), null,
                    0, false, false, false, false, composer, 48, 504);
            TextHelpers.text("(live) index,name,scope", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070);
            composer.startReplaceableGroup(-761754012);
            // The live table has one row per entry: position, name and scope. A negative index
            // means the int counter has wrapped, which throws.
            Iterator iterator = ((List) collectionItems.getValue()).iterator();
            int index = 0;
            VerticalAlignment top;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // top is set before the exit check, so it holds a value for the version table even
                // when the live list is empty.
                top = AppHelpers.TOP;
                if (!hasNext) {
                    break;
                }
                Object element = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                DebugEntry entry = (DebugEntry) element;
                Modifier2 rowModifier = androidx.compose.foundation.a.m(androidx.compose.foundation.a.q(composer));
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowMeasures.rowMeasurePolicy(Alignments.START, top, composer);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = composer.compoundKeyHash;
                LocalValues rowLocals = composer.currentLocalMap();
                CompositionLocalFactory rowConstructor = ComposeNodeCompanion.CONSTRUCTOR;
                ComposableNumber rowContent = androidx.compose.ui.layout.a.n(rowModifier);
                if (!validApplier) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                NodeUpdater.set(composer, rowLocals, ComposeNodeCompanion.SET_LOCAL_VALUES);
                NodeSetter setRowKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    CancellationHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                }
                rowContent.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
                composer.startReplaceableGroup(2058660585);
                TextHelpers.text(String.valueOf(index), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131068);
                TextHelpers.text(entry.name, highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131068);
                TextHelpers.text(entry.scope, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131068);
                // Closes this row's node and groups so the next row opens at the same depth as
                // this one.
                CancellationHelper.endNodeGroups(composer, false, true, false, false);
                index = nextIndex;
            }
            composer.end(false);
            // An empty text line separates the two tables.
            TextHelpers.text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            TextHelpers.text("(version) index,name,scope,version", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 131070);
            composer.startReplaceableGroup(-2052906481);
            // The version table repeats the row layout with a fourth cell holding the entry's
            // version, and its positions restart from zero.
            Iterator versionIterator = ((List) versions.getValue()).iterator();
            int versionIndex = 0;
            while (versionIterator.hasNext()) {
                Object element = versionIterator.next();
                int nextIndex = versionIndex + 1;
                if (versionIndex < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                DebugEntry entry = (DebugEntry) element;
                Modifier2 rowModifier = androidx.compose.foundation.a.m(androidx.compose.foundation.a.q(composer));
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowMeasures.rowMeasurePolicy(Alignments.START, top, composer);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = composer.compoundKeyHash;
                LocalValues rowLocals = composer.currentLocalMap();
                CompositionLocalFactory rowConstructor = ComposeNodeCompanion.CONSTRUCTOR;
                ComposableNumber rowContent = androidx.compose.ui.layout.a.n(rowModifier);
                if (!validApplier) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                NodeUpdater.set(composer, rowLocals, ComposeNodeCompanion.SET_LOCAL_VALUES);
                NodeSetter setRowKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    CancellationHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                }
                rowContent.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
                composer.startReplaceableGroup(2058660585);
                TextHelpers.text(String.valueOf(versionIndex), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131068);
                TextHelpers.text(entry.name, highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131068);
                TextHelpers.text(entry.scope, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131068);
                TextHelpers.text(String.valueOf(entry.version), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131068);
                CancellationHelper.endNodeGroups(composer, false, true, false, false);
                versionIndex = nextIndex;
            }
            composer.end(false);
            // Closes the column opened for the whole screen, with the flags in the third position
            // this time.
            CancellationHelper.endNodeGroups(composer, false, false, true, false);
        } else {
            // When skipped, the passed model and lastTime are kept as they are and handed on to
            // the restart object.
            composer.skipToGroupEnd();
            viewModel = model;
        }
        RecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DebugScreenRestart(viewModel, lastTime, $changed, $changed1, 8));
        }
    }

    /**
     * Bits 2 and 4 of i default the modifier and menu flag as in CollectionItemContent. Bit 8
     * builds a DefaultCardActions and clears the actions' bits (0x1c00) from dirty, so the
     * forwarded masks carry no change state for it.
     */
    public static final void CollectionItemActions(ItemData item, Modifier2 initial, Boolean btName, CardActions actions, Composer2 $composer, final int $changed, final int i) {
        Preconditions.checkParameterNotNull("item", item);
        ComposerEngine composer = (ComposerEngine) $composer;
        composer.startRestartGroup(1716236373);
        Modifier2 modifier;
        if ((i & 2) != 0) {
            modifier = ModifierCompanion.INSTANCE;
        } else {
            modifier = initial;
        }
        Boolean enableMenu;
        if ((i & 4) != 0) {
            enableMenu = null;
        } else {
            enableMenu = btName;
        }
        CardActions cardActions;
        int dirty;
        if ((i & 8) != 0) {
            cardActions = new DefaultCardActions();
            dirty = $changed & ~0x1c00;
        } else {
            cardActions = actions;
            dirty = $changed;
        }
        // Unlike CollectionItemContent, collection items get no special case here. Each part
        // present gets its actionable card with the same modifier, menu flag and actions.
        composer.startReplaceableGroup(1100681945);
        LinkItemData link = item.link;
        if (link != null) {
            LinkCards.ActionableLinkCard(link, modifier, enableMenu, cardActions, null, false, false, composer, dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00, 112);
        }
        composer.end(false);
        composer.startReplaceableGroup(1100682047);
        ImageItemData image = item.image;
        if (image != null) {
            ComposeMediaUtils.ActionableImageCard(image, modifier, enableMenu, cardActions, null, composer, dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00, 16);
        }
        composer.end(false);
        composer.startReplaceableGroup(1100682160);
        MediaSource media = item.media;
        if (media != null) {
            // Only the media card also receives the item's extras.
            IconHelpers.MediaCard(media, modifier, enableMenu, cardActions, item.extras, composer, dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00, 0);
        }
        composer.end(false);
        MediaItemData mediaItemData = item.mediaItem;
        if (mediaItemData != null) {
            ButtonComponentsKt.ActionableMediaItemCard(mediaItemData, modifier, enableMenu, cardActions, null, composer, dirty & 0x70 | 8 | dirty & 0x380 | dirty & 0x1c00, 16);
        }
        // The restart object gets the resolved arguments with the caller's $changed and i, not
        // dirty. So a rerun with bit 8 set in i builds its actions through the default branch
        // again.
        RecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemActionsRestart(item, modifier, enableMenu, cardActions, $changed, i, 8));
        }
    }

}
