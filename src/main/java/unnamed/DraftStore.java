/*
 * Persists image-editing drafts under the draft folder of the app data directory and keeps an
 * in-memory map of drafts by id. Each draft uses up to three files named by id:
 * image-data-<id>.json, image-background-<id>.jpg and image-cover-<id>.webp. saveDraft builds the
 * JSON, parses it back as a check, writes the files and only then replaces the map entry.
 * deleteDraft removes the map entry first and the files afterwards. Both then set savingState to
 * whether the map is empty, and savingFlow exposes that value read-only.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DraftStore {
    public final Context context;
    public final UserSearchHistoryDao storage;
    public final File draftDir;
    /**
     * Holds an immutable map snapshot. Writers copy it, change the copy and set a new map, so
     * anyone still holding the old map never sees it change.
     */
    public final AtomicReference draftsRef;
    /**
     * Starts true to match the initially empty map, and is recomputed as map emptiness after each
     * delete and each save that gets past the empty-actions check.
     */
    public final MutableStateFlow savingState;
    public final StateFlow savingFlow;
    public final AtomicBoolean initialized;
    /** Reads a draft's images back (its background, its cover). */
    public final BitmapSource loader;

    public DraftStore(Context context, UserSearchHistoryDao storage) {
        super();
        this.context = context;
        this.storage = storage;
        // Drafts live in a draft subfolder of the app's private data directory.
        this.draftDir = new File(context.getDataDir(), "draft");
        this.draftsRef = new AtomicReference(MapsKt.emptyMap());
        this.savingState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.savingFlow = FlowKt.asStateFlow(this.savingState);
        this.initialized = new AtomicBoolean(false);
        this.loader = new BitmapSource(context);
    }

    /** The drafts by id, as DraftsViewModel reads them. */
    @SuppressWarnings("unchecked")
    public final AtomicReference<Map<String, DraftEntry>> getDrafts() {
        return (AtomicReference<Map<String, DraftEntry>>) this.draftsRef;
    }

    /**
     * Returns true only when the draft's first action is named background, carries an image
     * reference, and that reference's local file is missing or zero-length. No actions, another
     * action name or no image all give false.
     */
    public static boolean needsBackgroundImage(DraftEntry draftEntry) {
        ArgumentList actions = (ArgumentList) draftEntry.data.get("actions");
        ArgumentMap firstAction = null;
        if(actions != null) {
            firstAction = (ArgumentMap) CollectionsKt.firstOrNull(actions);
        }

        String actionReference = firstAction == null ? null : firstAction.getString("action");
        String imageReference = null;
        if(firstAction != null) {
            imageReference = firstAction.getString("image");
        }

        if(!Intrinsics.areEqual(actionReference, "background") || imageReference == null) {
            return false;
        }

        // A stored reference that lacks the file scheme or has no path throws
        // IllegalArgumentException rather than returning false.
        Uri uri = Uri.parse(imageReference);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        if(!Intrinsics.areEqual(uri.getScheme(), "file")) {
            String message = "Uri lacks 'file' scheme: " + uri;
            throw new IllegalArgumentException(message.toString());
        }

        String path = uri.getPath();
        if(path == null) {
            String message = "Uri path is null: " + uri;
            throw new IllegalArgumentException(message.toString());
        }

        // The background counts as missing when its file is absent or empty
        File file = new File(path);
        return !file.exists() || file.length() == 0L;
    }

    /**
     * Returns a DraftEntry, holding the whole parsed map as its data, only when both id and
     * timestamp are present; otherwise it returns null.
     */
    public static DraftEntry parseDraft(String input) {
        ArgumentMap json = (ArgumentMap) ArgumentMap.parse(input);
        String id = json.getString("id");
        Long timestamp = json.getLong("timestamp");
        return id != null && timestamp != null ? new DraftEntry(id, timestamp, json) : null;
    }

    /**
     * Returns null for a null id or on success, and 3008 when the cover or JSON file cannot be
     * deleted or when anything throws.
     */
    public final Integer deleteDraft(String id) {
        if(id == null) {
            return null;
        }

        File draftDir = this.draftDir;
        AtomicReference draftsRef = this.draftsRef;
        try {
            File jsonFile = new File(draftDir, "image-data-" + id + ".json");

            Object drafts = draftsRef.get();
            Intrinsics.checkNotNullExpressionValue(drafts, "get(...)");
            // Copying to a mutable map and back leaves the snapshot other readers hold untouched.
            Map mutableDrafts = MapsKt.toMutableMap((Map)drafts);
            mutableDrafts.remove(id);
            draftsRef.set(MapsKt.toMap(mutableDrafts));
            // Stores the map's new emptiness before any file is removed, retrying compareAndSet
            // until no concurrent write intervenes.
            Object previousEmpty;
            do {
                previousEmpty = this.savingState.getValue();
            }
            while(!this.savingState.compareAndSet(previousEmpty, ((Map)draftsRef.get()).isEmpty()));

            // A background file that cannot be deleted is only logged and does not fail the
            // delete, unlike the cover and JSON files.
            File backgroundImageFile = new File(draftDir, "image-background-" + id + ".jpg");
            if(backgroundImageFile.exists() && !backgroundImageFile.delete()) {
                String backgroundDeletionLogMessage = "ERROR failed to remove background " + backgroundImageFile;
                LogHolder.log(0, backgroundDeletionLogMessage);
            }

            File coverImageFile = new File(draftDir, "image-cover-" + id + ".webp");
            if(coverImageFile.exists() && !coverImageFile.delete()) {
                return 3008;
            }

            // The JSON file is deleted last, so if the cover deletion fails first, the JSON file
            // stays on disk while the map entry is already gone.
            if(jsonFile.exists() && !jsonFile.delete()) {
                return 3008;
            }
        }
        catch(Exception e) {
            String logMessage = "ERROR failed to remove draft " + id + ": " + e;
            LogHolder.log(0, logMessage);
            return 3008;
        }

        return null;
    }

    /**
     * Returns null on success, and also when actions is empty, in which case nothing is written.
     * Returns 3007 when the built JSON lacks an id or timestamp, or when any step throws. A null
     * draftId starts a new draft under a random UUID.
     */
    public final Integer saveDraft(String draftId, ViewportTransform viewPort, List actions, Bitmap coverBitmap) {
        MutableStateFlow savingState = this.savingState;
        AtomicReference draftsRef = this.draftsRef;

        Intrinsics.checkNotNullParameter(viewPort, "viewPort");
        Intrinsics.checkNotNullParameter(actions, "actions");

        Integer resultCode = null;
        if(actions.isEmpty()) {
            return resultCode;
        }

        String finalDraftId = draftId;
        if (finalDraftId == null) {
            finalDraftId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(finalDraftId, "toString(...)");
        }

        File drawDirectory = this.draftDir;
        try {
            // LoadDraftsAction makes the directory when the drafts are first listed; a save can
            // come first.
            drawDirectory.mkdirs();
            String bgFilename = "image-background-" + finalDraftId + ".jpg";
            File bgImageFile = new File(drawDirectory, bgFilename);

            // The JSON is assembled as text. For id abc and actions A and B, it ends up as
            // {"id":"abc","viewPort":…,"timestamp":…,"actions":[A,B]}.
            String jsonData = "{\"id\":\"" + finalDraftId + "\",\"viewPort\":" + viewPort.toJson() + ",\"timestamp\":" + System.currentTimeMillis() + ",\"actions\":[";

            // actions is already known to be non-empty, so at least one comma is appended and the
            // substring below removes exactly that one trailing comma.
            if(!actions.isEmpty()) {
                Iterator iterator = actions.iterator();
                while(iterator.hasNext()) {
                    EditAction actionToAppend = (EditAction)iterator.next();
                    // Every background action is rewritten to point at this draft's own background
                    // file, so the saved JSON refers to the copy rather than to the source URI.
                    if(actionToAppend instanceof BackgroundAction) {
                        BackgroundAction backgroundImageAction = (BackgroundAction)actionToAppend;
                        Uri bgUri = Uri.fromFile(bgImageFile);
                        actionToAppend = BackgroundAction.copy(backgroundImageAction, bgUri, null, 6);
                    }

                    jsonData = jsonData + actionToAppend.toJson() + ",";
                }
                // remove trailing comma
                jsonData = jsonData.substring(0, jsonData.length() - 1);
                Intrinsics.checkNotNullExpressionValue(jsonData, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            String jsonContents = jsonData + "]}";

            // Parsing the built text back serves as a check, and the resulting entry is the one
            // later stored in the map.
            DraftEntry draftEntry = parseDraft(jsonContents);
            if(draftEntry == null) {
                resultCode = 3007;
                return resultCode;
            }

            File jsonFile = new File(drawDirectory, "image-data-" + finalDraftId + ".json");
            // The JSON is written before the images. If copying the background or the cover then
            // throws, the JSON stays on disk, the map is left unchanged, and the method returns
            // 3007.
            FilesKt.writeText(jsonFile, jsonContents, Charsets.UTF_8);

            // Copy the source background image next to the draft unless it already is that file
            EditAction firstAction = (EditAction)CollectionsKt.first(actions);
            // Only the first action decides the copy. It is skipped when that action's URI already
            // equals the draft's own background file, as when re-saving a loaded draft.
            if(firstAction instanceof BackgroundAction
                    && !Intrinsics.areEqual(Uri.fromFile(bgImageFile), ((BackgroundAction)firstAction).imageUri)) {
                Uri cropImageActionPropertyValue = ((BackgroundAction)firstAction).imageUri;
                if(cropImageActionPropertyValue != null) {
                    ContentResolver contentResolver = this.context.getContentResolver();
                    String scheme = cropImageActionPropertyValue.getScheme();
                    // Schemes starting with http, such as http and https, are read through
                    // java.net.URL; any other scheme goes through the ContentResolver. A null
                    // stream from the resolver skips the copy.
                    boolean shouldUseHttp = scheme != null && StringsKt.startsWith(scheme, "http", false);
                    InputStream bgImageInputStream = !shouldUseHttp ?
                            contentResolver.openInputStream(cropImageActionPropertyValue) :
                            new URL(cropImageActionPropertyValue.toString()).openStream();
                    if(bgImageInputStream != null) {
                        try {
                            FileOutputStream bgImageFileOutputStream = new FileOutputStream(bgImageFile);
                            try {
                                // The copy runs in 1024-byte chunks. Each closeFinally closes its
                                // stream, and on failure it passes along the copy's exception,
                                // which is then rethrown.
                                long nbytes = ByteStreamsKt.copyTo(bgImageInputStream, bgImageFileOutputStream, 1024);
                                AppLog.d(DraftStore.class.getSimpleName(), "draft image background: copied " + nbytes + " bytes");
                            }
                            catch(Throwable copyThrowable) {
                                CloseableKt.closeFinally(bgImageFileOutputStream, copyThrowable);
                                throw copyThrowable;
                            }
                            CloseableKt.closeFinally(bgImageFileOutputStream, null);
                        }
                        catch(Throwable pathThrowable) {
                            CloseableKt.closeFinally(bgImageInputStream, pathThrowable);
                            throw pathThrowable;
                        }
                        CloseableKt.closeFinally(bgImageInputStream, null);
                    }
                }
            }

            // The encoded cover bytes overwrite any earlier image-cover-<id>.webp for the same id.
            ByteArrayOutputStream coverOutputBytes = VisibilityParser.encodeBitmap(coverBitmap);
            File coverFile = new File(drawDirectory, "image-cover-" + finalDraftId + ".webp");
            FileOutputStream coverOutputStream = new FileOutputStream(coverFile);
            try {
                coverOutputBytes.writeTo(coverOutputStream);
            }
            catch(Throwable coverOutputStreamThrowable) {
                CloseableKt.closeFinally(coverOutputStream, coverOutputStreamThrowable);
                throw coverOutputStreamThrowable;
            }
            CloseableKt.closeFinally(coverOutputStream, null);

            String jsonPath = jsonFile.getPath();
            // listFiles can return null, and then the logged total reads null.
            File[] files = drawDirectory.listFiles();
            AppLog.d(
                    DraftStore.class.getSimpleName(),
                    "INFO draft written " + jsonPath
                            + " total=" + String.valueOf(files != null ? Integer.valueOf(files.length) : null));

            // The map is updated only after every file has been written, so a failed save keeps
            // the previous entry for this id.
            Object drafts = draftsRef.get();
            Intrinsics.checkNotNullExpressionValue(drafts, "get(...)");
            Map mutableDraftMap = MapsKt.toMutableMap((Map)drafts);
            mutableDraftMap.put(finalDraftId, draftEntry);
            draftsRef.set(MapsKt.toMap(mutableDraftMap));
        }
        catch(Exception exception) {
            String errorMessage = "ERROR cannot write " + (draftId != null ? "existing" : "new") + " image draft " + finalDraftId + ": " + exception;
            LogHolder.log(0, errorMessage);
            resultCode = 3007;
            return resultCode;
        }
        finally {
            // Runs on every exit from the try, whether success, the 3007 return or an exception.
            // The compareAndSet loop retries if the flow's value changed between the read and the
            // set.
            Object value;
            do {
                value = savingState.getValue();
            }
            while(!savingState.compareAndSet(value, ((Map)draftsRef.get()).isEmpty()));
        }

        return resultCode;
    }
}
