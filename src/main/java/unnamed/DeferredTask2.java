/*
 * Bundles many zero-argument callbacks into one class: each instance stores an integer kind plus
 * two captured objects, owner and arg, and invoke() switches on kind to run one body. Kinds that
 * return nothing go through runTask(), kinds 18 and 19 go through resolveFile(), and kinds 23 and
 * 24 go through createPagingSource(); each of these helpers switches on the same kind again. All
 * other kinds are computed inline in invoke(). The one-purpose constructor fixes kind 13, while
 * the general constructor takes owner, kind and arg. Any throwable raised inside invoke() leaves
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.paging.PagingSource;

import com.telsavia.telsavia.loader.MediaUploadWorker;
import com.telsavia.telsavia.ui.component.screen.AddProfileSectionViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each instance is one captured callback; kind is final, so every call to invoke on the same
 * instance takes the same branch.
 */
public final class DeferredTask2 extends Lambda implements NoArgFunction {
    // Selects which of the lambda bodies merged into this class runs.
    public final int kind;
    /**
     * Captured value whose type depends on kind; each branch casts it to what it needs, so an
     * instance built with a mismatched kind and value fails with ClassCastException when invoked.
     */
    public final Object arg;
    /**
     * Second captured value, cast per kind like arg; several branches call methods on it or write
     * into it.
     */
    public final Object owner;

    /**
     * Builds the kind 13 callback: arg holds the node whose chain runTask walks, and owner is the
     * holder that receives the accumulated CarrierState.
     */
    public DeferredTask2(androidx.compose.ui.node.a isSelected, CollectionResult highlighted) {
        super(0);
        this.kind = 13;
        this.arg = isSelected;
        this.owner = highlighted;
    }

    /**
     * Builds the paging source for kinds 23 and 24; invoke routes no other kind here, so the
     * default branch serves kind 24.
     */
    public final PagingSource createPagingSource() {
        int kind = this.kind;
        Object arg = this.arg;
        Object owner = this.owner;
        switch (kind) {
            case 23: {
                // Kind 23: owner is the factory supplying the column DAO, and arg is the
                // collection id to filter by.
                ColumnDao columnDao = ((PagedFlowFactory) owner).columnDao;
                String collectionId = (String) arg;
                columnDao.getClass();
                TreeMap pool = SqlStatement.queryPool;
                // The count 1 matches the single ? placeholder, which bindString fills at its
                // one-based index 1 on the next line.
                SqlStatement statement = TypeCheckerContext.acquire(1, "SELECT * from columns_table where collectionId = ? ORDER BY orderValue ASC");
                statement.bindString(1, collectionId);
                // Only the columns table is listed with the statement, alongside the database the
                // DAO uses.
                String[] tables = new String[]{"columns_table"};
                Database database = columnDao.database;
                return new SqlPagingSource(statement, database, tables, 0);
            }
            default: {
                // Kind 24: owner is cast through MediatorOwner to the repository holding the DAO
                // wrapper, and arg supplies the scope whose enum constant name is the query key.
                DaoWrapper daoWrapper = ((CollectionListingRepository) ((MediatorOwner) owner)).daoHolder;
                String scopeName = ((ListingScope) arg).scope.name();
                daoWrapper.getClass();
                Intrinsics.checkNotNullParameter(scopeName, "name");
                ListedCollectionDaoImpl dao = (ListedCollectionDaoImpl) daoWrapper.dao;
                dao.getClass();
                TreeMap pool = SqlStatement.queryPool;
                // Rows come back in orderIndex order for the one scopeName bound below.
                SqlStatement statement = TypeCheckerContext.acquire(1, "SELECT * FROM listed_collection_table WHERE scopeName = ? ORDER BY orderIndex");
                statement.bindString(1, scopeName);
                String[] tables = new String[]{"listed_collection_table"};
                Database database = dao.database;
                // Unlike kind 23, this source also receives the DAO itself, along with the
                // statement, database and table list.
                return new CollectionCursorMapper(dao, statement, database, tables);
            }
        }
    }

    /**
     * General constructor; note the order: the first argument becomes owner and the third becomes
     * arg, with kind in between.
     */
    public DeferredTask2(Object p0, int p1, Object p2) {
        super(0);
        this.kind = p1;
        this.owner = p0;
        this.arg = p2;
    }

