/*
 * Manages a temp_image folder under the app cache directory. Construction either creates the
 * folder or deletes leftover files in it. saveBitmap writes a bitmap as a uniquely named lossy
 * WebP file at quality 70. evict deletes a file: URL only when the file sits directly inside this
 * folder. If the folder cannot be created, directory stays null and every later save returns null.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public final class TempImageStore {

    public final File directory;

    public TempImageStore(Context context, ErrorLog log) {
        Intrinsics.checkNotNullParameter(log, "log");
        File tempImageDir = new File(context.getCacheDir().toString(), "temp_image");
        if (!tempImageDir.exists()) {
            // A failed mkdir is logged with code 700 and leaves directory null for the lifetime of
            // this store.
            if (!tempImageDir.mkdir()) {
                log.logMessage(700, "failed to created temp image dir " + tempImageDir, null);
                tempImageDir = null;
            }
        } else {
            // Clear out images left over in the existing directory.
            File file = tempImageDir;
            if (file != null && file.exists()) {
                File[] listFiles = file.listFiles();
                // listFiles returns null on an I/O error, which is treated as an empty folder.
                if (listFiles == null) {
                    listFiles = new File[0];
                }
                // Each entry that passes the name filter is deleted, and the outcome is logged at
                // debug level with its absolute path.
                for (File file2 : listFiles) {
                    if (!Intrinsics.areEqual("", "")) {
                        String name = file2.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        if (!StringsKt.startsWith(name, "", false)) {
                            continue;
                        }
                    }
                    String absolutePath = file2.getAbsolutePath();
                    boolean deleted = file2.delete();
                    Log.d(TempImageStore.class.getSimpleName(), (deleted ? "DeleteImageFiles() Successfully deleted " : "DeleteImageFiles() Failed to delete ") + absolutePath);
                }
            }
        }
        this.directory = tempImageDir;
    }

    /** Forgets an image this store saved: its file goes when the url is one of this store's files. */
    public final void evict(String url) {
        // Only file: URLs are considered, and their path is parsed through Uri. The parent-folder
        // match then skips files in subfolders and anywhere else.
        File file = url.startsWith("file:") ? new File(android.net.Uri.parse(url).getPath()) : null;
        if (file != null && this.directory != null && this.directory.equals(file.getParentFile())) {
            file.delete();
        }
    }

    /**
     * createTempFile puts a generated part between the filename prefix and ".webp", so repeated
     * names never overwrite each other. File.createTempFile rejects a prefix shorter than 3
     * characters. API 30 and above use WEBP_LOSSY and older releases use WEBP. Returns null when
     * the folder is missing.
     */
    public final File saveBitmap(String filename, Bitmap bitmap) {
        try {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            File file = this.directory;
            if (file != null && file.exists()) {
                File createTempFile = File.createTempFile(filename, ".webp", file);
                FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                try {
                    bitmap.compress(Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY
                            : Bitmap.CompressFormat.WEBP, 70, fileOutputStream);
                } catch (Throwable e) {
                    // The rethrow runs through closeFinally, which closes the stream and keeps the
                    // original exception as the one thrown.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(fileOutputStream, e);
                    }
                }
                // The stream is closed before the file is returned, so the file is complete when
                // callers read it.
                CloseableKt.closeFinally(fileOutputStream, null);
                return createTempFile;
            }
            return null;
        } catch (Throwable thrown) {
            // Every Throwable, checked IOException included, is rethrown unchanged with no
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception leave without a throws clause. The
     * return type exists only so that callers can write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
