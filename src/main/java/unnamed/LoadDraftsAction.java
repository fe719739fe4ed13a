package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.telsavia.telsavia.ui.component.draw.DraftsViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Coroutine body that loads the drafts into the DraftsViewModel and then publishes the drafts,
 * isLoading, emptyState and lastRefreshTime flows in that order.
 */
public final class LoadDraftsAction extends t3c implements fv4 {
    public Object scope;
    public final DraftsViewModel model;
    public final long draftKey;

    public LoadDraftsAction(DraftsViewModel model, long draftKey, vb2 continuation) {
        super(2, continuation);
        this.model = model;
        this.draftKey = draftKey;
    }

    @Override
    public final vb2 create(Object scope, vb2 continuation) {
        LoadDraftsAction copy = new LoadDraftsAction(model, draftKey, continuation);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each call runs on a fresh copy so the scope field is never shared between runs. The body
        // has no suspension points, so the result is always Unit.
        LoadDraftsAction copy = (LoadDraftsAction) create((se2) o, (vb2) o1);
        ruc unit = ruc.a;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        s46.e();
        da.L0(o);
        se2 scope = (se2) this.scope;
        DraftsViewModel viewModel = this.model;
        DraftStore draftStore = viewModel.draftCache;
        // Reads the draft files from disk only once per store
        if (!draftStore.initialized.getAndSet(true)) {
            File draftDir = draftStore.draftDir;
            try {
                if (!draftDir.exists()) {
                    draftDir.mkdir();
                }
                File[] fileArrListFiles = draftDir.listFiles(new FilterLambda(4));
                String str = "INFO all draft files " + String.valueOf(fileArrListFiles != null ? Integer.valueOf(fileArrListFiles.length) : null);
                Logger4.d(DraftStore.class.getSimpleName(), str);
                List draftFiles;
                // listFiles returns null when the directory is missing or cannot be listed, for
                // example after a failed mkdir. That case is treated as an empty list.
                if (fileArrListFiles != null) {
                    draftFiles = p30.c1(fileArrListFiles);
                } else {
                    draftFiles = j14.g;
                }
                int fileCount = draftFiles.size();
                ArrayList fileNames = new ArrayList(fr1.D(draftFiles, 10));
                Iterator fileIterator = draftFiles.iterator();
                while (fileIterator.hasNext()) {
                    fileNames.add(((File) fileIterator.next()).getName());
                }
                String str2 = "INFO all draft files " + fileCount + " " + fileNames;
                Logger4.d(DraftStore.class.getSimpleName(), str2);
                ArrayList arrayList = new ArrayList();
                Iterator it = draftFiles.iterator();
                while (it.hasNext()) {
                    File draftFile = (File) it.next();
                    jw.o(draftFile);
                    Charset charset = bb1.a;
                    jw.r("charset", charset);
                    InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(draftFile), charset);
                    String draftText;
                    // A read failure on any single file leaves the loop and reaches the catch
                    // below, so the whole load is abandoned and draftsRef keeps its previous map.
                    try {
                        draftText = bee.x(inputStreamReader);
                    } catch (Throwable t) {
                        exd.n(inputStreamReader, t);
                        throw t;
                    }
                    exd.n(inputStreamReader, null);
                    // Drafts that fail to parse are skipped but not deleted, so their files stay
                    // on disk.
                    DraftEntry draftEntryParseDraft = DraftStore.parseDraft(draftText);
                    if (draftEntryParseDraft != null) {
                        arrayList.add(draftEntryParseDraft);
                    }
                }
                String str3 = "INFO all drafts " + arrayList.size();
                Logger4.d(DraftStore.class.getSimpleName(), str3);
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    DraftEntry draftEntry = (DraftEntry) it2.next();
                    File file = new File(draftDir, "image-cover-" + draftEntry.id + ".webp");
                    // Drafts without a usable cover image are removed
                    if (!file.exists() || file.length() == 0L || DraftStore.needsBackgroundImage(draftEntry)) {
                        draftStore.deleteDraft(draftEntry.id);
                        draftEntry = null;
                    }
                    if (draftEntry != null) {
                        arrayList2.add(draftEntry);
                    }
                }
                int mapCapacity = dge.m(fr1.D(arrayList2, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                // LinkedHashMap keeps the listing order. A duplicate id overwrites the earlier
                // entry's value but keeps the earlier position.
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                for (Object obj2 : arrayList2) {
                    linkedHashMap.put(((DraftEntry) obj2).id, obj2);
                }
                AtomicReference atomicReference = draftStore.draftsRef;
                // The map is swapped in as a whole, so readers see either the old map or the
                // complete new one.
                atomicReference.set(linkedHashMap);
                String str4 = "INFO all draft map " + ((Map) atomicReference.get()).size();
                Logger4.d(DraftStore.class.getSimpleName(), str4);
                oub stateFlow = draftStore.savingState;
                Object value;
                // Retries until the compare-and-set succeeds. The stored value uses the parsed
                // list, which is counted before drafts without covers are removed.
                do {
                    value = stateFlow.getValue();
                    ((Boolean) value).booleanValue();
                } while (!stateFlow.j(value, Boolean.valueOf(arrayList.isEmpty())));
            } catch (Exception e) {
                String strW = "ERROR load drafts: " + e;
                AtomicBoolean atomicBoolean = LogHolder.enabled;
                LogHolder.log(0, strW);
            }
        }
        // Runs on every invocation, including ones that skipped the disk read.
        DraftStore draftStore2 = viewModel.draftCache;
        AtomicReference atomicReference2 = draftStore2.draftsRef;
        String str5 = StringConcat.concat("INFO drafts loaded ", ((Map) atomicReference2.get()).values().size());
        Logger4.d(DraftStore.class.getSimpleName(), str5);
        // Values are copied into a list and sorted with the comparator, and that order is the
        // order shown in the list.
        Iterable iterable = (Iterable) ir1.p0(ir1.v0(ir1.C0((Iterable) ((Map) atomicReference2.get()).values()), new ComparatorLambda(14)));
        ArrayList arrayList3 = new ArrayList();
        for (Object obj3 : iterable) {
            DraftEntry entry = (DraftEntry) obj3;
            String draftId = entry.data.getString("id");
            ArgumentMap draftData = entry.data;
            Long timestamp = draftData.getLong("timestamp");
            ViewportTransform defaultViewport = ViewportTransform.DEFAULT;
            ArgumentMap viewPortData = draftData.getObject("viewPort");
            ViewportTransform viewportTransform = null;
            if (viewPortData != null) {
                cp8 topLeft = ImageStore.parseOffset(viewPortData.getObject("topLeft"));
                cp8 size = ImageStore.parseOffset(viewPortData.getObject("size"));
                Float scale = viewPortData.getFloat("scale");
                Float density = viewPortData.getFloat("density");
                // All four viewport fields are required. Without them viewportTransform stays null
                // and the draft is skipped.
                if (topLeft != null && size != null && scale != null && density != null) {
                    long packedSize = size.a;
                    viewportTransform = new ViewportTransform(topLeft.a, scale.floatValue(), pvb.a(cp8.d(packedSize), cp8.e(packedSize)), density.floatValue());
                }
            }
            ArgumentList actionList = (ArgumentList) draftData.get("actions");
            List actions = actionList != null ? ir1.C0(actionList) : null;
            String str6 = "INFO draft " + draftId + " " + timestamp + " " + (viewportTransform != null) + " " + (actions != null ? Integer.valueOf(actions.size()) : null) + " " + draftData;
            Logger4.d(DraftStore.class.getSimpleName(), str6);
            DraftsState draftsState = null;
            // Drafts missing an id, timestamp, viewport or action list are skipped here without
            // being deleted.
            if (draftId != null && timestamp != null && viewportTransform != null && actions != null) {
                ArrayList arrayList4 = new ArrayList();
                Iterator it4 = actions.iterator();
                BitmapLoader loader;
                while (true) {
                    boolean hasNext = it4.hasNext();
                    // loader is read before the hasNext check so it is assigned even for an empty
                    // action list. It is needed after the loop to load the cover.
                    loader = draftStore2.loader;
                    if (!hasNext) {
                        break;
                    }
                    ArgumentMap actionData = (ArgumentMap) it4.next();
                    jw.r("loader", loader);
                    Object action = null;
                    // Each action is tried as background, then createShape, then delete. Unknown
                    // types, null entries or incomplete fields yield no action and are dropped.
                    if (jw.i(actionData != null ? actionData.getString("action") : null, "background")) {
                        String imageValue = actionData.getString("image");
                        Uri uri = imageValue != null ? Uri.parse(imageValue) : null;
                        CropRect cropRect = AppHelpers2.parseRect(actionData.getObject("transform"));
                        if (uri != null && cropRect != null) {
                            Bitmap bitmap = loader.load(uri, cropRect.density);
                            action = new BackgroundAction(uri, bitmap, cropRect);
                        }
                    }
                    if (action == null) {
                        ViewTransform transform = null;
                        CreateShapeAction shapeAction = null;
                        if (jw.i(actionData != null ? actionData.getString("action") : null, "createShape")) {
                            CropRect shapeRect = AppHelpers2.parseRect(actionData.getObject("transform"));
                            if (shapeRect != null) {
                                transform = shapeRect.toTransform();
                            }
                            if (transform != null) {
                                ArgumentMap shapeData = actionData.getObject("shape");
                                // Shape parsing falls back in order: a brush stroke, then an
                                // erase, then a line.
                                DrawItem drawItem = BrushStrokeParser.parseBrushStroke(shapeData, transform);
                                if (drawItem == null) {
                                    if (jw.i(shapeData != null ? shapeData.getString("draw") : null, "erase")) {
                                        String eraseKey = shapeData.getString("key");
                                        ArgumentList brushList = (ArgumentList) shapeData.get("brush");
                                        ArrayList brushes = null;
                                        if (brushList != null) {
                                            brushes = new ArrayList();
                                            // Brush entries that fail to parse are skipped. The
                                            // erase is still built with an empty list as long as
                                            // the brush list and key exist.
                                            for (ArgumentMap brushData : (Iterable<ArgumentMap>) brushList) {
                                                BrushDrawer brushDrawer = BrushStrokeParser.parseBrushStroke(brushData, transform);
                                                if (brushDrawer != null) {
                                                    brushes.add(brushDrawer);
                                                }
                                            }
                                        }
                                        drawItem = (eraseKey == null || brushes == null) ? null : new EraseDrawer(eraseKey, brushes, transform);
                                    } else {
                                        drawItem = null;
                                    }
                                    if (drawItem == null) {
                                        if (jw.i(shapeData != null ? shapeData.getString("draw") : null, "line")) {
                                            String lineKey = shapeData.getString("key");
                                            BrushStyle defaultStyle = BrushStyle.DEFAULT;
                                            BrushStyle lineStyle = AppHelpers.parseColourWidth(shapeData.getObject("line"));
                                            ArgumentMap startData = shapeData.getObject("start");
                                            qx8 start = null;
                                            if (startData != null) {
                                                Float startX = startData.getFloat("x");
                                                Float startY = startData.getFloat("y");
                                                if (startX != null && startY != null) {
                                                    start = new qx8(startX, startY);
                                                }
                                            }
                                            ArgumentMap endData = shapeData.getObject("end");
                                            qx8 end = null;
                                            if (endData != null) {
                                                Float endX = endData.getFloat("x");
                                                Float endY = endData.getFloat("y");
                                                if (endX != null && endY != null) {
                                                    end = new qx8(endX, endY);
                                                }
                                            }
                                            if (lineKey != null && lineStyle != null && start != null && end != null) {
                                                LineDrawer lineDrawer = new LineDrawer(lineKey, lineStyle, ((Number) start.g).floatValue(), ((Number) start.r).floatValue(), ((Number) end.g).floatValue(), ((Number) end.r).floatValue(), transform, true);
                                                drawItem = lineDrawer;
                                                // Only lines built here are prepared, because the
                                                // other drawers come fully built from the parser.
                                                lineDrawer.prepare();
                                            }
                                        }
                                    }
                                }
                                if (drawItem != null) {
                                    shapeAction = new CreateShapeAction(drawItem, false, shapeRect);
                                }
                            }
                        }
                        if (shapeAction != null) {
                            action = shapeAction;
                        } else if (jw.i(actionData != null ? actionData.getString("action") : null, "delete")) {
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
                // A draft with no usable action is dropped, and so is one whose cover bitmap fails
                // to load.
                if (!arrayList4.isEmpty()) {
                    Bitmap cover = loader.load(Uri.fromFile(new File(draftStore2.draftDir, Checks2.concat("image-cover-", draftId, ".webp"))), viewportTransform.density);
                    draftsState = cover != null ? new DraftsState(draftId, cover, timestamp, viewportTransform, arrayList4) : null;
                }
            }
            if (draftsState != null) {
                arrayList3.add(draftsState);
            }
        }
        ArrayList arrayList6 = new ArrayList(fr1.D(arrayList3, 10));
        Iterator it5 = arrayList3.iterator();
        while (it5.hasNext()) {
            DraftsState myDraftsState = (DraftsState) it5.next();
            arrayList6.add(new DraftListItem(myDraftsState, false));
        }
        int loadedCount = arrayList6.size();
        ArrayList draftIds = new ArrayList(fr1.D(arrayList6, 10));
        for (Object item : arrayList6) {
            draftIds.add(((DraftListItem) item).draft.id);
        }
        String str7 = "INFO drafts loaded " + loadedCount + " " + draftIds;
        Logger4.d(se2.class.getSimpleName(), str7);
        oub stateFlow2 = viewModel.drafts;
        while (true) {
            Object value2 = stateFlow2.getValue();
            // Each flow update retries its compare-and-set until it succeeds, so a concurrent
            // write between the read and the set is not lost.
            if (stateFlow2.j(value2, arrayList6)) {
                break;
            }
        }
        oub stateFlow3 = viewModel.isLoading;
        while (true) {
            Object value3 = stateFlow3.getValue();
            if (AtomicHelper.compareAndSetBoolean((Boolean) value3, true, stateFlow3, value3)) {
                break;
            }
        }
        oub stateFlow4 = viewModel.emptyState;
        while (true) {
            Object value4 = stateFlow4.getValue();
            // Unlike savingState, this flag reflects the final list after every filter.
            if (stateFlow4.j(value4, new DraftsEmptyState(arrayList6.isEmpty()))) {
                break;
            }
        }
        oub stateFlow5 = viewModel.lastRefreshTime;
        while (true) {
            Object value5 = stateFlow5.getValue();
            ((Number) value5).longValue();
            // Records draftKey as the last refresh time. This is the only exit of the method.
            if (stateFlow5.j(value5, ap0.d(this.draftKey))) {
                return ruc.a;
            }
        }
    }
}
