/*
 * Final network step of an HTTP call. It writes the request headers and, when allowed, the body,
 * then reads the response headers and builds a response with an opened body. It handles Expect:
 * 100-continue and skips one informational 1xx response other than 101. On Connection: close it
 * stops the connection from taking new exchanges, and it rejects 204 or 205 responses that have a
 * positive Content-Length. A recorded failure during sending does not abort the call: the response
 * is still read. The send error is thrown only if that read also fails, with the read error
 * attached as suppressed.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class NetworkCallInterceptor implements Interceptor {
    /**
     * With a 101 response, true gives the response EmptyResponse.EMPTY instead of a body opened
     * from the call.
     */
    public final boolean forWebSocket;

    public NetworkCallInterceptor(boolean z) {
        this.forWebSocket = z;
    }

    @Override
    public final Response intercept(Chain chain) {
        try {
            Call call = chain.call;
            Preconditions.checkNotNull(call);
            ExchangeFinder exchangeFinder = call.exchangeFinder;
            Request request = call.request;
            EventListener eventListener = call.eventListener;
            Transmitter transmitter = call.transmitter;
            HttpRequest httpRequest = chain.request;
            RequestBody requestBody = (RequestBody) httpRequest.body;
            // Taken before the headers are written and stamped on every built response as
            // sentAtMillis.
            long currentTimeMillis = System.currentTimeMillis();
            // Whether the response-headers-start event still has to be reported
            boolean invokeStartEvent = true;
            ResponseBuilder responseBuilder = null;
            IOException sendRequestException = null;
            try {
                try {
                    eventListener.getClass();
                    Preconditions.checkNotNullParameter("call", transmitter);
                    exchangeFinder.writeRequestHeaders(httpRequest);
                } catch (IOException e) {
                    eventListener.getClass();
                    Preconditions.checkNotNullParameter("call", transmitter);
                    // A header-write failure is recorded on the call through trackFailure before
                    // it is rethrown into the outer handler.
                    call.trackFailure(e);
                    throw e;
                }
                // A method that permits no body, or a null body, ends the request message right
                // after the headers.
                if (!MethodUtil.permitsRequestBody((String) httpRequest.method) || requestBody == null) {
                    transmitter.messageDone(call, true, false, null);
                } else {
                    // With Expect: 100-continue, the headers are flushed and a response is read
                    // before any body is sent. A non-null builder means the body is skipped and
                    // that builder becomes the response; null means the body is written next.
                    if (StringUtils.equalsIgnoreCase("100-continue", httpRequest.header("Expect"))) {
                        try {
                            exchangeFinder.flushRequest();
                        } catch (Exception e) {
                            if (e instanceof IOException) {
                                eventListener.getClass();
                                Preconditions.checkNotNullParameter("call", transmitter);
                                call.trackFailure((IOException) e);
                            }
                            throw e;
                        }
                        responseBuilder = call.readResponseHeaders(true);
                        eventListener.getClass();
                        Preconditions.checkNotNullParameter("call", transmitter);
                        // Cleared so the start event is not reported a second time when headers
                        // are read again below.
                        invokeStartEvent = false;
                    }
                    if (responseBuilder == null) {
                        call.isDuplex = false;
                        RequestBody body = (RequestBody) httpRequest.body;
                        Preconditions.checkNotNull(body);
                        long contentLength = body.contentLength();
                        eventListener.getClass();
                        Preconditions.checkNotNullParameter("call", transmitter);
                        BodySink sink = exchangeFinder.createRequestBody(httpRequest, contentLength);
                        // The body is streamed through a RequestWriter that wraps the sink and the
                        // declared content length. The buffer is closed once writeTo returns,
                        // before finishRequest.
                        BufferedSink buffer = ResultKt.buffer(new RequestWriter(call, sink, contentLength));
                        requestBody.writeTo(buffer);
                        buffer.close();
                    } else {
                        // The body was skipped because a response already arrived, so the request
                        // message is ended. When request.http2Connection is null, the connection
                        // is also closed to new exchanges.
                        transmitter.messageDone(call, true, false, null);
                        if (request.http2Connection == null) {
                            exchangeFinder.connection().noNewExchanges();
                        }
                    }
                }
                try {
                    exchangeFinder.finishRequest();
                } catch (Exception e) {
                    if (e instanceof IOException) {
                        call.trackFailure((IOException) e);
                    }
                    throw e;
                }
            } catch (IOException e) {
                // RouteException, and any failure the call has not recorded, propagate at once.
                // Otherwise the send error is kept and the response is still read.
                if (e instanceof RouteException) {
                    throw e;
                }
                if (!call.hasFailure) {
                    throw e;
                }
                sendRequestException = e;
            }
            try {
                if (responseBuilder == null) {
                    // Headers are read here unless the 100-continue step already produced a
                    // builder.
                    responseBuilder = call.readResponseHeaders(false);
                    Preconditions.checkNotNull(responseBuilder);
                    if (invokeStartEvent) {
                        eventListener.getClass();
                        Preconditions.checkNotNullParameter("call", transmitter);
                        invokeStartEvent = false;
                    }
                }
                responseBuilder.request(httpRequest);
                responseBuilder.protocol = request.protocol;
                responseBuilder.sentAtMillis = currentTimeMillis;
                responseBuilder.receivedAtMillis = System.currentTimeMillis();
                Response networkResponse = responseBuilder.build();
                int code = networkResponse.code;
                // Example: a 100 or a 103 triggers exactly one more header read, while 101 is kept
                // as the response.
                if (code == 100 || (102 <= code && code < 200)) {
                    // An informational response came first; read the real one
                    ResponseBuilder nextBuilder = call.readResponseHeaders(false);
                    Preconditions.checkNotNull(nextBuilder);
                    if (invokeStartEvent) {
                        eventListener.getClass();
                        Preconditions.checkNotNullParameter("call", transmitter);
                    }
                    nextBuilder.request(httpRequest);
                    nextBuilder.protocol = request.protocol;
                    nextBuilder.sentAtMillis = currentTimeMillis;
                    nextBuilder.receivedAtMillis = System.currentTimeMillis();
                    networkResponse = nextBuilder.build();
                    code = networkResponse.code;
                }
                eventListener.getClass();
                Preconditions.checkNotNullParameter("call", transmitter);
                ResponseBuilder responseWithBody;
                ResponseBody responseBody;
                if (this.forWebSocket && code == 101) {
                    responseWithBody = new ResponseBuilder(networkResponse);
                    responseBody = EmptyResponse.EMPTY;
                } else {
                    responseWithBody = new ResponseBuilder(networkResponse);
                    responseBody = call.openResponseBody(networkResponse);
                }
                responseWithBody.body = responseBody;
                Response response = responseWithBody.build();
                // Connection: close on either the request or the response stops the connection
                // from taking new exchanges.
                if (StringUtils.equalsIgnoreCase("close", response.request.header("Connection")) || StringUtils.equalsIgnoreCase("close", Response.header(response, "Connection"))) {
                    exchangeFinder.connection().noNewExchanges();
                }
                // Any code other than 204 or 205 returns at once. For those two codes a body
                // length of -1 (no body handle) or 0 passes, while a positive length, such as 12,
                // raises ProtocolException.
                if (code != 204 && code != 205) {
                    return response;
                }
                ResponseBodyHandle responseBodyHandle = response.body;
                long contentLength = responseBodyHandle == null ? -1L : responseBodyHandle.contentLength();
                if (contentLength <= 0L) {
                    return response;
                }
                throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + (responseBodyHandle == null ? null : Long.valueOf(responseBodyHandle.contentLength())));
            } catch (IOException e) {
                // A remembered send error takes precedence, and the read error is attached to it
                // as suppressed.
                if (sendRequestException != null) {
                    ExceptionUtils.addSuppressed(sendRequestException, e);
                    throw sendRequestException;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Every failure leaves intercept unchanged through sneakyThrow, which throws itself,
            // so checked exceptions pass without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown as is.
        throw (T) thrown;
    }
}
