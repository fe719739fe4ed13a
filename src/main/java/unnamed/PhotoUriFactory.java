/*
 * Creates an empty, uniquely named JPEG file under the app's external Pictures directory and
 * returns a content URI for it inside a ServiceResult. The name is built from a timestamp, the
 * file is made with File.createTempFile, and the URI comes from FileProvider.getUriForFile under
 * the app's authority, with any exception from that last lookup turned into an error result.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PhotoUriFactory {

    public final TempImageStore fileHelper;

    public PhotoUriFactory(TempImageStore fileHelper) {
        this.fileHelper = fileHelper;
    }

    public final ServiceResult createPhotoUri(Context context) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");

        // Timestamp
        fileHelper.getClass();
        String dateFormat = "yyyyMMdd_HHmmss";
        // An English locale keeps the digits ASCII whatever the device locale is; the pattern
        // yields a 15-character stamp.
        Locale defaultLocale = Locale.ENGLISH;
        SimpleDateFormat format =
                new SimpleDateFormat(dateFormat, defaultLocale);

        String timestamp = format.format(new Date());
        Intrinsics.checkNotNullExpressionValue(
                timestamp,
                "format(...)"
        );

        // Storage dir
        String directory = Environment.DIRECTORY_PICTURES;
        // getExternalFilesDir can return null; File.createTempFile then falls back to the default
        // temporary directory.
        File storageDir = context.getExternalFilesDir(directory);

        // Generate a unique temp image file
        File photoFile = File.createTempFile(
                "JPEG_" + timestamp + "_",
                ".jpg",
                storageDir
        );
        Intrinsics.checkNotNull(photoFile);

        // Make sure the file can be shared through the FileProvider
        Intrinsics.checkNotNullExpressionValue(
                FileProvider.getUriForFile(
                        context,
                        "com.example.app.fileprovider",
                        photoFile
                ),
                "getUriForFile(...)"
        );

        // Run the task, turning any exception into a failure result
        // The file is handed out under the app's own file provider.
        String authority = "com.telsavia.telsavia.fileprovider";
        ServiceResult result;
        try {
            result = new ServiceSuccess(FileProvider.getUriForFile(context, authority, photoFile));
        } catch (Exception e) {
            result = ThrowableMapper.toErrorInfo(e);
        }
        return result;
    }
}
