package unnamed;

import com.apollographql.apollo3.exception.ApolloHttpException;
import com.apollographql.apollo3.exception.ApolloNetworkException;
import com.algolia.search.exception.AlgoliaRuntimeException;
import com.google.gson.JsonParseException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

/** What a failed call's throwable means to the app: the ErrorResponse2 it is reported as. */
public final class ThrowableMapper {
    /**
     * Maps a throwable to an ErrorResponse2 by the first matching branch, so branch order decides the
     * code. For example, a SocketTimeoutException is also an IOException and must be tested before
     * the IOException branch, or it would get code 50 instead of 102.
     */
    public static ErrorResponse2 toErrorInfo(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        ErrorResponse2 errorInfo;
        // For a network or search exception the code comes from the wrapped cause, not from
        // the exception itself. A null cause matches no instanceof test and falls through to 700.
        if (th instanceof ApolloNetworkException) {
            Throwable cause = th.getCause();
            int code;
            if (cause instanceof UnknownHostException) {
                code = 50;
            } else if (cause instanceof TimeoutException || cause instanceof SocketTimeoutException) {
                code = 102;
            } else if (cause instanceof ConnectException) {
                code = 105;
            } else if (cause instanceof ApolloHttpException) {
                code = ((ApolloHttpException) cause).getStatusCode();
            } else {
                code = 700;
            }
            errorInfo = new ErrorResponse2(code);
        } else if (th instanceof AlgoliaRuntimeException) {
            // The search branch maps only a host lookup failure and timeouts. Any other
            // cause, including ConnectException, ends at 700.
            Throwable cause = th.getCause();
            int code = cause instanceof UnknownHostException ? 50
                    : (cause instanceof TimeoutException || cause instanceof SocketTimeoutException) ? 102 : 700;
            errorInfo = new ErrorResponse2(code);
        } else if (th instanceof SecurityException) {
            errorInfo = new ErrorResponse2(1602);
        } else if (th instanceof TimeoutException || th instanceof SocketTimeoutException) {
            // A bare timeout is tested before IOException because SocketTimeoutException extends
            // IOException.
            errorInfo = new ErrorResponse2(102);
        } else if (th instanceof ClassCastException || th instanceof NullPointerException
                || th instanceof JsonParseException) {
            // Casting failures, null dereferences and malformed data all share code 105, the same
            // code a ConnectException cause gets above.
            errorInfo = new ErrorResponse2(105);
        } else if (th instanceof IOException) {
            // Catches every remaining IOException, including a top-level UnknownHostException.
            // That yields 50, the same code as an UnknownHostException cause.
            errorInfo = new ErrorResponse2(50);
        } else if (th instanceof HttpException) {
            // This branch and the GraphQL one below carry the reply's HTTP status.
            errorInfo = new ErrorResponse2(52, Integer.valueOf(((HttpException) th).code()));
        } else if (th instanceof ApolloHttpException) {
            // Still 700, with the status, so that a 401 with an expired token is renewed and retried as a REST call is.
            errorInfo = new ErrorResponse2(700, Integer.valueOf(((ApolloHttpException) th).getStatusCode()));
        } else if (th instanceof IllegalArgumentException) {
            errorInfo = new ErrorResponse2(51);
        } else {
            // Anything unmatched gets code 700.
            errorInfo = new ErrorResponse2(700);
        }
        // The chosen result is completed with the original throwable before being returned.
        return new ErrorResponse2(errorInfo.code, errorInfo.status, null, null, null, null, th);
    }

}