    /**
     * Dispatches on kind. Side-effect kinds delegate to runTask and return the shared UnitValue, a
     * few kinds delegate to resolveFile or createPagingSource, and the rest compute and return a
     * value inline.
     */
    @Override
    public final Object invoke() {
        // The whole switch sits in one try, so checked exceptions pass out unchanged through
        // sneakyThrow, such as the FileNotFoundException that openInputStream may raise for kind
        // 25.
        try {
            UnitValue unit = UnitValue.INSTANCE;
            int kind = this.kind;
            Object result = null;
            Object arg = this.arg;
            Object owner = this.owner;
            switch (kind) {
                case 0:
                    this.runTask();
                    return unit;
                case 1: {
                    // Kinds 1 and 3 share a shape: owner is a state read for its current snapshot,
                    // and arg supplies the state whose nearestRange is paired with that snapshot
                    // in a ChildScope.
                    ListSnapshot snapshot = (ListSnapshot) ((StateValue) owner).getValue();
                    ListHolder holder = (ListHolder) arg;
                    ChildScope scope = new ChildScope((EmptyIntRange) holder.state.nearestRange.getValue(), snapshot);
                    return new ListPlacement(holder, snapshot, scope);
                }
                case 2: {
                    ScrollMetrics metrics = (ScrollMetrics) ((NoArgFunction) owner).invoke();
                    ScrollController controller = (ScrollController) arg;
                    // While scrolling, returns one more than the viewport size, e.g. 501.0 for a
                    // viewport of 500; otherwise returns the controller's velocity.
                    return controller.isScrolling() ? metrics.viewportSize() + 1.0F : controller.getVelocity();
                }
                case 3: {
                    GridSnapshot snapshot = (GridSnapshot) ((StateValue) owner).getValue();
                    ThumbHolder holder = (ThumbHolder) arg;
                    ChildScope scope = new ChildScope((EmptyIntRange) holder.state.nearestRange.getValue(), snapshot);
                    return new ThumbPlacement(holder, snapshot, scope);
                }
                case 4: {
                    // A non-null owner rectangle is returned as is. Only when it is null is a
                    // value built from arg's compute input, placed at PackedOffset.ZERO with that
                    // input's packed size; if that input is also null, the result stays null.
                    Rect2 rect = (Rect2) owner;
                    if (rect == null) {
                        ComputeInput coordinates = ((ComputeSource) arg).getComputeInput();
                        if (coordinates != null) {
                            long size = OffsetUtils.packSize(coordinates.size());
                            result = OffsetUtils.packOffset(PackedOffset.ZERO, size);
                        }
                    } else {
                        result = rect;
                    }
                    return result;
                }
                case 5:
                    this.runTask();
                    return unit;
                case 6: {
                    // Wraps arg's integer code in a ScrollEventResult for owner's callback and
                    // always reports true.
                    EventCallback callback = ((ScrollHandle) owner).onEvent;
                    int code = ((ScrollEventSource) arg).code;
                    callback.invoke(new ScrollEventResult(code));
                    return Boolean.TRUE;
                }
                case 7: {
                    // Kind 7 computes a packed position from the current drag and selection. Every
                    // early exit falls to PackedOffset.UNSPECIFIED, and arg's packed size supplies
                    // the width used as a distance limit.
                    ScrollManager manager = (ScrollManager) owner;
                    long packedSize = ((Size2) ((ActionState) arg).getValue()).packed;
                    Intrinsics.checkNotNullParameter(manager, "manager");
                    long position;
                    found: {
                        // Empty text skips straight to UNSPECIFIED.
                        if (manager.currentValue().annotated.text.length() != 0) {
                            ScrollDirection direction = (ScrollDirection) manager.draggingHandle.getValue();
                            int mapped;
                            if (direction == null) {
                                // No handle being dragged maps to -1, which also ends in
                                // UNSPECIFIED.
                                mapped = -1;
                            } else {
                                mapped = ScrollManagerSwitchMap.$SwitchMap$unnamed$ScrollDirection[direction.ordinal()];
                            }
                            if (mapped != -1) {
                                int offset;
                                // Mapped values 1 and 2 take the selection start, and 3 takes the
                                // selection end; any other value throws UnknownResultException.
                                if (mapped != 1 && mapped != 2) {
                                    if (mapped != 3) {
                                        throw new UnknownResultException();
                                    }
                                    offset = Selection.end(manager.currentValue().selection);
                                } else {
                                    long selection = manager.currentValue().selection;
                                    int stability = Selection.stability;
                                    // The selection long holds the start in its upper 32 bits, so
                                    // shifting right by 32 extracts it; e.g. a value of (5 << 32)
                                    // | 9 yields 5.
                                    offset = (int) (selection >> 32);
                                }
                                // The offset is mapped into transformed-text terms before any
                                // layout lookup, because the layout below is queried with it.
                                int transformed = manager.offsetMapping.toTransformed(offset);
                                ScrollHandle scrollHandle = manager.scrollHandle;
                                // Each of the following null checks, on the handle, layout record,
                                // layout, span and buffer, sends a missing piece to UNSPECIFIED.
                                if (scrollHandle != null) {
                                    LayoutRecord record = scrollHandle.layoutResult();
                                    if (record != null) {
                                        LineLayout layout = record.layout;
                                        if (layout != null) {
                                            ScrollHandle spanHandle = manager.scrollHandle;
                                            if (spanHandle != null) {
                                                TextSpan span = spanHandle.span;
                                                if (span != null) {
                                                    TextBuffer buffer = span.buffer;
                                                    if (buffer != null) {
                                                        EmptyIntRange indices = StringUtils.indices(buffer);
                                                        Comparable comparable;
                                                        // Clamps the transformed offset into the buffer's
                                                        // index range. A BoundedRange uses coerceIn;
                                                        // otherwise negatives become 0 and values past last
                                                        // become last, e.g. 12 with last 9 becomes 9.
                                                        if ((Object) indices instanceof BoundedRange) {
                                                            comparable = MathUtils.coerceIn(transformed, (BoundedRange) (Object) indices);
                                                            transformed = ((Number) comparable).intValue();
                                                        } else {
                                                            if (indices.isEmpty()) {
                                                                // An empty range has no valid index to clamp into,
                                                                // so this throws instead of picking one.
                                                                throw new IllegalArgumentException("Cannot coerce value to an empty range: "
                                                                        + indices + ".");
                                                            }
                                                            if (transformed < 0) {
                                                                comparable = 0;
                                                                transformed = ((Number) comparable).intValue();
                                                            } else {
                                                                int last = indices.last;
                                                                if (transformed > last) {
                                                                    comparable = last;
                                                                    transformed = ((Number) comparable).intValue();
                                                                }
                                                            }
                                                        }
                                                        // Only the vertical center of the character bounds
                                                        // is kept for the final point; its x is replaced by
                                                        // the clamped drag x.
                                                        long center = layout.boundsAt(transformed).center();
                                                        ScrollHandle coordinatesHandle = manager.scrollHandle;
                                                        if (coordinatesHandle != null) {
                                                            ComputeInput layoutCoordinates = coordinatesHandle.layoutCoordinates;
                                                            if (layoutCoordinates != null) {
                                                                LayoutRecord innerRecord = coordinatesHandle.layoutResult();
                                                                if (innerRecord != null) {
                                                                    ComputeInput innerCoordinates = innerRecord.coordinates;
                                                                    if (innerCoordinates != null) {
                                                                        // The drag position is transformed between the two
                                                                        // coordinate objects before its x is compared with
                                                                        // positions taken from the layout.
                                                                        PackedOffset dragPosition = (PackedOffset) manager.dragPosition.getValue();
                                                                        if (dragPosition != null) {
                                                                            float dragX = PackedOffset.xOf(innerCoordinates.transform(layoutCoordinates, dragPosition.packed));
                                                                            int line = layout.lineForOffset(transformed);
                                                                            int lineStart = layout.lineStart(line);
                                                                            int lineEnd = layout.lineEnd(line, true);
                                                                            boolean reversed;
                                                                            // The selection counts as reversed when its start
                                                                            // lies after its end, and this flag is passed to
                                                                            // both horizontal position lookups.
                                                                            if ((int) (manager.currentValue().selection >> 32) > Selection.end(manager.currentValue().selection)) {
                                                                                reversed = true;
                                                                            } else {
                                                                                reversed = false;
                                                                            }
                                                                            // startX and endX bound the line holding the offset.
                                                                            // The drag x is clamped between their min and max,
                                                                            // so a line whose startX exceeds endX still gives a
                                                                            // valid range.
                                                                            float startX = Icon2.horizontalPosition(layout, lineStart, true, reversed);
                                                                            float endX = Icon2.horizontalPosition(layout, lineEnd, false, reversed);
                                                                            float clampedX = MathUtils.clamp(dragX, Math.min(startX, endX), Math.max(startX, endX));
                                                                            // Half the width, in whole pixels.
                                                                            if (!(Math.abs(dragX - clampedX) > (int) (packedSize >> 32) / 2)) {
                                                                                // The drag must lie within half of arg's width of
                                                                                // the clamped x. With width 100 the limit is 50: a
                                                                                // dragX of 300 against a clamped 240 (distance 60)
                                                                                // yields UNSPECIFIED, while 280 (distance 40)
                                                                                // passes, and the point is then transformed back
                                                                                // between the coordinate objects.
                                                                                position = layoutCoordinates.transform(innerCoordinates, Button.offsetOf(clampedX, PackedOffset.yOf(center)));
                                                                                break found;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached by every failed check above; the labeled break skips this line
                        // on the one successful path.
                        position = PackedOffset.UNSPECIFIED;
                    }
                    return new PackedOffset(position);
                }
                case 8:
                case 9:
                case 10:
                case 11:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                    this.runTask();
                    return unit;
                case 18:
                case 19:
                    // Kinds 18 and 19 resolve a file from the captured context and spec.
                    return this.resolveFile();
                case 20:
                case 21:
                    this.runTask();
                    return unit;
                case 22:
                    // Pairs the two captured references without further work.
                    return new SourceTargetBinding((SourceRef) owner, (TargetRef) arg);
                case 23:
                case 24:
                    return this.createPagingSource();
                case 25:
                    // Opens arg's URI through the worker's application context; the caller
                    // receives the open stream and is responsible for closing it.
                    return ((MediaUploadWorker) owner).appContext.getContentResolver().openInputStream((Uri) arg);
                case 26:
                    this.runTask();
                    return unit;
                case 27: {
                    // Kind 27 turns a file into a content URI through FileProvider with a fixed
                    // authority, adding a copy-and-retry path for one manufacturer.
                    Context context = (Context) owner;
                    File file = (File) arg;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(file, "file");
                    String manufacturer = Build.MANUFACTURER;
                    Preconditions.checkExpression("MANUFACTURER", manufacturer);
                    // Locale.ROOT keeps the lowercase comparison independent of the device's
                    // default locale.
                    String lowerManufacturer = manufacturer.toLowerCase(Locale.ROOT);
                    Preconditions.checkExpression("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerManufacturer);
                    Uri uri;
                    // Only for this manufacturer is an IllegalArgumentException from getUriForFile
                    // caught; for all others it propagates.
                    if (Intrinsics.areEqual("huawei", lowerManufacturer)) {
                        try {
                            uri = FileProvider.getUriForFile(context, "com.telsavia.telsavia.fileprovider", file);
                        } catch (IllegalArgumentException error) {
                            Intrinsics.checkNotNullParameter("ANR Risk -- Copying the file the location cache to avoid Huawei \'external-files-path\' bug for N+ devices: " + error, "msg");
                            // The copy goes into a cache subfolder named by the raw, not
                            // lowercased, manufacturer string and keeps the original file name.
                            File cacheFolder = new File(context.getCacheDir(), Build.MANUFACTURER);
                            File cachedFile = new File(cacheFolder, file.getName());
                            FileInputStream inputStream = null;
                            FileOutputStream outputStream = null;
                            try {
                                inputStream = new FileInputStream(file);
                                outputStream = new FileOutputStream(cachedFile);
                                // Copies the whole file in 8192-byte chunks, then asks for a URI
                                // of the cached copy instead.
                                StreamUtils.copy(inputStream, outputStream, 8192);
                                LoggerFor.debug(ImageStore.class.getSimpleName(), "Completed Android N+ Huawei file copy. Attempting to return the cached file");
                                uri = FileProvider.getUriForFile(context, "com.telsavia.telsavia.fileprovider", cachedFile);
                            } catch (IOException copyError) {
                                AtomicBoolean enabled = AppLog.enabled;
                                // A failed copy is logged and reported as a new
                                // IllegalArgumentException carrying the IOException as its cause.
                                AppLog.logError("Failed to copy the Huawei file. Re-throwing exception", copyError);
                                throw new IllegalArgumentException("Huawei devices are unsupported for Android N", copyError);
                            } finally {
                                // Runs after success or failure and closes both streams opened for
                                // the copy.
                                StreamUtils.closeQuietly(inputStream);
                                StreamUtils.closeQuietly(outputStream);
                            }
                        }
                    } else {
                        uri = FileProvider.getUriForFile(context, "com.telsavia.telsavia.fileprovider", file);
                    }
                    // The resulting URI is null-checked before it is returned.
                    Preconditions.checkNotNull(uri);
                    return uri;
                }
                case 28:
                    this.runTask();
                    return unit;
                default:
                    this.runTask();
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the kinds that produce only side effects. invoke calls it for kinds 0, 5, 8 to 11, 13
     * to 17, 20, 21, 26, 28 and any kind with no case of its own, and the default here handles
     * that last group.
     */
    public final void runTask() {
        int kind = this.kind;
        Object arg = this.arg;
        Object owner = this.owner;
        switch (kind) {
            // Stores a new state built from arg's query with Factory.DEFAULT into the result
            // holder.
            case 0: {
                ((CollectionResult) owner).value = ComposeHelper.createState(((CollectionQuery) arg), Factory.DEFAULT);
                return;
            }
            case 5: {
                SelectionSnapshot snapshot = (SelectionSnapshot) owner;
                long selection = snapshot.selection;
                ActionState state = (ActionState) arg;
                // Writes the snapshot only when the selection range or the composition differs
                // from what the state holds, so an equal snapshot causes no state write.
                if (Selection.rangesEqual(selection, ((SelectionSnapshot) state.getValue()).selection)) {
                    Selection composition = ((SelectionSnapshot) state.getValue()).composition;
                    if (Intrinsics.areEqual(snapshot.composition, composition)) {
                        return;
                    }
                }
                state.setValue(snapshot);
                return;
            }
            case 8: {
                // Calls the optional callback only while the view state's handled flag is false; a
                // null callback is skipped.
                if (!(Boolean) ((ViewState) owner).handled.getValue()) {
                    NoArgFunction callback = (NoArgFunction) arg;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return;
            }
            case 9: {
                Item item = (Item) owner;
                ItemState state = (ItemState) arg;
                // Nothing happens when the item already equals the current one. Otherwise every
                // entry of items is visited with an ItemLambda for this item, and the listener, if
                // set, is invalidated.
                if (!Intrinsics.areEqual(item, state.current)) {
                    ArrayList items = state.items;
                    ListUtils.forEachWithIndex(new ItemLambda(item, 1), items);
                    Listener listener = state.listener;
                    if (listener != null) {
                        ((ScopeUpdateScope) listener).invalidate();
                    }
                }
                return;
            }
            case 10: {
                ((ScrollEventHost) owner).onEvent.invoke(((ScrollEventArg) arg));
                return;
            }
            case 11: {
                ((CollectionResult) owner).value = ((ScrollDirectionSource) arg).compute();
                return;
            }
            case 13: {
                // Walks the node chain of arg looking for nodes whose kinds mask has bit 8, and
                // accumulates each ModifierCarrier it finds into the CarrierState held by owner.
                ModifierChain chain = ((androidx.compose.ui.node.a) arg).K0;
                CollectionResult result = (CollectionResult) owner;
                // The tail's aggregate mask lets the whole walk be skipped when it lacks bit 8.
                if ((chain.tail.aggregateKinds & 8) != 0) {
                    for (ModifierNodeBase2 node = chain.head; node != null; node = node.child) {
                        if ((node.kinds & 8) != 0) {
                            ModifierNodeBase2 current = node;
                            ObjectList stack = null;
                            // Inner loop: current is the node being visited and stack holds
                            // pending delegates; the loop ends when both are exhausted.
                            while (current != null) {
                                if (current instanceof ModifierCarrier) {
                                    ModifierCarrier carrier = (ModifierCarrier) current;
                                    // A carrier that merges descendants starts a fresh
                                    // CarrierState, replacing any earlier one, and marks it
                                    // merging before applying itself.
                                    if (carrier.shouldMergeDescendants()) {
                                        CarrierState state = new CarrierState();
                                        result.value = state;
                                        state.merging = true;
                                    }
                                    // Clearing is flagged on whatever state result currently
                                    // holds, and the carrier then applies itself to that same
                                    // state.
                                    if (carrier.shouldClearDescendants()) {
                                        ((CarrierState) result.value).clearing = true;
                                    }
                                    carrier.applyTo((CarrierState) result.value);
                                } else if ((current.kinds & 8) != 0 && current instanceof DelegatingModifierNode) {
                                    // Scans the delegate list, keeping a first match in current
                                    // and switching to the stack once a second match appears.
                                    ModifierNodeBase2 delegate = ((DelegatingModifierNode) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.next) {
                                        if ((delegate.kinds & 8) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created lazily, only on the second
                                                    // matching delegate, with room for 16 entries.
                                                    stack = new ObjectList(new ModifierNodeBase2[16]);
                                                }
                                                if (current != null) {
                                                    // Moves the first match out of current onto the
                                                    // stack, so it and every later match are visited
                                                    // from the stack.
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited next without using the stack.
                                    if (count == 1) {
                                        // Restarts the loop with the single delegate as current.
                                        continue;
                                    }
                                }
                                // Takes the next pending node, or null when none is left, which
                                // ends the inner loop; a non-carrier without matching delegates
                                // reaches here directly.
                                current = ComposeHelper.popOrNull(stack);
                            }
                        }
                    }
                }
                return;
            }
            case 14: {
                // Kind 14 runs a placement round on owner's lookahead pass and arg's measurer. It
                // resets the place-order counter, marks every entry of the node's list as
                // unplaced, places, then finds the entries that stayed unplaced.
                LayoutPass pass = (LayoutPass) owner;
                LayoutDelegateRef delegate = pass.layoutDelegate;
                delegate.nextLookaheadPlaceOrder = 0;
                ObjectList children = delegate.layoutNode.w();
                int size = children.size;
                if (size > 0) {
                    Object[] content = children.content;
                    int index = 0;
                    do {
                        LayoutPass child = ((androidx.compose.ui.node.a) content[index]).L0.lookaheadPass;
                        Preconditions.checkNotNull(child);
                        // Saving the old order and setting placeOrder to Integer.MAX_VALUE lets
                        // the second loop tell which entries placeChildren left untouched; entries
                        // in measured state 2 move to 3 before placement.
                        child.previousPlaceOrder = child.placeOrder;
                        child.placeOrder = Integer.MAX_VALUE;
                        if (child.measuredState == 2) {
                            child.measuredState = 3;
                        }
                    } while (++index < size);
                }
                // The alignment-owner hooks run with PRE_MEASURE before placeChildren and with
                // POST_MEASURE after the second loop.
                pass.forEachAlignmentOwner(ViewConfig.PRE_MEASURE);
                ((Measurer) arg).measureResult().placeChildren();
                ObjectList placed = pass.layoutDelegate.layoutNode.w();
                int placedSize = placed.size;
                if (placedSize > 0) {
                    Object[] content = placed.content;
                    int index = 0;
                    do {
                        LayoutPass child = ((androidx.compose.ui.node.a) content[index]).L0.lookaheadPass;
                        Preconditions.checkNotNull(child);
                        int previousPlaceOrder = child.previousPlaceOrder;
                        int placeOrder = child.placeOrder;
                        // An entry is marked unplaced only if its order changed and placeChildren
                        // left it at MAX_VALUE. For example, previous 3 with current MAX_VALUE
                        // marks it, while MAX_VALUE before and after does not.
                        if (previousPlaceOrder != placeOrder && placeOrder == Integer.MAX_VALUE) {
                            child.markSubtreeNotPlaced();
                        }
                    } while (++index < placedSize);
                }
                pass.forEachAlignmentOwner(ViewConfig.POST_MEASURE);
                return;
            }
            case 15: {
                // Kind 15 repeats the kind 14 round on the measure pass, using nextPlaceOrder and
                // the PRE_LAYOUT and POST_LAYOUT hooks, and places through arg's inner measure
                // result.
                LayoutPassAlt pass = (LayoutPassAlt) owner;
                LayoutDelegateRef delegate = pass.layoutDelegate;
                delegate.nextPlaceOrder = 0;
                ObjectList children = delegate.layoutNode.w();
                int size = children.size;
                if (size > 0) {
                    Object[] content = children.content;
                    int index = 0;
                    do {
                        LayoutPassAlt child = ((androidx.compose.ui.node.a) content[index]).L0.measurePass;
                        child.previousPlaceOrder = child.placeOrder;
                        child.placeOrder = Integer.MAX_VALUE;
                        if (child.measuredState == 2) {
                            child.measuredState = 3;
                        }
                    } while (++index < size);
                }
                pass.forEachAlignmentOwner(ViewConfig.PRE_LAYOUT);
                ((androidx.compose.ui.node.a) arg).K0.inner.measureResult().placeChildren();
                androidx.compose.ui.node.a layoutNode = pass.layoutDelegate.layoutNode;
                ObjectList placed = layoutNode.w();
                int placedSize = placed.size;
                if (placedSize > 0) {
                    Object[] content = placed.content;
                    int index = 0;
                    do {
                        androidx.compose.ui.node.a child = (androidx.compose.ui.node.a) content[index];
                        // Unlike kind 14, any change of order triggers two calls on the layout
                        // node, and the subtree is marked unplaced only when u() reports
                        // MAX_VALUE.
                        if (child.L0.measurePass.previousPlaceOrder != child.u()) {
                            layoutNode.K();
                            layoutNode.z();
                            if (child.u() == Integer.MAX_VALUE) {
                                child.L0.measurePass.markSubtreeNotPlaced();
                            }
                        }
                    } while (++index < placedSize);
                }
                pass.forEachAlignmentOwner(ViewConfig.POST_LAYOUT);
                return;
            }
            case 16: {
                HostNode node = (HostNode) owner;
                HostInput input = (HostInput) arg;
                HostConfig config = HostNode.CONFIG;
                // Passes arg to the host node's update.
                node.update(input);
                return;
            }
            case 17: {
                IndexState state = (IndexState) ((IndexStateOwner) owner);
                // Advances the index cyclically over arg's array length, e.g. index 2 with length
                // 3 becomes 0; an empty array makes the modulo divide by zero and throw
                // ArithmeticException.
                state.setIndex((state.getIndex() + 1) % ((Object[]) arg).length);
                return;
            }
            // Pops arg from owner's router, passing false as the flag.
            case 20: {
                ((DialogRouter) owner).pop(((BackStackItem) arg), false);
                return;
            }
            // Hands arg to owner's dispatch.
            case 21: {
                ((EventHub) owner).dispatch(((EventItem) arg));
                return;
            }
            // Calls owner with the profile details as its one argument.
            case 26: {
                ((OneArgFunction) owner).invoke(((ProfileDetails) arg));
                return;
            }
            case 28: {
                // Kind 28 reads the pending request from the view model's section source and
                // launches AddSectionCoroutine in the model's scope on the background dispatcher;
                // the context is only null-checked, never used.
                AddProfileSectionBase base = (AddProfileSectionBase) owner;
                Context context = (Context) arg;
                AddProfileSectionViewModel model = (AddProfileSectionViewModel) base;
                model.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                SectionRequest request = (SectionRequest) model.sectionSource.get();
                CoroutineUtils.launch(Checks.scopeOf(model), Dispatchers2.background, 0, new AddSectionCoroutine(model, request, null), 2);
                return;
            }
            // Unwraps the ValueBox in arg and passes its value to owner.
            default: {
                ((OneArgFunction) owner).invoke(((ValueBox) arg).value);
                return;
            }
        }
    }

    /**
     * Resolves a file from the captured context: kind 18 uses Button.fileFor with a StoreSpec
     * name, and the default branch, used for kind 19, uses CoroutineUtils.dataFile with a
     * PreferenceSpec name.
     */
    public final File resolveFile() {
        int kind = this.kind;
        Object arg = this.arg;
        Object owner = this.owner;
        switch (kind) {
            case 18: {
                Context context = (Context) owner;
                Preconditions.checkExpression("applicationContext", context);
                return Button.fileFor(context, ((StoreSpec) arg).fileName);
            }
            default: {
                Context context = (Context) owner;
                Preconditions.checkExpression("applicationContext", context);
                return CoroutineUtils.dataFile(context, ((PreferenceSpec) arg).fileName);
            }
        }
    }

    // Rethrows checked exceptions from invoke(), which declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter has no runtime check, so the original throwable
        // leaves as is; the method never returns normally despite its return type.
        throw (T) thrown;
    }
}
