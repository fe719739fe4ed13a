/*
 * Builds SaveRequirement objects from two sources, a bitmap written to a temporary file or
 * user-supplied content arguments. Both paths draw ids from one static counter, so each
 * requirement created in the process gets a distinct, increasing id starting at 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.net.Uri;

import com.telsavia.telsavia.data.ContentToSaveArguments;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ContentToSaveFactory {
    public static final AtomicInteger idCounter = new AtomicInteger();
    public final TempImageStore fileStore;

    public ContentToSaveFactory(TempImageStore fileStore) {
        this.fileStore = fileStore;
    }

    public final SaveRequirement createFromBitmap(Avatar startUser, Bitmap bitmap) {
        File file = this.fileStore.saveBitmap("save", bitmap);
        // Returns null when the file store could not write the bitmap.
        if (file == null) return null;

        String string = Uri.fromFile(file).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // The saved file becomes a single image reference by its file URI string, and the bitmap
        // itself is passed on as well.
        List list = CollectionsKt.listOf(new ImageRef(string, false, null, null, null, null, null));
        // The last argument is the mask of parameters that take their default values
        return new SaveRequirement(
                startUser, null, null, null, null, null, list, null,
                null, bitmap, idCounter.getAndIncrement(), 3518
        );
    }

    public static SaveRequirement createUserContent(Avatar startUser, ContentToSaveArguments contentToSave) {
        Intrinsics.checkNotNullParameter(startUser, "startUser");
        Intrinsics.checkNotNullParameter(contentToSave, "contentToSave");

        List list = contentToSave.getImages();
        // Absent image or video lists become empty lists, so the requirement never receives null
        // for them.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        List list2 = contentToSave.getVideos();
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }

        return new SaveRequirement(
                startUser, null, null, null, null, contentToSave, list, list2,
                null, null, idCounter.getAndIncrement(), 3870
        );
    }
}
