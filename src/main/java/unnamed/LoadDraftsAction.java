/*
 * Coroutine body that loads saved drawing drafts for a drafts view model and publishes them as
 * list items. On the first run for a store, it reads every draft data file in the store's
 * directory and parses each one into an entry. It then deletes entries whose cover image is
 * missing, empty or flagged by needsBackgroundImage, and stores the rest in the store's map keyed
 * by id. Every run then sorts that map newest first and rebuilds each entry into a DraftsState
 * from its viewport, its action list and its cover bitmap. The resulting list, an empty flag and
 * draftKey are written into the view model's state flows. The store's initialized flag and draft
 * map are shared with other users of the store.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.telsavia.telsavia.ui.component.draw.DraftsViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

/**
 * A two-argument suspend lambda: create binds the coroutine scope, and invokeSuspend does all the
 * work in one pass without ever returning the suspended marker.
 */
public final class LoadDraftsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and cast to CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final DraftsViewModel model;
    /**
     * Written into the view model's last-refresh flow as the final step.
     */
    public final long draftKey;

    public LoadDraftsAction(DraftsViewModel model, long draftKey, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.draftKey = draftKey;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // A fresh copy is made per invocation, so each run keeps its own scope and the receiver is
        // left unchanged.
        LoadDraftsAction copy = new LoadDraftsAction(model, draftKey, continuation);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Runs the copy synchronously and always returns Unit, whatever invokeSuspend produced.
        LoadDraftsAction copy = (LoadDraftsAction) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure; otherwise the argument is not
        // used.
        ResultKt.throwOnFailure(o);
        CoroutineScope scope = (CoroutineScope) this.scope;
        DraftsViewModel viewModel = this.model;
        DraftStore draftStore = viewModel.draftCache;
        // Reads the draft files from disk once per store; a failed read is retried on a later call
        if (!draftStore.initialized.getAndSet(true)) {
            File draftDir = draftStore.draftDir;
            try {
                // If the directory still does not exist after mkdir, listFiles returns null and
                // the null branch below yields an empty list.
                if (!draftDir.exists()) {
                    draftDir.mkdir();
                }
                // Only names starting with "image-data-" count as draft data; the "image-cover-"
                // files that sit in the same directory are excluded here.
                File[] fileArrListFiles = draftDir.listFiles(file -> file.getName().startsWith("image-data-"));
                String str = "INFO all draft files " + String.valueOf(fileArrListFiles != null ? Integer.valueOf(fileArrListFiles.length) : null);
                AppLog.d(DraftStore.class.getSimpleName(), str);
                List draftFiles;
                if (fileArrListFiles != null) {
                    draftFiles = ArraysKt.toList(fileArrListFiles);
                } else {
                    draftFiles = CollectionsKt.emptyList();
                }
                int fileCount = draftFiles.size();
                ArrayList fileNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(draftFiles, 10));
                Iterator fileIterator = draftFiles.iterator();
                while (fileIterator.hasNext()) {
                    fileNames.add(((File) fileIterator.next()).getName());
                }
                String str2 = "INFO all draft files " + fileCount + " " + fileNames;
                AppLog.d(DraftStore.class.getSimpleName(), str2);
                ArrayList arrayList = new ArrayList();
                Iterator it = draftFiles.iterator();
                while (it.hasNext()) {
                    File draftFile = (File) it.next();
                    // Each file is read whole as UTF-8, and closeFinally closes the reader on both
                    // the success and the failure path. An open or read failure propagates to the
                    // outer catch and abandons the whole load, including the files not yet read.
                    Intrinsics.checkNotNull(draftFile);
                    Charset charset = Charsets.UTF_8;
                    Intrinsics.checkNotNullParameter(charset, "charset");
                    InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(draftFile), charset);
                    String draftText;
                    try {
                        draftText = TextStreamsKt.readText(inputStreamReader);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(inputStreamReader, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(inputStreamReader, null);
                    // A file whose text does not parse is dropped from the result but is not
                    // deleted from disk.
                    DraftEntry draftEntryParseDraft = DraftStore.parseDraft(draftText);
                    if (draftEntryParseDraft != null) {
                        arrayList.add(draftEntryParseDraft);
                    }
                }
                String str3 = "INFO all drafts " + arrayList.size();
                AppLog.d(DraftStore.class.getSimpleName(), str3);
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    DraftEntry draftEntry = (DraftEntry) it2.next();
                    // The cover name comes from the entry id, so id "42" looks for
                    // "image-cover-42.webp" next to the data files.
                    File file = new File(draftDir, "image-cover-" + draftEntry.id + ".webp");
                    // Drafts without a usable cover image are removed
                    if (!file.exists() || file.length() == 0L || DraftStore.needsBackgroundImage(draftEntry)) {
                        draftStore.deleteDraft(draftEntry.id);
                        // Clearing the local reference keeps the deleted entry out of arrayList2.
                        draftEntry = null;
                    }
                    if (draftEntry != null) {
                        arrayList2.add(draftEntry);
                    }
                }
                // Sizes the map for the surviving entries with a floor of 16. For example, 30
                // entries give 30 / 0.75 + 1 = 41, while any count giving less than 16 uses 16.
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                for (Object obj2 : arrayList2) {
                    // With a duplicate id, the later entry replaces the value but keeps the key's
                    // first position in the LinkedHashMap.
                    linkedHashMap.put(((DraftEntry) obj2).id, obj2);
                }
                AtomicReference atomicReference = draftStore.draftsRef;
                // The whole map is swapped in at once, so readers of draftsRef see either the old
                // map or the complete new one.
                atomicReference.set(linkedHashMap);
                String str4 = "INFO all draft map " + ((Map) atomicReference.get()).size();
                AppLog.d(DraftStore.class.getSimpleName(), str4);
                MutableStateFlow stateFlow = draftStore.savingState;
                Object value;
                // This compare-and-set loop retries until it writes without a concurrent change.
                // The value written is whether the parsed list was empty before cover filtering;
                // the read value is only unboxed and then discarded.
                do {
                    value = stateFlow.getValue();
                    ((Boolean) value).booleanValue();
                } while (!stateFlow.compareAndSet(value, Boolean.valueOf(arrayList.isEmpty())));
            } catch (Exception e) {
                String strW = "ERROR load drafts: " + e;
                AtomicBoolean atomicBoolean = LogHolder.enabled;
                LogHolder.log(0, strW);
                draftStore.initialized.set(false);
            }
        }
        // From here on the code runs on every call, whether or not the disk load above ran or
        // succeeded.
        DraftStore draftStore2 = viewModel.draftCache;
        AtomicReference atomicReference2 = draftStore2.draftsRef;
        String str5 = "INFO drafts loaded " + ((Map) atomicReference2.get()).values().size();
        AppLog.d(DraftStore.class.getSimpleName(), str5);
        // The comparator compares b against a, so the order is newest first; timestamps 100 and
        // 200 come out as 200, then 100.
        Iterable iterable = CollectionsKt.sortedWith((Iterable) ((Map) atomicReference2.get()).values(), (a, b) -> Long.compare(((DraftEntry) b).timestamp, ((DraftEntry) a).timestamp));
        ArrayList arrayList3 = new ArrayList();
        for (Object obj3 : iterable) {
            DraftEntry entry = (DraftEntry) obj3;
            // The id, timestamp and viewport are taken from the entry's data map, not from the
            // entry's own id and timestamp fields.
            String draftId = entry.data.getString("id");
            ArgumentMap draftData = entry.data;
            Long timestamp = draftData.getLong("timestamp");
            ViewportTransform defaultViewport = ViewportTransform.Zero;
            ArgumentMap viewPortData = draftData.getObject("viewPort");
            ViewportTransform viewportTransform = null;
            if (viewPortData != null) {
                Long topLeft = PackedOffset.parse(viewPortData.getObject("topLeft"));
                Long size = PackedOffset.parse(viewPortData.getObject("size"));
                Float scale = viewPortData.getFloat("scale");
                Float density = viewPortData.getFloat("density");
                // A viewport is built only when all four of topLeft, size, scale and density
                // parse; if any one is missing, viewportTransform stays null and the draft is
                // skipped below.
                if (topLeft != null && size != null && scale != null && density != null) {
                    long packedSize = size;
                    viewportTransform = new ViewportTransform(topLeft, scale.floatValue(), packedSize, density.floatValue());
                }
            }
            ArgumentList actionList = (ArgumentList) draftData.get("actions");
            // A missing "actions" value leaves actions null, which also skips the draft.
            List actions = actionList != null ? CollectionsKt.toList(actionList) : null;
            String str6 = "INFO draft " + draftId + " " + timestamp + " " + (viewportTransform != null) + " " + (actions != null ? Integer.valueOf(actions.size()) : null) + " " + draftData;
            AppLog.d(DraftStore.class.getSimpleName(), str6);
            DraftsState draftsState = null;
            // A draft missing its id, timestamp, viewport or actions is left out of the list but
            // stays in the store's map and on disk.
            if (draftId != null && timestamp != null && viewportTransform != null && actions != null) {
                ArrayList arrayList4 = new ArrayList();
                Iterator it4 = actions.iterator();
                BitmapSource loader;
                while (true) {
                    boolean hasNext = it4.hasNext();
                    // The loader is read before the hasNext check, so it is assigned even when the
                    // action list is empty; the cover load after the loop relies on it.
                    loader = draftStore2.loader;
                    if (!hasNext) {
                        break;
                    }
                    ArgumentMap actionData = (ArgumentMap) it4.next();
                    Intrinsics.checkNotNullParameter(loader, "loader");
                    Object action = null;
                    // Each action is tried in turn as background, then createShape, then delete,
                    // and the first that builds wins. Null entries, unknown kinds and malformed
                    // ones add nothing.
                    if (Intrinsics.areEqual(actionData != null ? actionData.getString("action") : null, "background")) {
                        String imageValue = actionData.getString("image");
                        Uri uri = imageValue != null ? Uri.parse(imageValue) : null;
                        CropRect cropRect = CropRect.parse(actionData.getObject("transform"));
                        if (uri != null && cropRect != null) {
                            // The background bitmap is loaded at the density stored in its crop
                            // rectangle.
                            Bitmap bitmap = loader.load(uri, cropRect.density);
                            action = new BackgroundAction(uri, bitmap, cropRect);
                        }
                    }
                    if (action == null) {
                        ViewTransform transform = null;
                        CreateShapeAction shapeAction = null;
                        if (Intrinsics.areEqual(actionData != null ? actionData.getString("action") : null, "createShape")) {
                            CropRect shapeRect = CropRect.parse(actionData.getObject("transform"));
                            if (shapeRect != null) {
                                // A shape needs a parsable transform; without one, no shape is
                                // built and the delete check runs next.
                                transform = shapeRect.toTransform();
                            }
                            if (transform != null) {
                                ArgumentMap shapeData = actionData.getObject("shape");
                                // The brush-stroke parser is tried first; the "line" form is
                                // consulted only when it returns null.
                                StyleBuilder drawItem = BrushStrokeParser.parseBrushStroke(shapeData, transform);
                                if (drawItem == null) {
                                    if (Intrinsics.areEqual(shapeData != null ? shapeData.getString("draw") : null, "erase")) {
                                        String eraseKey = shapeData.getString("key");
                                        ArgumentList brushList = (ArgumentList) shapeData.get("brush");
                                        ArrayList brushes = null;
                                        if (brushList != null) {
                                            brushes = new ArrayList();
                                            // Brush entries that fail to parse are skipped.
                                            for (ArgumentMap brushData : (Iterable<ArgumentMap>) brushList) {
                                                BrushDrawer brushDrawer = BrushStrokeParser.parseBrushStroke(brushData, transform);
                                                if (brushDrawer != null) {
                                                    brushes.add(brushDrawer);
                                                }
                                            }
                                        }
                                        drawItem = null; // an erase group (EraseDrawer, a drawer of another version) is not read
                                    } else {
                                        drawItem = null;
                                    }
                                    if (drawItem == null) {
                                        if (Intrinsics.areEqual(shapeData != null ? shapeData.getString("draw") : null, "line")) {
                                            String lineKey = shapeData.getString("key");
                                            BrushStyle defaultStyle = BrushStyle.DEFAULT;
                                            BrushStyle lineStyle = BrushStyle.parse(shapeData.getObject("line"));
                                            ArgumentMap startData = shapeData.getObject("start");
                                            Pair start = null;
                                            if (startData != null) {
                                                Float startX = startData.getFloat("x");
                                                Float startY = startData.getFloat("y");
                                                if (startX != null && startY != null) {
                                                    start = new Pair(startX, startY);
                                                }
                                            }
                                            ArgumentMap endData = shapeData.getObject("end");
                                            Pair end = null;
                                            if (endData != null) {
                                                Float endX = endData.getFloat("x");
                                                Float endY = endData.getFloat("y");
                                                if (endX != null && endY != null) {
                                                    end = new Pair(endX, endY);
                                                }
                                            }
                                            // A line needs a key, a style and both endpoint
                                            // coordinate pairs; if any part is missing, nothing is
                                            // drawn.
                                            if (lineKey != null && lineStyle != null && start != null && end != null) {
                                                // The start coordinates are passed twice, and end is
                                                // the only entry in the point list.
                                                BrushDrawer lineDrawer = new BrushDrawer(lineKey, lineStyle, ((Number) start.getFirst()).floatValue(), ((Number) start.getSecond()).floatValue(), Collections.singletonList(end), ((Number) start.getFirst()).floatValue(), ((Number) start.getSecond()).floatValue(), 1f, transform, false, true);
                                                drawItem = lineDrawer;
                                            }
                                        }
                                    }
                                }
                                if (drawItem != null) {
                                    // The action keeps the original crop rectangle alongside the
                                    // drawer built from its derived transform.
                                    shapeAction = new CreateShapeAction(drawItem, false, shapeRect);
                                }
                            }
                        }
                        if (shapeAction != null) {
                            action = shapeAction;
                        } else if (Intrinsics.areEqual(actionData != null ? actionData.getString("action") : null, "delete")) {
                            // A delete action needs only the key of the item it removes.
                            String deleteKey = actionData.getString("key");
                            if (deleteKey != null) {
                                action = new DeleteAction(deleteKey);
                            }
                        }
                    }
                    if (action != null) {
                        arrayList4.add(action);
                    }
                }
                // A draft with no surviving actions is dropped. So is one whose cover bitmap loads
                // as null.
                if (!arrayList4.isEmpty()) {
                    // The cover is loaded at the viewport's density rather than at a per-action
                    // density.
                    Bitmap cover = loader.load(Uri.fromFile(new File(draftStore2.draftDir, "image-cover-" + draftId + ".webp")), viewportTransform.density);
                    draftsState = cover != null ? new DraftsState(draftId, cover, timestamp, viewportTransform, arrayList4) : null;
                }
            }
            if (draftsState != null) {
                arrayList3.add(draftsState);
            }
        }
        ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        Iterator it5 = arrayList3.iterator();
        while (it5.hasNext()) {
            DraftsState myDraftsState = (DraftsState) it5.next();
            // Each loaded draft is wrapped as a list item with its flag set to false.
            arrayList6.add(new DraftListItem(myDraftsState, false));
        }
        int loadedCount = arrayList6.size();
        ArrayList draftIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
        for (Object item : arrayList6) {
            draftIds.add(((DraftListItem) item).draft.id);
        }
        String str7 = "INFO drafts loaded " + loadedCount + " " + draftIds;
        AppLog.d(CoroutineScope.class.getSimpleName(), str7);
        MutableStateFlow stateFlow2 = viewModel.mutableDrafts;
        while (true) {
            Object value2 = stateFlow2.getValue();
            // The list is replaced wholesale, retrying the compare-and-set until no concurrent
            // write intervened.
            if (stateFlow2.compareAndSet(value2, arrayList6)) {
                break;
            }
        }
        MutableStateFlow stateFlow3 = viewModel.mutableIsLoading;
        while (true) {
            Object value3 = stateFlow3.getValue();
            if (stateFlow3.compareAndSet(value3, Boolean.TRUE)) {
                break;
            }
        }
        MutableStateFlow stateFlow4 = viewModel.mutableEmptyState;
        while (true) {
            Object value4 = stateFlow4.getValue();
            // The empty state reflects the final list after every filtering step, unlike
            // savingState above.
            if (stateFlow4.compareAndSet(value4, new BooleanState(arrayList6.isEmpty()))) {
                break;
            }
        }
        MutableStateFlow stateFlow5 = viewModel.mutableLastRefreshTime;
        while (true) {
            Object value5 = stateFlow5.getValue();
            ((Number) value5).longValue();
            // The coroutine finishes with Unit only once this last compare-and-set succeeds.
            if (stateFlow5.compareAndSet(value5, Long.valueOf(this.draftKey))) {
                return Unit.INSTANCE;
            }
        }
    }
}
