/*
 * Bundles the fields for a save destination: a file, a content resolver with a target Uri and
 * ContentValues, an output stream, and a metadata object. All fields are final once constructed.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;
import java.io.OutputStream;

public final class OutputFileOptions {
    public final File file;
    public final ContentResolver contentResolver;
    public final Uri saveCollection;
    public final ContentValues contentValues;
    public final OutputStream outputStream;
    public final bs5 metadata;

    public OutputFileOptions(File file, ContentResolver contentResolver, Uri uri, ContentValues contentValues, OutputStream outputStream, bs5 imageMetadata) {
        this.file = file;
        this.contentResolver = contentResolver;
        this.saveCollection = uri;
        this.contentValues = contentValues;
        this.outputStream = outputStream;
        // A null metadata argument is replaced with a new bs5, so metadata is never null after
        // construction.
        this.metadata = imageMetadata == null ? new bs5() : imageMetadata;
    }

    @Override
    public final String toString() {
        // Fields are labelled with m-prefixed names rather than the Java field names; for example,
        // the Uri appears as mSaveCollection.
        return "OutputFileOptions{mFile=" + this.file + ", mContentResolver=" + this.contentResolver + ", mSaveCollection=" + this.saveCollection
                + ", mContentValues=" + this.contentValues + ", mOutputStream=" + this.outputStream + ", mMetadata=" + this.metadata + "}";
    }
}
