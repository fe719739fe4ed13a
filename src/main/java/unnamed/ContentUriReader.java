/*
 * Suspend lambda that checks whether a URI string can be opened through the Context's
 * ContentResolver. It yields that string, or the fallback's defaultUri when the resolver gives no
 * stream. invoke makes a fresh instance bound to the given continuation through create, then runs
 * its invokeSuspend with UnitValue.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class ContentUriReader extends SuspendLambdaBase implements SuspendFunction2 {
    public final Context context;
    public final String uri;
    public final UriFallback fallback;

    public ContentUriReader(Context context, String path, UriFallback fallbackSource, SuspendContinuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = path;
        this.fallback = fallbackSource;
    }

    @Override
    public final SuspendContinuation create(Object object, SuspendContinuation continuation) {
        String currentUri = this.uri;
        UriFallback localFallback = this.fallback;
        return new ContentUriReader(this.context, currentUri, localFallback, continuation);
    }

    @Override
    public Object invoke(Object object, Object object1) {
        return ((ContentUriReader)this.create(((LaunchScope)object), ((SuspendContinuation)object1))).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object out) {
        String ret;
        InputStream stream;
        try {
            ret = this.uri;
            CoroutineHelper.suspendedMarker();
            // A failure carried in the resumed result is rethrown here, before any stream is
            // opened.
            ResultChecks.throwOnFailure(out);
            stream = null;
            try {
                stream = this.context.getContentResolver().openInputStream(Uri.parse(ret));
                // Only a null stream switches the result to fallback.defaultUri. An exception from
                // parse or openInputStream leaves the method through the catch instead.
                if(stream == null) {
                    ret = this.fallback.defaultUri;
                }
            }
            finally {
                if(stream != null) {
                    stream.close();
                }
            }
            return ret;
        }
        catch(Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets checked exceptions such as IOException escape without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
