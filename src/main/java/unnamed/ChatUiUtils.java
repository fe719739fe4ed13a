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
 * Static helpers shared by chat and collection screens: value conversion and comparison, argument
 * checks, byte and number utilities, JSON writing, and composable UI pieces.
 */
public abstract class ChatUiUtils {
    public static Command getCommandById(String commandId) {
        Command cmd = null;
        if (commandId != null && !commandId.isEmpty()) {
            // A non-numeric id throws NumberFormatException here. A null, empty or unknown id
            // throws the IllegalArgumentException below.
            int id = Integer.parseInt(commandId);
            cmd = (Command) Command.byId.get(id);
        }

        if (cmd == null) {
            throw new IllegalArgumentException(String.format("Unsupported commandId %s", commandId));
        }

        return cmd;
    }

    public static Object toJavaObject(ValueNode value) {
        // Order matters: null and undefined are checked before the type tests, and objects and
        // arrays before the number test.
        if (ValueNode.NULL_VALUE.equals(value)) {
            return null;
        } else if (ValueNode.UNDEFINED_VALUE.equals(value)) {
            // Undefined becomes an empty string, not null, so it survives in maps and lists.
            return "";
        } else if (value instanceof ObjectNode) {
            return toJavaMap((ObjectNode) value);
        } else if (value instanceof JsArray) {
            ArrayList<Object> ret = new ArrayList<>();

            Iterator<?> iterator = ((JsArray) value).iterator();
            while (iterator.hasNext()) {
                Object jo = toJavaObject((ValueNode) iterator.next());
                // Null elements are dropped, which shifts later indices: [1, null, 2] becomes
                // [1.0, 2.0].
                if (jo != null) {
                    ret.add(jo);
                }
            }

            return ret;
        } else if (!value.asNumber().isNaN()) {
            return value.asNumber();
        }

        return value.toStringValue();
    }

    public static HashMap<String, Object> toJavaMap(ObjectNode obj) {
        HashMap<String, Object> map = new HashMap<>();

        // Iterating a copy of the keys means changes to obj.properties during the walk don't
        // affect the loop.
        for (String key : new ArrayList<String>(obj.properties.keySet())) {
            Object jo = toJavaObject(obj.get(key));

            // Properties that convert to null are left out, so the key is absent rather than
            // mapped to null.
            if (jo != null) {
                map.put(key, jo);
            }
        }

        return map;
    }

