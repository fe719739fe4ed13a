/*
 * Runs provisioning and key requests for a DRM session on the handler's looper thread. A failed
 * callback can be retried after a delay. Each final result, a value or an exception, goes to the
 * session's response handler as a pair of the original request and its result. Retries reuse the
 * same request object, so its error count grows across attempts. Once released is set, nothing is
 * rescheduled or forwarded.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Pair;

import java.io.IOException;

public final class DrmRequestHandler extends Handler {

  public boolean released;
  public final DrmSessionImpl session;

  public DrmRequestHandler(DrmSessionImpl session, Looper looper) {
    super(looper);
    this.session = session;
  }

  @Override
  public final void handleMessage(Message msg) {
    DrmRequest request = (DrmRequest) msg.obj;
    Object result;
    try {
      // 0 is a provisioning request, 1 a key request.
      switch (msg.what) {
        case 0:
          result = session.mediaDrmCallback.executeProvisionRequest((ProvisionRequest) request.request);
          break;
        case 1:
          result = session.mediaDrmCallback.executeKeyRequest(session.sessionUuid, (KeyRequest) request.request);
          break;
        default:
          throw new RuntimeException();
      }
    } catch (DrmCallbackException e) {
      DrmRequest retryRequest = (DrmRequest) msg.obj;
      boolean retry = false;
      // The count is bumped only when retries are allowed, because of the short-circuit. On a
      // first failure errorCount goes from 0 to 1 and is then compared with the policy's limit.
      if (retryRequest.allowRetry && ++retryRequest.errorCount <= session.loadErrorPolicy.minRetryCount(3)) {
        SystemClock.elapsedRealtime();
        SystemClock.elapsedRealtime();
        LoadEventInfo loadEventInfo = new LoadEventInfo();
        MediaLoadData mediaLoadData = new MediaLoadData(3);
        IOException ioException =
            e.getCause() instanceof IOException
                ? (IOException) e.getCause()
                : new WrappedIOException(e.getCause());
        LoadErrorInfo loadErrorInfo = new LoadErrorInfo(loadEventInfo, mediaLoadData, ioException, retryRequest.errorCount, 3);
        long retryDelayMs = LoadErrorPolicy.retryDelayFor(loadErrorInfo);
        if (retryDelayMs != -9223372036854775807L) {
          synchronized (this) {
            if (!released) {
              // A copy is sent because the handled message is recycled after dispatch. Returning
              // early skips the reply, so the session hears nothing until the retried attempt
              // finishes.
              sendMessageDelayed(Message.obtain(msg), retryDelayMs);
              retry = true;
            }
          }
        }
      }
      if (retry) {
        return;
      }
      result = e;
    } catch (Exception e) {
      result = e;
      LogUtil.error("DefaultDrmSession", "Key/provisioning request produced an unexpected exception. Not retrying.", e);
    }

    synchronized (this) {
      if (!released) {
        session.responseHandler.obtainMessage(msg.what, Pair.create(request.request, result)).sendToTarget();
      }
    }
  }
}
