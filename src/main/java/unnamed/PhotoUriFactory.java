package unnamed;

import android.content.Context;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Creates a uniquely named JPEG file in the app's external Pictures directory, then runs a task on
 * it and wraps the outcome as a success or failure result.
 */
public final class PhotoUriFactory {

    public final TempImageStore fileHelper;

    public PhotoUriFactory(TempImageStore fileHelper) {
        this.fileHelper = fileHelper;
    }

    public final ServiceResult createPhotoUri(Context context) throws IOException {
        Preconditions.checkNotNullParameter("context", context);

        // Timestamp
        fileHelper.getClass();
        String dateFormat = "yyyyMMdd_HHmmss";
        // Locale.ENGLISH keeps the 15-character stamp in ASCII digits whatever the device locale,
        // so names look like JPEG_<stamp>_<random>.jpg.
        Locale defaultLocale = Locale.ENGLISH;
        SimpleDateFormat format =
                new SimpleDateFormat(dateFormat, defaultLocale);

        String timestamp = format.format(new Date());
        Preconditions.checkNotNullExpressionValue(
                "format(...)",
                timestamp
        );

        // Storage dir
        String directory = Environment.DIRECTORY_PICTURES;
        // This may be null when external storage is unavailable; createTempFile then falls back to
        // the default temp directory.
        File storageDir = context.getExternalFilesDir(directory);

        // Generate a unique temp image file
        File photoFile = File.createTempFile(
                "JPEG_" + timestamp + "_",
                ".jpg",
                storageDir
        );
        // getUriForFile below throws IllegalArgumentException unless the file lies under a path
        // the provider declares; the URI itself is discarded.
        Preconditions.checkNotNull(photoFile);

        // Make sure the file can be shared through the FileProvider
        Preconditions.checkNotNullExpressionValue(
                "getUriForFile(...)",
                FileProvider.getUriForFile(
                        context,
                        "com.example.app.fileprovider",
                        photoFile
                )
        );

        // Run the task, turning any exception into a failure result
        DeferredTask2 task = new DeferredTask2(
                context,
                27,
                photoFile
        );
        // Only failures of the task become a failure result; an IOException from file creation
        // above reaches the caller.
        ServiceResult result;
        try {
            result = new SuccessResult(task.invoke());
        } catch (Exception e) {
            result = ResultFactory.failureOf(e);
        }
        return result;
    }
}
