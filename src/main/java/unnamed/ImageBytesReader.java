/*
 * Reads everything behind a Uri into a byte array. Schemes containing "http" are opened as URLs,
 * and all others go through the Context's content resolver. Read, permission and close failures
 * are logged rather than thrown, so null means the content could not be read or the resolver gave
 * no stream.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ImageBytesReader {
    public final Context context;
    
    public ImageBytesReader(Context context) {
        this.context = context;
    }
    
    public final byte[] readImageBytes(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        byte[] bytes = null;
        ByteArrayOutputStream buffer = null;
        InputStream input = null;
        try {
            String scheme = uri.getScheme();
            // Network URIs are opened through a URL connection, all others through the content resolver
            boolean remote = scheme != null && StringsKt.contains(scheme, "http", true);
            // The "http" match ignores case, so "https" and "HTTPS" also take the URL branch.
            if (remote) {
                input = new URL(uri.toString()).openStream();
            } else {
                input = this.context.getContentResolver().openInputStream(uri);
            }
            // openInputStream may return null; in that case bytes stays null and the method
            // returns null without logging.
            if (input != null) {
                buffer = new ByteArrayOutputStream();
                // Data is copied in 1024-byte chunks until read returns -1. For example, a
                // 2500-byte stream is read as 1024, 1024 and then 452 bytes.
                byte[] chunk = new byte[1024];
                while (true) {
                    int read = input.read(chunk);
                    if (read == -1) {
                        break;
                    }
                    buffer.write(chunk, 0, read);
                }
                bytes = buffer.toByteArray();
            }
        } catch (IOException e) {
            // The exception is caught here and the method falls through to return null, so callers
            // see a failure the same way as missing content.
            LogHolder.log(0, "ERROR reading image bytes from " + uri + " " + e);
        } catch (SecurityException e) {
            LogHolder.log(0, "ERROR device security prevents reading image bytes from " + uri + " " + e);
        } finally {
            // Close failures are only logged, so a fully read result is still returned.
            if (buffer != null) {
                try {
                    buffer.close();
                } catch (IOException e) {
                    LogHolder.log(0, "closing image bytes buffer: " + e);
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    LogHolder.log(0, "closing image bytes input stream: " + e);
                }
            }
        }
        return bytes;
    }
}
