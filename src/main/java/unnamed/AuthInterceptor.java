/*
 * Rewrites each outgoing request to carry a fixed User-Agent and Accept header. When no
 * Authorization header is present, it also adds a bearer token chosen from the token store by the
 * uid and @A headers. Failures that are not cancellations are reported to the availability tracker
 * under the fallback API kind and then rethrown unchanged.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import java.net.UnknownHostException;

public final class AuthInterceptor implements Interceptor {
    public final String userAgent;
    public final ResourceStateStore tokenProvider;
    public final ServerAvailabilityTracker outageTracker;
    public final ApiKind fallback;

    public AuthInterceptor(String str, ResourceStateStore resourceStateStore, ServerAvailabilityTracker serverAvailabilityTracker, ApiKind apiKind) {
        Intrinsics.checkNotNullParameter(str, "userAgent");
        Intrinsics.checkNotNullParameter(resourceStateStore, "tokenProvider");
        Intrinsics.checkNotNullParameter(serverAvailabilityTracker, "outageTracker");
        this.userAgent = str;
        this.tokenProvider = resourceStateStore;
        this.outageTracker = serverAvailabilityTracker;
        this.fallback = apiKind;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        ApiKind apiKind = this.fallback;
        ServerAvailabilityTracker serverAvailabilityTracker = this.outageTracker;
        try {
            Request request = chain.request();
            String t = request.header("uid");
            Request.Builder builder = request.newBuilder();
            builder.header("User-Agent", this.userAgent);
            builder.header("Accept", AuthConstants.ACCEPT_TYPE.value);
            // A request that already has Authorization is passed on as is, apart from the two
            // fixed headers.
            if (request.header("Authorization") == null) {
                String t2 = request.header("@A");
                ResourceStateStore resourceStateStore = this.tokenProvider;
                // There are four cases. A uid header takes that user's token, removes @A and adds
                // the token. An absent or empty @A takes the current token and leaves the headers
                // alone. @A equal to NO_AUTH removes @A and adds no token. Any other @A value
                // removes @A and adds the current token.
                AuthTokenAction action = t != null ? new AuthTokenAction(resourceStateStore.stateFor(t).getToken(), true, true) : (t2 == null || t2.length() == 0) ? new AuthTokenAction(resourceStateStore.getCurrentState().getToken(), false, true) : Intrinsics.areEqual(t2, AuthConstants.NO_AUTH.value) ? new AuthTokenAction(null, true, false) : new AuthTokenAction(resourceStateStore.getCurrentState().getToken(), true, true);
                boolean z = action.removeInterceptorHeader;
                boolean z2 = action.includeAuthToken;
                String token = action.token;
                if (z) {
                    builder.removeHeader("@A");
                    // The log shows only whether a token exists, masked as ***, and never the
                    // token itself.
                    AppLog.d(AuthInterceptor.class.getSimpleName(), "Removed authorisation header (will add new token " + z2 + " " + (token != null ? "***" : null) + ")");
                }
                // A null or empty token adds no Authorization header, so the request goes out
                // without one.
                if (z2 && token != null && token.length() != 0) {
                    Intrinsics.checkNotNullParameter(token, "token");
                    builder.header("Authorization", "Bearer ".concat(token));
                }
            }
            return chain.proceed(builder.build());
        } catch (Exception e) {
            if (chain.call().isCanceled()) {
                // A call the app cancelled (its screen left, its load replaced) says nothing of the server.
            } else if (e instanceof UnknownHostException) {
                serverAvailabilityTracker.reportFailure(apiKind, (UnknownHostException) e);
            } else if (e instanceof IOException) {
                serverAvailabilityTracker.reportFailure(apiKind, (IOException) e);
            }
            // sneakyThrow rethrows the original exception, checked or not, so callers see it
            // unwrapped. The throw keyword is here only because sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
