/*
 * Holds Compose icons and a worker list, plus index checks, collection and equality helpers, color
 * helpers and a saved-state value test. Each composable opens a restart group and folds its
 * defaults mask into the changed mask, one 3-bit slot per parameter. It skips its body when those
 * slots show no change and the composer is skipping. On exit it registers a restart built from the
 * resolved arguments and the original masks. The index checks share outOfBoundsMessage, and
 * isSavedStateValue tests values against parcelableTypes.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.dev.WorkerViewModel;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ScheduledExecutorService;

public abstract class ViewHelpers {
    /**
     * Seven types that isSavedStateValue accepts; its loop bound of 7 relies on this length.
     */
    public static final Class[] parcelableTypes = {Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};
    public static ScheduledExecutorService executor;

    /**
     * Bit 0 of defaults means modifier was omitted, and bits 1-3 of changed form its slot. In that
     * slot 2 means unchanged, 4 changed, and 6 defaulted.
     */
    public static final void clipboardIcon(UiModifier modifier, Composer2 composer, int changed, int defaults) {
        ComposerEngine composer2 = (ComposerEngine) composer;
        composer2.startRestartGroup(-1128175010);
        int i3 = defaults & 1;
        int i4;
        // A defaulted modifier marks the slot 6. An empty slot is filled by asking the composer: 4
        // if modifier changed, else 2.
        if (i3 != 0) {
            i4 = changed | 6;
        } else if ((changed & 0xe) == 0) {
            i4 = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            i4 = changed;
        }
        // Skips only when bit 0 is clear and the slot reads 2 or 6. For example 6 & 0xb = 2, so a
        // defaulted modifier can skip, while 4 never does.
        if ((i4 & 0xb) == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (i3 != 0) {
                // The default is replaced only once the body runs, so a skipped call keeps
                // whatever modifier was passed.
                modifier = EmptyModifier.INSTANCE;
            }
            // Moves the modifier's slot from bits 1-3 to bits 7-9, the slot of the third argument,
            // and sets 8. For example i4 = 6 gives 0x180 | 8 = 0x188.
            androidx.compose.foundation.a.c(Painters.fromResource(R.drawable.ic_clipboard, composer2), ComposeResources.stringResource(R.string.accessibility_view, composer2), modifier,
                    null, null, 0.0F, null, composer2, i4 << 6 & 0x380 | 8, 120);
        }
        // endRestartGroup may return null; only a non-null scope gets a restart, which here
        // receives the resolved modifier and the original masks.
        RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            AtomicHelper.scheduleRestart(modifier, changed, defaults, 6, scope);
        }
    }

    /**
     * Three slots in changed cover modifier (bits 1-3), showIndicator (bits 4-6) and liked (bits
     * 7-9). Bits 0-2 of defaults mark which were omitted; omitted booleans become false.
     */
    public static final void likeIcon(UiModifier modifier, boolean showIndicator, boolean liked, Composer2 composer, int changed, int defaults) {
        ComposerEngine composer2 = (ComposerEngine) composer;
        composer2.startRestartGroup(249246174);
        int i3 = defaults & 1;
        int i4;
        UiModifier modifier1;
        if (i3 != 0) {
            i4 = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier1 = modifier;
            i4 = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            i4 = changed;
        }
        // An omitted showIndicator marks its slot 0x30. An unknown slot asks changedBoolean and
        // gets 32 when changed, else 16.
        int i5 = defaults & 2;
        if (i5 != 0) {
            i4 |= 0x30;
        } else if ((changed & 0x70) == 0) {
            i4 |= composer2.changedBoolean(showIndicator) ? 32 : 16;
        }
        // Same scheme for liked, one slot higher: 0x180 when defaulted, 256 when changed, 128 when
        // unchanged.
        int i6 = defaults & 4;
        if (i6 != 0) {
            i4 |= 0x180;
        } else if ((changed & 0x380) == 0) {
            i4 |= composer2.changedBoolean(liked) ? 256 : 128;
        }
        // 0x2db covers bit 0 plus the low two bits of each slot, and 146 = 2 | 16 | 128 means
        // every slot is unchanged. A defaulted slot also passes, but any changed slot forces the
        // body to run.
        if ((i4 & 0x2db) == 146 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (i3 != 0) {
                modifier1 = empty;
            }
            if (i5 != 0) {
                showIndicator = false;
            }
            if (i6 != 0) {
                liked = false;
            }
            // Opens a box layout node whose content gets modifier1; the optional indicator and the
            // like icon are placed inside it.
            LayoutAlignment alignment = Alignments.BOX_ALIGNMENT;
            composer2.startReplaceableGroup(733328855);
            LayoutPolicy policy = BoxPolicies.create(alignment, false, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int hash = composer2.compoundKeyHash;
            LocalValues locals = composer2.currentLocals();
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            SkippableContent content = androidx.compose.ui.layout.a.n(modifier1);
            // The shifted modifier bits land above 0x1c00, so i8 is always 6. The first argument
            // to renderContent below is therefore 0.
            int i8 = ((i4 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Layout nodes can be emitted only into a UiApplier; any other applier ends
            // composition here.
            if (!(composer2.applier instanceof UiApplier)) {
                ComposeResources.reportInvalidApplier();
                throw null;
            }
            composer2.startNode();
            // While inserting, the composer has no node yet and creates one; on recomposition the
            // existing node is reused.
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, policy, NodeSetters.SET_POLICY);
            Updaters.set(composer2, locals, NodeSetters.SET_LOCALS);
            NodeUpdater setHash = NodeSetters.SET_HASH;
            // The compound hash is written on insert or when it differs from the remembered value,
            // so an unchanged recomposition skips the write.
            if (composer2.inserting || !Preconditions.areEqual(composer2.rememberedValue(), hash)) {
                ComposeGlue.applyCompoundHash(hash, composer2, hash, setHash);
            }
            HashUtils.renderContent(i8 >> 3 & 0x70, content, new UpdateScope(composer2), composer2, 2058660585, 1353028167);
            // The indicator is composed before the icon, inside the same box.
            if (showIndicator) {
                IndicatorViews.show(androidx.compose.foundation.layout.d.f(empty), composer2, 6, 0);
            }
            composer2.endGroup(false);
            // With the indicator, the icon gets a 0.6 modifier built on EmptyModifier, otherwise
            // EmptyModifier; modifier1 applies only to the box.
            UiModifier iconModifier = showIndicator ? androidx.compose.foundation.layout.d.e(empty, 0.6F) : empty;
            // liked picks the filled or outline drawable. Only the content description stays
            // fixed.
            androidx.compose.foundation.a.c(Painters.fromResource(liked ? R.drawable.ic_react_like : R.drawable.ic_react_like_outline, composer2),
                    ComposeResources.stringResource(R.string.accessibility_reactions_like, composer2), iconModifier, null, null, 0.0F, null, composer2, 8, 120);
            ComposeGlue.endLayout(composer2, false, true, false, false);
        }
        RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // FlagIconRestart gets the resolved values, so a restart reuses defaults already
            // applied, along with the original masks.
            scope.updateScope(new FlagIconRestart(modifier1, showIndicator, liked, changed, defaults, 1));
        }
    }

    /**
     * Same single-slot modifier scheme as clipboardIcon, with the mask arithmetic folded into one
     * condition.
     */
    public static final void sortOrderIcon(UiModifier modifier, Composer2 composer, int changed, int defaults) {
        ComposerEngine composer2 = (ComposerEngine) composer;
        composer2.startRestartGroup(475642912);
        int i3 = defaults & 1;
        if (((i3 != 0 ? changed | 6 : (changed & 0xe) == 0 ? (composer2.changed(modifier) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (i3 != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            // The icon drawable is ic_arrow_back, and its modifier is passed through
            // androidx.compose.ui.draw.a.h with -90 before drawing.
            androidx.compose.foundation.a.c(Painters.fromResource(R.drawable.ic_arrow_back, composer2),
                    ComposeResources.stringResource(R.string.accessibility_sort_order, composer2), androidx.compose.ui.draw.a.h(modifier, -90.0F), null, null,
                    0.0F, null, composer2, 8, 120);
        }
        RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            AtomicHelper.scheduleRestart(modifier, changed, defaults, 22, scope);
        }
    }

    /**
     * Slot bits 1-3 belong to model and bits 4-6 to l. Bit 0 of defaults asks for a
     * WorkerViewModel from the current store owner, and bit 1 sets l to 0.
     */
    public static final void workerList(WorkerViewModel model, long l, Composer2 composer, int changed, int defaults) {
        ComposerEngine composer2 = (ComposerEngine) composer;
        composer2.startRestartGroup(677042185);
        int i3 = defaults & 1;
        int i4;
        // A defaulted model marks its slot only 2, because the store owner decides the instance.
        if (i3 != 0) {
            i4 = changed | 2;
        } else {
            i4 = changed;
        }
        int i5 = defaults & 2;
        if (i5 != 0) {
            i4 |= 0x30;
        } else if ((changed & 0x70) == 0) {
            i4 |= composer2.changedLong(l) ? 32 : 16;
        }
        WorkerViewModel model1;
        // Skipping needs a defaulted model, bit 0 clear, and l unchanged; model defaulted with l
        // unchanged gives 2 | 16 = 18. An explicitly passed model always runs the body.
        if (i3 == 1 && (i4 & 0x5b) == 18 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
            model1 = model;
        } else {
            composer2.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped. In that case the passed model and l are kept as they are.
            if ((changed & 1) != 0 && !composer2.defaultsInvalid()) {
                composer2.skipToGroupEnd();
                model1 = model;
            } else {
                if (i3 != 0) {
                    composer2.startReplaceableGroup(1890788296);
                    StoreOwner owner = StoreOwnerLocal.current(composer2);
                    // Without a store owner no ViewModel can be resolved, so this throws
                    // IllegalStateException.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    ModelFactory factory = ModelFactories.createFactory(owner, composer2);
                    composer2.startReplaceableGroup(1729797275);
                    // Uses the owner's default extras when it provides them, otherwise
                    // EmptyExtras, for building the WorkerViewModel.
                    ModelExtras extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).defaultExtras() : EmptyExtras.INSTANCE;
                    model1 = (WorkerViewModel) AtomicHelper.createViewModel(WorkerViewModel.class, owner, factory, extras, composer2, false, false);
                } else {
                    model1 = model;
                }
                if (i5 != 0) {
                    l = 0L;
                }
            }
            composer2.endDefaults();
            // Launches RefreshWorkersTask against model1 with l as its key. With l omitted, the
            // key is 0.
            Effects.launchEffect(l, new RefreshWorkersTask(model1, null), composer2);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // cellModifier is built from EmptyModifier with padding_4. The index, attempt and id
            // cells use it.
            UiModifier cellModifier = androidx.compose.foundation.layout.a.n(empty, DimenResources.dimensionResource(R.dimen.padding_4, composer2), 0.0F, 2);
            // highlightedModifier adds the theme base color at alpha 0.2 to cellModifier. It marks
            // the state and tag cells so every other cell is highlighted.
            UiModifier highlightedModifier = androidx.compose.foundation.a.f(cellModifier,
                    ColorUtils2.withAlpha(((ThemeColors) composer2.consume(ThemeLocals.COLORS)).baseColor(), 0.2F));
            // Reading workers as state makes this list recompose when model1.workers emits a new
            // list.
            ObservedState workers = ComposeResources.collectAsState(model1.workers, composer2);
            UiModifier scrollModifier = androidx.compose.foundation.a.s(empty, androidx.compose.foundation.a.q(composer2));
            composer2.startReplaceableGroup(-483455358);
            LayoutPolicy policy = ColumnPolicies.create(Arrangements.VERTICAL, Alignments.COLUMN_ALIGNMENT, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int hash = composer2.compoundKeyHash;
            LocalValues locals = composer2.currentLocals();
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            SkippableContent content = androidx.compose.ui.layout.a.n(scrollModifier);
            boolean validApplier = composer2.applier instanceof UiApplier;
            if (!validApplier) {
                ComposeResources.reportInvalidApplier();
                throw null;
            }
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, policy, NodeSetters.SET_POLICY);
            Updaters.set(composer2, locals, NodeSetters.SET_LOCALS);
            NodeUpdater setHash = NodeSetters.SET_HASH;
            if (composer2.inserting || !Preconditions.areEqual(composer2.rememberedValue(), hash)) {
                ComposeGlue.applyCompoundHash(hash, composer2, hash, setHash);
            }
            // Opens the column node that holds one row per worker.
            HashUtils.renderContent(0, content, new UpdateScope(composer2), composer2, 2058660585, 1492463628);
            Iterator iterator = ((List) workers.getValue()).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object o = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after Integer.MAX_VALUE increments, and
                // throwIndexOverflow reports that.
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                WorkerInfo info = (WorkerInfo) o;
                // Each row repeats the node steps of the column with a row policy. It holds five
                // text cells: position, state, run attempt, tags, and id.
                UiModifier rowModifier = androidx.compose.foundation.a.m(androidx.compose.foundation.a.q(composer2));
                composer2.startReplaceableGroup(693286680);
                LayoutPolicy rowPolicy = RowPolicies.create(Arrangements.HORIZONTAL, Alignments.ROW_ALIGNMENT, composer2);
                composer2.startReplaceableGroup(-1323940314);
                int rowHash = composer2.compoundKeyHash;
                LocalValues rowLocals = composer2.currentLocals();
                NodeFactory.COMPANION.getClass();
                NodeConstructor rowConstructor = NodeSetters.CONSTRUCTOR;
                SkippableContent rowContent = androidx.compose.ui.layout.a.n(rowModifier);
                if (!validApplier) {
                    ComposeResources.reportInvalidApplier();
                    throw null;
                }
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(rowConstructor);
                } else {
                    composer2.useNode();
                }
                Updaters.set(composer2, rowPolicy, NodeSetters.SET_POLICY);
                Updaters.set(composer2, rowLocals, NodeSetters.SET_LOCALS);
                NodeUpdater rowSetHash = NodeSetters.SET_HASH;
                if (composer2.inserting || !Preconditions.areEqual(composer2.rememberedValue(), rowHash)) {
                    ComposeGlue.applyCompoundHash(rowHash, composer2, rowHash, rowSetHash);
                }
                rowContent.invoke(new UpdateScope(composer2), composer2, Integer.valueOf(0));
                composer2.startReplaceableGroup(2058660585);
                // Shows the position in the current list starting at 0, not any id of the worker.
                TextViews.text(String.valueOf(index), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer2, 0, 0, 131068);
                TextViews.text(WorkStates.describe(info.state), highlightedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer2, 0, 0, 131068);
                TextViews.text(String.valueOf(info.runAttempt), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer2, 0, 0, 131068);
                HashSet tags = info.tags;
                Preconditions.checkNotNullExpressionValue("getTags(...)", tags);
                // Collects tags into a list so they can be rewritten and printed.
                ArrayList list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(tags, 10));
                for (String tag : (HashSet<String>) tags) {
                    Preconditions.checkNotNull(tag);
                    // Removes every occurrence of the loader package prefix, so a tag naming a
                    // worker class in that package shows only the class name.
                    list.add(StringReplace.replace(tag, "com.telsavia.telsavia.loader.", ""));
                }
                // Printed as [a, b]; tags come from a HashSet, so their order is not fixed between
                // runs.
                TextViews.text(list.toString(), highlightedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer2, 0, 0, 131068);
                String idText;
                Preconditions.checkNotNullExpressionValue("toString(...)", idText = info.id.toString());
                TextViews.text(idText, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0,
                        131068);
                // Closes the row; the call after the loop closes the column with different flags.
                ComposeGlue.endLayout(composer2, false, true, false, false);
                index = nextIndex;
            }
            ComposeGlue.endLayout(composer2, false, false, true, false);
            composer2.endGroup(false);
        }
        RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // WorkerListRestart gets model1, so a restart keeps the model already obtained from
            // the store owner.
            scope.updateScope(new WorkerListRestart(model1, l, changed, defaults, 7));
        }
    }

    /**
     * The cast requires viewBinder to be an ItemSharer. details goes through with null as the
     * second argument.
     */
    public static void bind(ShareTarget viewBinder, CollectionDetails details) {
        ((ItemSharer) viewBinder).addItemToCollection(details, null);
    }

    /**
     * Accepts 0 <= i < i2. For example i = 5 with size 5 fails with "index (5) must be less than
     * size (5)".
     */
    public static void checkElementIndex(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        String message;
        // A negative index is reported before the size is checked. Only a non-negative index with
        // a negative size gives IllegalArgumentException.
        if (i >= 0) {
            if (i2 < 0) {
                throw new IllegalArgumentException(HashUtils.concat("negative size: ", i2));
            }
            message = MessageFormatter.format("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(i), Integer.valueOf(i2)});
        } else {
            message = MessageFormatter.format("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(i)});
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Unlike checkElementIndex, i == i2 passes, so position 5 of size 5 is valid.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i, i2, "index"));
        }
    }

    /**
     * Requires 0 <= start i <= end i2 <= size i3.
     */
    public static void checkRangeIndex(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            // Reports the first rule broken, in this order: bad start, bad end, then end before
            // start. For example (3, 2, 5) yields "end index (2) must not be less than start index
            // (3)".
            throw new IndexOutOfBoundsException((i >= 0 && i <= i3) ? (i2 >= 0 && i2 <= i3) ? MessageFormatter.format("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(i2), Integer.valueOf(i)}) : outOfBoundsMessage(i2, i3, "end index") : outOfBoundsMessage(i, i3, "start index"));
        }
    }

    /**
     * Two nulls are equal. A null first argument never reaches equals and is unequal to anything
     * non-null.
     */
    public static boolean equalsNullable(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Returns the first element in iteration order, or str when the collection is empty, so the
     * result can be either type.
     */
    public static Object firstOrDefault(AbstractCollection abstractCollection, String str) {
        Iterator it = abstractCollection.iterator();
        return it.hasNext() ? it.next() : str;
    }

    /**
     * Lists read the last index directly. An empty list throws NoSuchElementException, as next()
     * does on an empty iterator below.
     */
    public static Object lastElement(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        // Other iterables are walked to the end, which costs one step per element.
        Iterator it = iterable.iterator();
        Object objNext = it.next();
        while (it.hasNext()) {
            objNext = it.next();
        }
        return objNext;
    }

    /**
     * Builds the message for an index that is negative or above size i2. A negative size throws
     * IllegalArgumentException instead of returning a message.
     */
    public static String outOfBoundsMessage(int i, int i2, String str) {
        if (i < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", new Object[]{str, Integer.valueOf(i)});
        }
        if (i2 < 0) {
            throw new IllegalArgumentException(HashUtils.concat("negative size: ", i2));
        }
        return MessageFormatter.format("%s (%s) must not be greater than size (%s)", new Object[]{str, Integer.valueOf(i), Integer.valueOf(i2)});
    }

    /**
     * Same rule as equalsNullable.
     */
    public static boolean safeEquals(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static final long brandColor(Composer2 composer) {
        ComposerEngine composer2 = (ComposerEngine) composer;
        composer2.startReplaceableGroup(-815036099);
        // Reads colorBrand from the current Context as an ARGB int and converts it through a.b
        // into the long color value.
        long jB = androidx.compose.ui.graphics.a.b(((Context) composer2.consume(AndroidLocals.CONTEXT)).getColor(R.color.colorBrand));
        composer2.endGroup(false);
        return jB;
    }

    /**
     * The simple class name, with 0 as the second argument.
     */
    public static SettingsState describeClass(Object obj) {
        return new SettingsState(obj.getClass().getSimpleName(), 0);
    }

    // Whether a value can be kept in saved instance state.
    public static final boolean isSavedStateValue(Object obj) {
        boolean isState = obj instanceof SnapshotState;
        boolean result = true;
        if (isState) {
            SnapshotState state = (SnapshotState) obj;
            // A state with any other mutation policy is refused, even if its value could be saved.
            if (state.policy() != NeverEqual.INSTANCE && state.policy() != StructuralEquality.INSTANCE && state.policy() != ReferentialEquality.INSTANCE) {
                return false;
            }
            Object value = state.getValue();
            // A null value is allowed, and a non-null value must itself pass this check.
            return value != null ? isSavedStateValue(value) : result;
        }
        // An object that is both a FunctionMarker and Serializable is refused even though
        // Serializable is listed.
        if ((obj instanceof FunctionMarker) && (obj instanceof Serializable)) {
            return false;
        }
        Class[] types = parcelableTypes;
        // Accepts the first matching listed type. An Integer passes as Serializable, while a plain
        // Object matches none and fails.
        for (int i = 0; i < 7; i++) {
            if (types[i].isInstance(obj)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes 0.2 to withAlpha, the same factor workerList uses for highlightedModifier.
     */
    public static final long lightenColor(long j) {
        return ColorUtils2.withAlpha(j, 0.2f);
    }

    /**
     * Passes 0.5 to withAlpha, a stronger factor than lightenColor.
     */
    public static final long lightenColorStrong(long j) {
        return ColorUtils2.withAlpha(j, 0.5f);
    }
}