    /**
     * Throws IllegalArgumentException naming the operation, the expected count and the actual
     * count. The min and max variants below do the same.
     */
    public static void requireExactArgs(String name, List args, int required) {
        if (args.size() != required) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, required, args.size()));
        }
    }

    public static void requireMinArgs(String name, List args, int required) {
        if (args.size() < required) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", name, required, args.size()));
        }
    }

    public static void requireMaxArgs(String name, ArrayList args, int required) {
        if (args.size() > required) {
            throw new IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s", name, required, args.size()));
        }
    }

    public static boolean isNonNegativeInteger(ValueNode value) {
        // A null node counts as not an integer rather than throwing.
        if (value == null) return false;

        Double num = value.asNumber();

        // 3.0 passes, while 3.5, -1.0 and NaN fail. -0.0 and positive infinity pass, because floor
        // leaves both unchanged.
        return !num.isNaN() && num >= 0 && num.equals(Math.floor(num));
    }

    public static boolean valuesEqual(ValueNode left, ValueNode right) {
        // Values of different classes are never equal, so a number and a string with the same text
        // differ. A null on either side throws NullPointerException here.
        if (!left.getClass().equals(right.getClass())) {
            return false;
        }

        if (left instanceof UndefinedType || left instanceof NullType) {
            return true;
        } else if (left instanceof NumberNode) {
            // NaN is unequal to everything, itself included.
            if (Double.isNaN(left.asNumber()) || Double.isNaN(right.asNumber())) {
                return false;
            } else {
                // Double.equals tells 0.0 and -0.0 apart, so those two compare unequal here.
                return left.asNumber().equals(right.asNumber());
            }
        }
        else if (left instanceof StringValue) {
            return left.toStringValue().equals(right.toStringValue());
        } else if (left instanceof BooleanValue) {
            return left.asBoolean().equals(right.asBoolean());
        }

        // Any other type compares by identity, so two distinct objects or arrays with equal
        // contents are unequal.
        return left == right;
    }

    public static final void CollectionItemContent(final ItemData item, Modifier2 modifier, Boolean enableMenuActions, CollectionSort sort, boolean isFirstItem, Composer2 $composer, final int $changed, final int i) {
        Preconditions.checkParameterNotNull("item", item);
        ComposerEngine composer = (ComposerEngine) $composer;
        composer.startRestartGroup(252173879);
        Modifier2 itemModifier;
        // Bits of i mark defaulted arguments: 2 is the modifier, 4 the menu flag, 8 the sort
        // (COMPACT), and 0x10 isFirstItem (false).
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
        // A collection with a link shows only its link card, with the other arguments left at
        // defaults. The caller's modifier and menu flag aren't applied.
        if (type == collectionType && link != null) {
            composer.startReplaceableGroup(926345298);
            LinkCards.LinkCard(item.link, null, null, itemSort, null, null, null, false, composer, $changed & 0x1c00, 246);
            composer.end(false);
        } else {
            composer.startReplaceableGroup(926345370);
            composer.startReplaceableGroup(926345380);
            // Every non-null content kind is rendered, so one item can produce several cards.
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
                // The first item uses the compact media card. Each branch opens its own group,
                // closed by the single end below.
                if (isFirstItem) {
                    composer.startReplaceableGroup(926345755);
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
                ButtonComponentsKt.MediaItemCard(mediaItem, itemModifier, enableMenu, itemSort, null, null, composer, $changed & 0x70 | 8 | $changed & 0x380 | $changed & 0x1c00, 48);
            }
            composer.end(false);
        }
        RecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart receives the resolved defaults together with i, so they resolve to the
            // same values again.
            endRestartGroup.updateScope(new ItemContentRestart(item, itemModifier, enableMenu, itemSort, isFirstItem, $changed, i, 1));
        }
    }

    public static final void CopyLinkButton(Modifier2 modifier, Composer2 $composer, final int $changed, final int i) {
        ComposerEngine composer = (ComposerEngine) $composer;
        composer.startRestartGroup(-1351316246);
        int defaultModifier = i & 1;
        int dirty;
        if (defaultModifier != 0) {
            // A defaulted modifier counts as static (6), so it never blocks skipping.
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The body is skipped only when the modifier reads unchanged and not forced, and the
        // composer allows skipping.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_add_link, composer), DbUtils.stringResource(R.string.accessibility_copy, composer),
                    modifier, null, null, 0.0F, null, composer, dirty << 6 & 0x380 | 8, 120);
        }
        RecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            AtomicHelper.registerModifierRestart(modifier, $changed, i, 8, endRestartGroup);
        }
    }

    public static final void CollectionDebugScreen(final CollectionViewModel model, long lastTime, Composer2 $composer, final int $changed, final int $changed1) {
        ComposerEngine composer = (ComposerEngine) $composer;
        composer.startRestartGroup(-1154996469);
        // Bit 1 of $changed1 means the model is defaulted, and bit 2 means lastTime is defaulted.
        int defaultModel = $changed1 & 1;
        int dirty;
        if (defaultModel != 0) {
            dirty = $changed | 2;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            // lastTime is compared only when the caller left its bits unknown. A defaulted
            // lastTime counts as unchanged (16).
            dirty |= ($changed1 & 2) == 0 && composer.changed(lastTime) ? 32 : 16;
        }
        CollectionViewModel viewModel;
        // The body is skipped only when the model is defaulted, both slots read unchanged (18
        // under 0x5b), and the composer allows skipping.
        if (defaultModel != 1 || (dirty & 0x5b) != 18 || !composer.getSkipping()) {
            composer.startDefaults();
            // On a restart where defaults are still valid, the values passed in are reused instead
            // of being resolved again, so lastTime keeps its first value.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = model;
            } else {
                if (defaultModel != 0) {
                    composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current = ViewModelStoreLocal.current(composer);
                    // Without a ViewModelStoreOwner in scope, a defaulted model can't be resolved
                    // and this throws IllegalStateException.
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelFactory factory = ComposeExtras.createViewModelFactory(current, composer);
                    composer.startReplaceableGroup(1729797275);
                    Environment3 defaultExtras = current instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) current).getDefaultExtras() : EmptyEnvironment.INSTANCE;
                    viewModel = (CollectionViewModel) AtomicHelper.resolveViewModel(CollectionViewModel.class, current, factory, defaultExtras, composer, false, false);
                } else {
                    viewModel = model;
                }
                if (($changed1 & 2) != 0) {
                    lastTime = System.currentTimeMillis();
                }
            }
            composer.endDefaults();
            // lastTime is the effect key: passing a new value cancels and restarts the effect,
            // while the same value keeps it running.
            EffectHelper.launchedEffect(lastTime, new DebugScreenEffect(viewModel, null), composer);
            State collectionItems = DbUtils.collectAsState(viewModel.collectionItems, composer);
            State versions = DbUtils.collectAsState(viewModel.versions, composer);
            ActionState filterScopeName = DbUtils.collectAsState(viewModel.filterScopeName, composer);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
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
            // The layout must use a LayoutNode applier. throw null is reached only if
            // invalidApplier returns.
            boolean validApplier = composer.applier instanceof LayoutNode;
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            // Creates the node when inserting and reuses it otherwise. The measure policy and
            // locals are set each time, and the key hash only when new or changed.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, columnLocals, ComposeNodeCompanion.SET_LOCAL_VALUES);
            NodeSetter setColumnKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CancellationHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setColumnKeyHash);
            }
            SearchFields.FilterField((String) AtomicHelper.invokeContentAndRead(0, columnContent, new SkippableUpdater(composer), composer, 2058660585, filterScopeName), "scope name filter", new ScopeNameFilter(viewModel, 0), null,
                    0, false, false, false, false, composer, 48, 504);
            TextHelpers.text("(live) index,name,scope", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070);
            composer.startReplaceableGroup(-761754012);
            Iterator iterator = ((List) collectionItems.getValue()).iterator();
            int index = 0;
            VerticalAlignment top;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // top is assigned on every pass, including the final one that breaks, so the
                // version loop below can use it even when the first list is empty.
                top = AppHelpers.TOP;
                if (!hasNext) {
                    break;
                }
                Object element = iterator.next();
                int nextIndex = index + 1;
                // The index goes negative only after passing Integer.MAX_VALUE, which is reported
                // as an overflow.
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
                // Each row shows the index, then the name on a highlighted cell, then the scope.
                // The version rows add a highlighted version cell.
                TextHelpers.text(String.valueOf(index), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131068);
                TextHelpers.text(entry.name, highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131068);
                TextHelpers.text(entry.scope, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131068);
                CancellationHelper.endNodeGroups(composer, false, true, false, false);
                index = nextIndex;
            }
            composer.end(false);
            // An empty line separates the live list from the version list.
            TextHelpers.text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            TextHelpers.text("(version) index,name,scope,version", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 131070);
            composer.startReplaceableGroup(-2052906481);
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
            CancellationHelper.endNodeGroups(composer, false, false, true, false);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
            viewModel = model;
        }
        RecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the resolved model and lastTime, so recomposition doesn't
            // create a new model.
            endRestartGroup.updateScope(new DebugScreenRestart(viewModel, lastTime, $changed, $changed1, 8));
        }
    }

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
        // A default actions object is created on each composition. Its changed bits are cleared,
        // so children compare it themselves instead of trusting the caller's flags.
        if ((i & 8) != 0) {
            cardActions = new DefaultCardActions();
            dirty = $changed & ~0x1c00;
        } else {
            cardActions = actions;
            dirty = $changed;
        }
        composer.startReplaceableGroup(1100681945);
        LinkItemData link = item.link;
        // As in CollectionItemContent, every non-null content kind is rendered with the same
        // modifier, menu flag and actions.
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
            IconHelpers.MediaCard(media, modifier, enableMenu, cardActions, item.extras, composer, dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00, 0);
        }
        composer.end(false);
        MediaItemData mediaItemData = item.mediaItem;
        if (mediaItemData != null) {
            ButtonComponentsKt.ActionableMediaItemCard(mediaItemData, modifier, enableMenu, cardActions, null, composer, dirty & 0x70 | 8 | dirty & 0x380 | dirty & 0x1c00, 16);
        }
        RecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemActionsRestart(item, modifier, enableMenu, cardActions, $changed, i, 8));
        }
    }

    public static final void MenuIcon(Modifier2 modifier, Composer2 $composer, final int $changed, final int i) {
        ComposerEngine composer = (ComposerEngine) $composer;
        composer.startRestartGroup(778862486);
        // Bit 1 of i marks the modifier as defaulted. The resolved modifier goes to the restart,
        // which defaults it again.
        int defaultModifier = i & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            if (defaultModifier != 0) {
                modifier = empty;
            }
            BoxAlignment center = AppHelpers.CENTER;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            LocalValues localValues = composer.currentLocalMap();
            CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            ComposableNumber content = androidx.compose.ui.layout.a.n(modifier);
            // Works out to 6 for any dirty value, because the shifted modifier bits land above
            // 0x1c00 and are masked away. The content below is therefore always invoked with 6 >>
            // 3 & 0x70 = 0.
            int contentChanged = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, localValues, ComposeNodeCompanion.SET_LOCAL_VALUES);
            NodeSetter setKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            content.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(contentChanged >> 3 & 0x70));
            composer.startReplaceableGroup(2058660585);
            LinkCards.IconBackground(androidx.compose.foundation.layout.d.f(empty), false, 0.0F, null, composer, 6, 14);
            androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_menu, composer), DbUtils.stringResource(R.string.accessibility_menu, composer),
                    androidx.compose.foundation.layout.d.e(empty, 0.9F), null, null, 0.0F, null, composer, 392, 120);
            CancellationHelper.endNodeGroups(composer, false, true, false, false);
        }
        RecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            AtomicHelper.registerModifierRestart(modifier, $changed, i, 16, endRestartGroup);
        }
    }

    /**
     * Bit 1 of $default defaults the modifier, and bit 2 defaults selected to false.
     */
    public static final void TwitterIcon(int $changed, int $default, Composer2 $composer, Modifier2 modifier, boolean selected) {
        ComposerEngine composer = (ComposerEngine) $composer;
        composer.startRestartGroup(-1940386846);
        int defaultModifier = $default & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int defaultSelected = $default & 2;
        if (defaultSelected != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        // The body is skipped only when both the modifier and selected read unchanged (18 under
        // 0x5b) and the composer allows skipping.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            if (defaultModifier != 0) {
                modifier = empty;
            }
            if (defaultSelected != 0) {
                selected = false;
            }
            BoxAlignment center = AppHelpers.CENTER;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            LocalValues localValues = composer.currentLocalMap();
            CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            ComposableNumber content = androidx.compose.ui.layout.a.n(modifier);
            // Same arithmetic as in MenuIcon: always 6, so the content call below always receives
            // 0.
            int contentChanged = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, localValues, ComposeNodeCompanion.SET_LOCAL_VALUES);
            NodeSetter setKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.invokeContentAndStart(contentChanged >> 3 & 0x70, content, new SkippableUpdater(composer), composer, 2058660585, 544982570);
            // The highlight is drawn first, so the icon sits on top of it.
            if (selected) {
                Headers.SelectedBackground(androidx.compose.foundation.layout.d.f(empty), composer, 6, 0);
            }
            composer.end(false);
            // A selected icon shrinks inside its highlight
            Modifier2 iconModifier = selected ? androidx.compose.foundation.layout.d.e(empty, 0.6F) : modifier;
            androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_social_twitter, composer),
                    DbUtils.stringResource(R.string.accessibility_twitter, composer), iconModifier, null, null, 0.0F, null, composer, 8, 120);
            CancellationHelper.endNodeGroups(composer, false, true, false, false);
        }
        Modifier2 restartModifier = modifier;
        RecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the resolved modifier and selected along with $default, which
            // defaults them again.
            endRestartGroup.updateScope(new TwitterIconRestart(restartModifier, selected, $changed, $default, 29));
        }
    }

    /**
     * Concatenates in argument order. No arrays gives an empty array, and a null element throws
     * NullPointerException.
     */
    public static byte[] concatBytes(byte[]... input) throws GeneralSecurityException {
        int result = 0;
        for (byte[] bytes : input) {
            // Compares against MAX_VALUE minus the next length before adding, so the int total
            // never overflows. Lengths Integer.MAX_VALUE - 1 and 2 throw instead of wrapping
            // negative.
            if (result > Integer.MAX_VALUE - bytes.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            result += bytes.length;
        }
        byte[] rslt = new byte[result];
        int offset = 0;
        for (byte[] first : input) {
            System.arraycopy(first, 0, rslt, offset, first.length);
            offset += first.length;
        }
        return rslt;
    }

    public static final boolean isNotNullOrEmpty(CharSequence hsvValiditySeekbar) {
        return !(hsvValiditySeekbar == null || hsvValiditySeekbar.length() == 0);
    }

    public static final void setTextContentType(GiphySearchBarView mediaTypeConfig) {
        // The selector and the bar's content type are set between these two calls. The current
        // query is then run again under the new type.
        DbUtils.prepareContentTypeChange(mediaTypeConfig);
        MediaSelectorView selectorView = mediaTypeConfig.getMediaSelectorView$giphy_ui_2_3_10_fresco_v2_5_0_release();
        GPHContentType textContentType = GPHContentType.text;
        if (selectorView != null) {
            selectorView.setGphContentType(textContentType);
        }
        mediaTypeConfig.setContentType$giphy_ui_2_3_10_fresco_v2_5_0_release(textContentType);
        ComposeHelper.finishContentTypeChange(mediaTypeConfig);
        RecentSearches.updateQuery(mediaTypeConfig, mediaTypeConfig.getQuery$giphy_ui_2_3_10_fresco_v2_5_0_release());
    }

    public static final long getSelectedColor(final Boolean textStyle, Composer2 $composer) {
        ComposerEngine composer = (ComposerEngine) $composer;
        composer.startReplaceableGroup(1748531793);
        long onBackground = ((ThemeColors) composer.consume(ThemeLocal.COLORS)).getOnBackground();
        // Only Boolean.TRUE selects the highlight colour. Null and FALSE give plain onBackground.
        long result = Preconditions.areEqual(textStyle, Boolean.TRUE) ? ColourHelpers.toSelectedColor(onBackground) : onBackground;
        composer.end(false);
        return result;
    }

    public static final String formatTimestampForFile(Date date) {
        String format = DateFormatter.formatIso(date);
        Preconditions.checkValueNotNull("format(...)", format);
        // Removes "Z", turns the T separator into an underscore and colons into hyphens, so the
        // time part reads HH-mm-ss, which file systems that reject ':' accept.
        return StringUtils.replaceChar(StringUtils.replaceChar(StringUtils.replaceString(format, "Z", ""), 'T', '_'), ':', '-');
    }

    public static void skipFully(SkippableInput readTimeout, long paused) {
        // A negative count is rejected. Zero returns at once.
        ArgumentChecks.checkArgument(paused >= 0L);
        long skipped;
        for (; paused > 0L; paused -= skipped) {
            skipped = readTimeout.skip(paused);
            if (skipped <= 0L) {
                // skip may return 0 without being at the end, so one byte is read to tell the two
                // apart. At end of stream the method stops silently, with fewer bytes skipped than
                // asked.
                if (readTimeout.read() == -1) {
                    return;
                }
                skipped = 1L;
            }
        }
    }

    public static final void updateSearchIcon(GiphySearchBarView display, TextState state) {
        display.setTextState$giphy_ui_2_3_10_fresco_v2_5_0_release(state);
        // Ordinal 0 refreshes the theme and shows the search icon, and ordinal 1 shows the text
        // icon. Other states are stored without changing the button, and the button changes only
        // when a search bar exists.
        int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                QueryOwner queryOwner = display.getSearchBar$giphy_ui_2_3_10_fresco_v2_5_0_release();
                if (queryOwner != null) {
                    int gph_ic_text_pink = GiphyDrawables.gph_ic_text_pink;
                    queryOwner.getPerformSearchBtn().setImageResource(gph_ic_text_pink);
                }
            }
        } else {
            GiphyConfig.theme.refresh();
            Context context = display.getContext();
            int gph_ic_search_pink = GiphyDrawables.gph_ic_search_pink;
            Object lock = ContextCompatState.LOCK;
            Drawable value = ResourceCompat.getDrawable(context, gph_ic_search_pink);
            QueryOwner queryOwner = display.getSearchBar$giphy_ui_2_3_10_fresco_v2_5_0_release();
            if (queryOwner != null) {
                queryOwner.getPerformSearchBtn().setImageDrawable(value);
            }
        }
    }

    /**
     * Accepts only Map, List, Boolean, Integer, Long, Double, JsonLiteral and String, plus null.
     * Other types, including Float, Short and Set, throw IllegalStateException.
     */
    public static final void writeJsonValue(JsonStreamWriter length, Object frequencyValidationSeekbar) {
        Preconditions.checkParameterNotNull("<this>", length);
        if (frequencyValidationSeekbar == null) {
            length.nullValue();
        } else if (frequencyValidationSeekbar instanceof Map) {
            length.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) frequencyValidationSeekbar).entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Keys go through String.valueOf, so a null key is written as "null", and keys 1
                // and "1" both become "1".
                length.name(String.valueOf(key));
                writeJsonValue(length, value);
            }
            length.endObject();
        } else if (frequencyValidationSeekbar instanceof List) {
            length.beginArray();
            for (Object element : (Iterable) frequencyValidationSeekbar) {
                writeJsonValue(length, element);
            }
            length.endArray();
        } else if (frequencyValidationSeekbar instanceof Boolean) {
            length.writeBoolean((Boolean) frequencyValidationSeekbar);
        } else if (frequencyValidationSeekbar instanceof Integer) {
            length.writeInt(((Number) frequencyValidationSeekbar).intValue());
        } else if (frequencyValidationSeekbar instanceof Long) {
            length.writeLong(((Number) frequencyValidationSeekbar).longValue());
        } else if (frequencyValidationSeekbar instanceof Double) {
            length.writeDouble(((Number) frequencyValidationSeekbar).doubleValue());
        } else if (frequencyValidationSeekbar instanceof JsonLiteral) {
            length.writeLiteral((JsonLiteral) frequencyValidationSeekbar);
        } else {
            if (!(frequencyValidationSeekbar instanceof String)) {
                throw new IllegalStateException(("Cannot write " + frequencyValidationSeekbar + " to Json").toString());
            }
            length.writeString((String) frequencyValidationSeekbar);
        }
    }

    /**
     * XORs length bytes of index2 from firstOffset with size from array. Example: {0x0F, 0xF0,
     * 0xFF} at offset 1 and {0xFF, 0x0F} at offset 0 with length 2 give {0x0F, 0xF0}.
     */
    public static final byte[] xorBytes(int firstOffset, int array, int length, byte[] index2, byte[] size) {
        // The bounds are tested by subtraction, so offset plus length is never computed and can't
        // overflow int.
        if (length < 0 || index2.length - length < firstOffset || size.length - length < array) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (index2[i + firstOffset] ^ size[i + array]);
        }
        return result;
    }

    public static double truncateDouble(double x) {
        // NaN maps to 0.0 rather than propagating.
        if (Double.isNaN(x)) {
            return 0.0;
        }
        // -0.0 == 0.0 is true, so both zeros come back unchanged, keeping their sign. Infinities
        // also pass through.
        if (Double.isInfinite(x) || x == 0.0 || x == 0.0) {
            return x;
        }
        int sign = x > 0.0 ? 1 : -1;
        // Truncates toward zero: 2.7 gives 2.0, -2.7 gives -2.0, and -0.5 gives -0.0.
        return sign * Math.floor(Math.abs(x));
    }

    /**
     * Maps ordinal 0..5 to 1..6. Any other ordinal, including negatives, falls back to 1.
     */
    public static int indexToFace(int ordinal) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }

    public static String escapeStringLiteral(ByteSequence bytes) {
        // This is only a starting capacity. An escaped byte can take up to four characters.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int current = bytes.byteAt(i);
            String value;
            // Named escapes are matched first, so these bytes never reach the octal branch. Both
            // quote kinds are escaped, so the result fits inside single or double quotes.
            switch (current) {
                case 7:
                    value = "\\a";
                    break;
                case 8:
                    value = "\\b";
                    break;
                case 9:
                    value = "\\t";
                    break;
                case 10:
                    value = "\\n";
                    break;
                case 11:
                    value = "\\v";
                    break;
                case 12:
                    value = "\\f";
                    break;
                case 13:
                    value = "\\r";
                    break;
                case 34:
                    value = "\\\"";
                    break;
                case 39:
                    value = "\\'";
                    break;
                case 92:
                    value = "\\\\";
                    break;
                default:
                    // Non-printable bytes become three-digit octal escapes
                    if (current < 32 || current > 126) {
                        builder.append('\\');
                        // Masking the shifted value always gives three octal digits, even for
                        // negative values from signed bytes. For example, -1 (0xFF) becomes \377,
                        // 1 becomes \001, and 127 becomes \177.
                        builder.append((char) ((current >>> 6 & 3) + 48));
                        builder.append((char) ((current >>> 3 & 7) + 48));
                        current = (current & 7) + 48;
                    }
                    builder.append((char) current);
                    continue;
            }
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * Checks only the first count entries. A count beyond elements.length throws
     * ArrayIndexOutOfBoundsException, and a null gives a message such as "at index 2".
     */
    public static void requireNonNullElements(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException(ComposeSupport.concat("at index ", i));
            }
        }
    }

    public static int doubleToUint32(double value) {
        // NaN, both infinities and both zeros all map to 0 instead of throwing.
        if (Double.isNaN(value) || Double.isInfinite(value) || value == 0.0) {
            return 0;
        }
        int sign = value > 0.0 ? 1 : -1;
        // Truncates towards zero, then wraps to 32 bits
        return (int) (long) (sign * Math.floor(Math.abs(value)) % 4.294967296E9);
    }

    public static void incrementRuntimeCounter(ZoomTokenManager prevRemaining) {
        // Adds one to the stored counter and wraps it to 32 bits. If the stored value's number
        // form is NaN, the sum is NaN and the counter becomes 0.
        int counter = doubleToUint32(prevRemaining.lookup("runtime.counter").asNumber() + 1.0);
        // The check runs before the store. Once the counter reaches 1000000, the next call throws
        // and the stored value stays at 1000000.
        if (counter > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        Double counterValue = (double) counter;
        prevRemaining.assign("runtime.counter", new NumberNode(counterValue));
    }

    public static long toUnsignedLong(double value) {
        // Masking reads the 32-bit result as unsigned, in 0..4294967295. For example, -1.5 gives
        // 4294967295 and 3e9 gives 3000000000.
        return doubleToUint32(value) & 0xffffffffL;
    }
}
