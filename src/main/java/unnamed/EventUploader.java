/*
 * Uploads a batch's stored events to its backend in a loop that runs while the local store reports
 * pending events. Each pass loads the events, groups them by transport name into log requests,
 * posts them over HTTP with redirects followed, and maps the reply to a status. Status 2
 * (transient) records the failure, reschedules the batch and returns. Every other status runs a
 * completion task on the sent events, and status 4 also records drop counts per transport. After
 * the loop, the next allowed call time (now plus the largest wait the server asked for) is written
 * inside a database transaction. Each store access goes through runLocked tasks on the store cast
 * from transactionRunner.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class EventUploader {

  public final Context context;
  public final BackendLookup backend;
  /**
   * Used only at the end of attemptUpload, to record the next call time for the batch.
   */
  public final RequestStore nextRequestStore;
  public final Scheduler scheduler;
  public final Executor executor;
  /**
   * Cast to LocalEventStore in attemptUpload; every read and write of stored events runs through
   * it.
   */
  public final SynchronizationGuard transactionRunner;
  /**
   * Supplies event times for the metrics event and the base of the next call time.
   */
  public final Clock wallClock;
  public final Clock uptimeClock;
  /**
   * Source of the client-health report that is sent when a batch carries extras.
   */
  public final ClientMetrics clientMetrics;

  public EventUploader(
      Context context,
      BackendLookup backend,
      RequestStore nextRequestStore,
      Scheduler scheduler,
      Executor executor,
      SynchronizationGuard transactionRunner,
      Clock wallClock,
      Clock uptimeClock,
      ClientMetrics clientMetrics) {
    this.context = context;
    this.backend = backend;
    this.nextRequestStore = nextRequestStore;
    this.scheduler = scheduler;
    this.executor = executor;
    this.transactionRunner = transactionRunner;
    this.wallClock = wallClock;
    this.uptimeClock = uptimeClock;
    this.clientMetrics = clientMetrics;
  }

  /**
   * Sends the pending events of the batch's backend until none are left, then records the next
   * call time. On a transient failure the batch is rescheduled instead.
   */
  public final void attemptUpload(EventBatch batch, int attemptNumber) {
    try {
      // Null for an unknown backend name; that case becomes status 3 below instead of failing.
      Backend backend = this.backend.get(batch.backendName);

      // Largest wait in milliseconds that any successful reply asked for during this run; it stays
      // 0 if no reply succeeds.
      long nextUploadAttempt = 0L;

      LocalEventStore store = (LocalEventStore) this.transactionRunner;

      while (true) {
        // Task kind 0 answers whether the batch still has pending events; a false answer ends the
        // loop and leads to the next-call-time write.
        StateFetchTask task = new StateFetchTask(this, batch, 0);

        boolean needsUpload = (Boolean) store.runLocked(task);
        if (!needsUpload) {
          break;
        }

        // Task kind 1 loads the pending events. An empty result returns at once, skipping the
        // next-call-time write.
        Iterable<StoredEvent> batchedEventInfos =
            (Iterable<StoredEvent>) store.runLocked(new StateFetchTask(this, batch, 1));
        if (!batchedEventInfos.iterator().hasNext()) {
          return;
        }

        // The batch extras serve two purposes: when non-null they trigger the client-metrics event
        // and carry the upload destination parsed further down.
        byte[] payload = batch.extras;
        BackendResponse response;

        // The label lets a bad destination set status 3 and skip the HTTP request.
        upload:
        {
          if (backend == null) {
            Log2.debug(batch, "Uploader", "Unknown backend for %s, deleting event batch for it...");
            // Status 3 is neither retried nor counted; the events only go through the completion
            // task after the labeled block.
            response = new BackendResponse(3, -1L);
          } else {
            ArrayList<EventRecord> eventsToSend = new ArrayList<>();

            for (StoredEvent batchedEventInfo : batchedEventInfos) {
              eventsToSend.add(batchedEventInfo.event);
            }
            boolean shouldUploadClientHealthMetrics = false;
            if (payload != null) {
              shouldUploadClientHealthMetrics = true;
            }

            if (shouldUploadClientHealthMetrics) {
              // Add client health metrics to events to upload.
              ClientMetrics clientMetrics = this.clientMetrics;
              // Task kind 2 reads the client-health report under the store lock before it is
              // serialized into an extra event.
              MetricsReport protoBuf =
                  (MetricsReport) store.runLocked(new TransactionTask(clientMetrics, 2));

              EventBuilder builder = new EventBuilder(5);
              builder.metadata = new HashMap<>();
              builder.eventMillis = ((DeviceClock) this.wallClock).getTime();
              builder.uptimeMillis = ((DeviceClock) this.uptimeClock).getTime();
              builder.setTransportName("GDT_CLIENT_METRICS");

              Encoding encoding = new Encoding("proto");
              MetricsSerializer serializer = MetricsCodec.encoder;
              ByteArrayOutputStream stream = new ByteArrayOutputStream();
              try {
                serializer.encode(protoBuf, stream);
              } catch (IOException e) {
                // Writing to memory; the event is sent with whatever was written.
              }
              byte[] bytes = stream.toByteArray();
              builder.setPayload(new EncodedPayload(encoding, bytes));

              EventRecord metricsEvent = builder.build();
              // The metrics event is appended after the stored events, so it joins the
              // transport-name grouping below like any other event.
              eventsToSend.add(((CctBackend) backend).addMetadata(metricsEvent));
            }

            RequestHolder request = new RequestHolder(18);
            request.events = eventsToSend;
            request.extras = payload;

            CctBackend backendTransport = (CctBackend) backend;

            // Each distinct transport name becomes one LogRequest. Example: names "7", "7" and "x"
            // give two groups, "7" with two events and "x" with one.
            HashMap<String, List<EventRecord>> eventsPartitionedByClass = new HashMap<>();

            for (EventRecord event : eventsToSend) {
              String transportName = event.transportName;

              if (!eventsPartitionedByClass.containsKey(transportName)) {
                List<EventRecord> partition = new ArrayList<>();
                partition.add(event);

                eventsPartitionedByClass.put(transportName, partition);
              } else {
                eventsPartitionedByClass.get(transportName).add(event);
              }
            }

            List<LogRequest> logRequestList = new ArrayList<>();

            for (Map.Entry<String, List<EventRecord>> entry : eventsPartitionedByClass.entrySet()) {
              // Device and client fields come only from the group's first event; the same fields
              // on later events in the group are ignored.
              EventRecord firstEvent = entry.getValue().get(0);
              QosTier qosTier = QosTier.DEFAULT;

              // Both request times are read once per group, so each LogRequest carries its own
              // timestamps.
              Long requestMs = ((DeviceClock) backendTransport.wallClock).getTime();
              Long requestUptimeMs = ((DeviceClock) backendTransport.uptimeClock).getTime();
              ClientInfoBuilder clientInfoBuilder = new ClientInfoBuilder(17, null);
              clientInfoBuilder.clientType = ClientType.ANDROID_FIREBASE;
              Integer sdkVersion = firstEvent.getInteger("sdk-version");

              String model = firstEvent.getString("model");

              String hardware = firstEvent.getString("hardware");

              String device = firstEvent.getString("device");

              String product = firstEvent.getString("product");

              String osBuild = firstEvent.getString("os-uild");

              String manufacturer = firstEvent.getString("manufacturer");

              String fingerprint = firstEvent.getString("fingerprint");

              String country = firstEvent.getString("country");

              String locale = firstEvent.getString("locale");

              String mccMnc = firstEvent.getString("mcc_mnc");

              String softwareBuild = firstEvent.getString("application_build");

              AndroidClientInfo clientInfo = new AndroidClientInfo(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, softwareBuild);

              clientInfoBuilder.androidInfo = clientInfo;
              ClientType clientType = (ClientType) clientInfoBuilder.clientType;

              ClientInfo androidClientInfo = new ClientInfo(clientType, clientInfo);

              // A numeric transport name becomes the integer log source and a non-numeric one the
              // log source name, never both. Example: "7" gives 7 and null; "x" gives null and
              // "x".
              Integer logSourceInt;
              String logSourceName;
              try {
                logSourceInt = Integer.parseInt(entry.getKey());
                logSourceName = null;
              } catch (NumberFormatException ex) {
                logSourceName = entry.getKey();
                logSourceInt = null;
              }
              List<LogEvent> logEvents = new ArrayList<>();

              for (EventRecord in : entry.getValue()) {

                EncodedPayload encodedPayload = in.payload;

                Encoding encoding = encodedPayload.encoding;
                LogEventBuilder logEventBuilder;

                // Proto bytes are sent as sourceExtension and JSON bytes are decoded as UTF-8 into
                // sourceExtensionJson. Any other encoding is logged and skipped, so a group can
                // end up with no log events.
                boolean equals = encoding.equals(new Encoding("proto"));
                byte[] sourceExtensionBytes = encodedPayload.bytes;
                if (equals) {

                  logEventBuilder = new LogEventBuilder(3);
                  logEventBuilder.sourceExtension = sourceExtensionBytes;
                } else if (encoding.equals(new Encoding("json"))) {
                  String sourceExtensionJsonProto3 =
                      new String(sourceExtensionBytes, Charset.forName("UTF-8"));

                  logEventBuilder = new LogEventBuilder(3);
                  logEventBuilder.sourceExtensionJson = sourceExtensionJsonProto3;
                } else {
                  String tag = Log2.tag("CctTransportBackend");
                  if (Log.isLoggable(tag, 5)) {
                    Log.w(tag, String.format("Received event of unsupported encoding %s. Skipping...", encoding));
                  }
                  continue;
                }

                logEventBuilder.eventTimeMs = in.eventMillis;
                logEventBuilder.eventUptimeMs = in.uptimeMillis;

                String tzOffsetValue = (String) in.metadata.get("tz-offset");
                // A missing tz-offset counts as 0; a non-numeric value throws
                // NumberFormatException out of attemptUpload.
                logEventBuilder.timezoneOffsetSeconds =
                    tzOffsetValue == null ? 0L : Long.valueOf(tzOffsetValue).longValue();

                NetworkInfoBuilder networkConnectionInfoBuilder = new NetworkInfoBuilder(20, 0);

                int networkTypeInt = in.getInteger("net-type");

                networkConnectionInfoBuilder.networkType = (NetworkType) NetworkType.VALUES.get(networkTypeInt);

                int networkMobileSubtypeId = in.getInteger("mobile-subtype");
                MobileSubtype mobileSubtype = (MobileSubtype) MobileSubtype.VALUES.get(networkMobileSubtypeId);
                networkConnectionInfoBuilder.mobileSubtype = mobileSubtype;

                NetworkType networkType = (NetworkType) networkConnectionInfoBuilder.networkType;
                NetworkConnectionInfo connectionInfo = new SimpleNetworkConnectionInfo(networkType, mobileSubtype);

                logEventBuilder.networkConnectionInfo = connectionInfo;

                // The event code is copied only when present, leaving the builder's code unset
                // otherwise.
                Integer code = in.code;
                if (code != null) {
                  logEventBuilder.eventCode = code;
                }

                // Missing fields are gathered into one message before throwing. Example: if both
                // times are null, the message is "Missing required properties: eventTimeMs
                // eventUptimeMs".
                String missing = "";

                if (logEventBuilder.eventTimeMs == null) {
                  missing = " eventTimeMs";
                }

                if (logEventBuilder.eventUptimeMs == null) {
                  missing = missing.concat(" eventUptimeMs");
                }

                if (logEventBuilder.timezoneOffsetSeconds == null) {
                  missing = StringUtil.append(missing, " timezoneOffsetSeconds");
                }

                if (!missing.isEmpty()) {
                  throw new IllegalStateException("Missing required properties:".concat(missing));
                }

                long logTimeMs = (Long) logEventBuilder.eventTimeMs;
                Integer logCode = (Integer) logEventBuilder.eventCode;
                long logUptimeMs = (Long) logEventBuilder.eventUptimeMs;
                byte[] sourceExtension = (byte[]) logEventBuilder.sourceExtension;
                String sourceExtensionJsonProto = (String) logEventBuilder.sourceExtensionJson;
                long logTimezoneOffsetSeconds = (Long) logEventBuilder.timezoneOffsetSeconds;
                NetworkConnectionInfo logNetworkConnectionInfo =
                    (NetworkConnectionInfo) logEventBuilder.networkConnectionInfo;
                LogEvent logEvent = new LogEvent(logTimeMs, logCode, logUptimeMs, sourceExtension, sourceExtensionJsonProto, logTimezoneOffsetSeconds, logNetworkConnectionInfo);
                logEvents.add(logEvent);
              }

              // The same check as for events, applied to the per-request times read above.
              String missing = "";

              if (requestMs == null) {
                missing = " requestTimeMs";
              }

              if (requestUptimeMs == null) {
                missing = missing.concat(" requestUptimeMs");
              }

              if (!missing.isEmpty()) {
                throw new IllegalStateException(
                    "Missing required properties:".concat(missing));
              }
              long logBatchRequestTimeMs = requestMs;
              long logBatchRequestUptimeTimeMs = requestUptimeMs;

              logRequestList.add(new LogRequest(logBatchRequestTimeMs, logBatchRequestUptimeTimeMs, androidClientInfo, logSourceInt, logSourceName, logEvents, qosTier));
            }

            // One batched request holds every group's LogRequest and is sent in a single HTTP
            // call.
            BatchedLogRequest bytes = new BatchedLogRequest(logRequestList);

            // The backend's endpoint is used unless the batch extras name another URL. An
            // unparsable destination or a bad URL sets status 3.
            URL url = backendTransport.endpoint;
            String apiKey;
            if (payload != null) {
              try {
                UploadDestination destination = UploadDestination.fromBytes(payload);
                apiKey = destination.apiKey;
                String destinationUrl = destination.url;
                if (destinationUrl != null) {
                  try {
                    url = new URL(destinationUrl);
                  } catch (MalformedURLException e) {
                    throw new IllegalArgumentException("Invalid url: " + destinationUrl, e);
                  }
                }
              } catch (IllegalArgumentException e) {
                response = new BackendResponse(3, -1L);
                break upload;
              }
            } else {
              apiKey = null;
            }

            try {
              if (false) {
                throw (IOException) null;
              }
              HttpRequest request1 = new HttpRequest(url, bytes, apiKey);
              CallbackTask resultCallback = new CallbackTask(backendTransport, 29);

              // Follows redirects, at most five requests in all.
              int remainingAttempts = 5;
              Object result;
              do {
                result = resultCallback.apply(request1);
                URL redirect = ((HttpResponse) result).redirectUrl;
                if (redirect != null) {
                  Log2.debug(redirect, "CctTransportBackend", "Following redirect to: %s");
                  RequestBody input = request1.body;
                  String apiKeyTemp = request1.apiKey;
                  request1 = new HttpRequest(redirect, input, apiKeyTemp);
                } else {
                  request1 = null;
                }
              } while (request1 != null && --remainingAttempts >= 1);

              HttpResponse httpResponse = (HttpResponse) result;
              final int respNumber = httpResponse.code;
              // 200 gives status 1 with the server's wait. 400 gives 4. Other codes below 500
              // except 404 give 3. 404 and codes of 500 and above give 2, the transient status.
              // Example: 429 gives 3, 503 gives 2.
              if (respNumber == 200) {
                long waitMillis = httpResponse.nextRequestMillis;
                response = new BackendResponse(1, waitMillis);
              } else if (respNumber < 500 && respNumber != 404) {
                if (respNumber == 400) {
                  response = new BackendResponse(4, -1L);
                } else {
                  response = new BackendResponse(3, -1L);
                }
              } else {
                response = new BackendResponse(2, -1L);
              }
            } catch (IOException ex) {
              Log2.error("CctTransportBackend", "Could not make request to the backend", ex);
              // Network errors count as transient, the same as server errors.
              response = new BackendResponse(2, -1L);
            }
          }
        }

        // The failure is recorded and the batch rescheduled with the attempt number raised by one.
        // Returning here also skips the next-call-time write for this run.
        if (response.status == 2) {
          store.runLocked(new FailedUploadTask(this, batchedEventInfos, batch, nextUploadAttempt));
          ((UploadScheduler) scheduler).schedule(batch, attemptNumber + 1, true);
          return;
        }

        // Every status other than 2 reaches this completion task, including 3 and 4.
        store.runLocked(new SurfaceCompleter(this, 23, batchedEventInfos));

        if (response.status == 1) {
          // Keeps the longest wait across passes. Example: waits of 1000 and then 500 leave 1000.
          nextUploadAttempt = Math.max(nextUploadAttempt, response.nextRequestWaitMillis);

          boolean shouldUploadClientHealthMetrics = false;
          if (payload != null) {
            shouldUploadClientHealthMetrics = true;
          }

          if (shouldUploadClientHealthMetrics) {

            // The extra store task runs only when the metrics event went out in a successful
            // request.
            store.runLocked(new TransactionTask(this, 1));
          }

        } else if (response.status == 4) {
          // Counts events per transport name. Example: names "a", "a" and "b" give {a=2, b=1},
          // which task 24 then records.
          HashMap<String, Integer> hits = new HashMap<>();

          for (StoredEvent infoInstance : batchedEventInfos) {
            String backendName = infoInstance.event.transportName;
            if (!hits.containsKey(backendName)) {
              hits.put(backendName, 1);
            } else {
              hits.put(backendName, hits.get(backendName) + 1);
            }
          }

          store.runLocked(new SurfaceCompleter(this, 24, hits));
        }

      }

      final long finalNextUploadAttempt = nextUploadAttempt;

      SQLiteDatabase db = store.getDatabase();

      TransactionTask attemptedCallable = new TransactionTask(db, 5);
      FallbackTask attemptedExecutor = new FallbackTask(17);
      // Task kind 5 runs against the database with fallback task 17 through the store's retry
      // helper before the next call time is written.
      store.runWithRetry(attemptedCallable, attemptedExecutor);

      try {
        long temporaryNextCallTime = ((DeviceClock) wallClock).getTime();
        // Example: a wall-clock time of 10000 and a largest wait of 1000 give a next call time of
        // 11000.
        final long nextCallTime = temporaryNextCallTime + finalNextUploadAttempt;

        LocalEventStore temp = (LocalEventStore) nextRequestStore;
        temp.inTransaction(new NextCallTimeUpdate(nextCallTime, batch));

        // setTransactionSuccessful is reached only if the update did not throw; endTransaction in
        // finally commits in that case and rolls back otherwise.
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves the method unchanged and unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows any throwable unchanged, checked or not. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the throwable passes through as it is. The
    // RuntimeException return type lets callers write "throw sneakyThrow(...)".
    throw (T) thrown;
  }
}
