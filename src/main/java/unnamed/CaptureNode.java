/*
 * Holds five untyped slots whose meaning depends on which constructor filled them. Every method
 * casts the slots to the types it expects, so a method only works on an instance built for it. One
 * group is builders: the no-op kinds leave all slots null, and each build method lists the
 * required slots that are still null. Other methods drive a camera capture: submitRequest records
 * a request and its pending stages, then handleCapturedImage and onCaptureComplete settle it. The
 * rest cover a bitmap pool, a custom-tabs prefetch call, a module-install transaction, and a few
 * lookups.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.network.rest.api.ScrapeService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class CaptureNode implements ClientOperation, ServiceOperation {

    /**
     * All five fields are public and set per constructor. For example, state is an executor, a
     * lock object, a Set, a ResolverComponents or a Long depending on the constructor used.
     */
    public Object state;
    public Object request;
    public Object store;
    public Object callback;
    public Object listener;

    /**
     * Creates the I/O, decode, background, scheduled and lightweight executors.
     *
     * @param maxNumThreads thread count of the decode and background pools
     */
    public CaptureNode(int maxNumThreads) {
        // Roles here: state is the I/O pool, request the decode pool, store the background pool,
        // listener the scheduled pool and callback the lightweight pool. Only the decode,
        // background and scheduled pools grow with maxNumThreads; the I/O pool is fixed at two
        // threads and the lightweight pool at one.
        state = Executors.newFixedThreadPool(
                2,
                new NamedThreadFactory("FrescoIoBoundExecutor"));
        request = Executors.newFixedThreadPool(
                maxNumThreads,
                new NamedThreadFactory("FrescoDecodeExecutor"));
        store = Executors.newFixedThreadPool(
                maxNumThreads,
                new NamedThreadFactory("FrescoBackgroundExecutor"));
        listener = Executors.newScheduledThreadPool(
                maxNumThreads,
                new NamedThreadFactory("FrescoBackgroundExecutor"));
        callback = Executors.newFixedThreadPool(
                1,
                new NamedThreadFactory("FrescoLightWeightBackgroundExecutor"));
    }

    /**
     * Initialises the fields used by the given kind; the second argument is not used.
     */
    public CaptureNode(int kind, int unused) {
        // kind chooses the slot layout and the second argument is ignored. Kinds 2, 6, 7 and 10 to
        // 15 return at once with every field null, which is the starting state the build methods
        // check against.
        switch (kind) {
            case 2: {
                return;
            }
            // Bitmap pool layout. state is the lock taken by trimQueues, and both priority queues
            // start with capacity 120 and share one EntryComparator held in listener.
            case 5: {
                this.state = new Object();
                this.listener = new EntryComparator(this, 4);
                this.store = new PriorityQueue<BitmapEntry>(
                        120,
                        (EntryComparator) this.listener);
                this.request = new PriorityQueue<BitmapEntry>(
                        120,
                        (EntryComparator) this.listener);
                this.callback = new ArrayList<BitmapEntry>();
                return;
            }
            case 6:
            case 7:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15: {
                return;
            }
            // listener gets the default SignInConfig that buildAuthRequest casts listener to.
            case 8: {
                this.listener = SignInConfig.DEFAULT;
                return;
            }
            // Uses insertion-ordered set and map, and callback and listener both refer to
            // NoOp.INSTANCE.
            case 17: {
                this.state = new LinkedHashSet();
                this.request = new LinkedHashMap();
                this.callback = NoOp.INSTANCE;
                this.listener = this.callback;
                return;
            }
            // Camera layout. state is the set of pending stage ids, and a null request means no
            // capture is in flight. store and callback stay null here, so they must be assigned
            // before getAvailableImages, submitRequest or handleCapturedImage are used.
            default: {
                this.state = new HashSet();
                this.request = null;
                return;
            }
        }
    }

    /**
     * These three sets are the ones addPendingStage adds up, and state is the function it calls
     * when they go from empty to non-empty.
     */
    public CaptureNode(ChangeNotifier notifier) {
        this.state = notifier;
        this.request = new LinkedHashSet();
        this.store = new LinkedHashSet();
        this.callback = new LinkedHashSet();
        this.listener = new ChangeCallback(this, 12);
    }

    /**
     * Copies an existing event's five parts into the slots, so buildEvent can produce a new event
     * from them.
     */
    public CaptureNode(CrashEvent event) {
        this.state = event.timestamp;
        this.request = event.type;
        this.store = event.app;
        this.callback = event.device;
        this.listener = event.log;
    }

    /**
     * listener starts null, so mayLaunchUrl sends no session id until a PendingIntent is stored
     * there.
     */
    public CaptureNode(TabsService service, SessionCallback sessionCallback, ComponentName componentName) {
        this.state = new Object();
        this.request = service;
        this.store = sessionCallback;
        this.callback = componentName;
        this.listener = null;
    }

    public CaptureNode(ResolverComponents components, TypeParameterResolver typeParameterResolver, Lazy delegateForDefaultTypeQualifiers) {
        Preconditions.checkParameter("components", components);
        Preconditions.checkParameter("typeParameterResolver", typeParameterResolver);
        Preconditions.checkParameter("delegateForDefaultTypeQualifiers", delegateForDefaultTypeQualifiers);
        this.state = components;
        this.request = typeParameterResolver;
        this.store = delegateForDefaultTypeQualifiers;
        // store and callback hold the same Lazy, and getLazyValue reads it through callback.
        this.callback = delegateForDefaultTypeQualifiers;
        this.listener = new JavaTypeResolver(this, typeParameterResolver);
    }

    /**
     * scrapeConfig and dispatcher are stored without the null check applied to the other three
     * arguments.
     */
    public CaptureNode(ScrapeService scrapeService, ScrapeConfig scrapeConfig, UrlManager urlManager, IoDispatcher dispatcher, SafeCaller safeCaller) {
        Preconditions.checkParameter("scrapeService", scrapeService);
        Preconditions.checkParameter("urlManager", urlManager);
        Preconditions.checkParameter("safeCaller", safeCaller);
        this.state = scrapeService;
        this.request = scrapeConfig;
        this.store = urlManager;
        this.callback = dispatcher;
        this.listener = safeCaller;
    }

    public CaptureNode(ModuleInstallClient client, AtomicReference reference, ListenerKey listenerKey, ApiFeatureRequest apiFeatureRequest, InstallListener installListener) {
        this.state = client;
        this.request = reference;
        this.store = listenerKey;
        this.callback = apiFeatureRequest;
        this.listener = installListener;
    }

    /**
     * client must be an InstallClient and completion a TaskCompletion; any other type fails its
     * cast.
     */
    @Override
    public final void accept(final ApiClient client, final Object completion) {
        ModuleInstallClient moduleInstallClient = (ModuleInstallClient) this.state;
        AtomicReference atomicReference = (AtomicReference) this.request;
        ListenerKey listenerKey = (ListenerKey) this.store;
        ApiFeatureRequest apiFeatureRequest = (ApiFeatureRequest) this.callback;
        InstallListener installListener = (InstallListener) this.listener;
        ServiceClient serviceClient = (InstallClient) client;
        TaskCompletion taskCompletion = (TaskCompletion) completion;
        // This binder carries results back to the task completion, keyed by the stored listener
        // key.
        InstallStatusCallback statusCallback = new InstallStatusCallback(moduleInstallClient, atomicReference, taskCompletion, listenerKey);
        InstallService installService = (InstallServiceProxy) serviceClient.getService();
        Parcel parcel = installService.obtainData();
        // The status callback binder, the feature request and the listener binder are written in
        // that order, and that order is the parcel layout sent as one-way transaction 2.
        ParcelWriter.writeBinder(parcel, statusCallback);
        ParcelWriter.writeParcelable(parcel, apiFeatureRequest);
        ParcelWriter.writeBinder(parcel, installListener);
        installService.transactOneway(parcel, 2);
    }

    /**
     * No slot is checked here; nulls pass straight into AppDetails.
     */
    public final AppDetails buildResult() {
        return new AppDetails(
                (String) this.state,
                (String) this.request,
                (String) this.store,
                (Organization) this.callback,
                (InstallInfo) this.listener);
    }

    public final OutputConfig buildSurfaceConfig() {
        // Each null required slot appends its name. For example, null state and request give
        // "Missing required properties: surface sharedSurfaces". store is optional and never
        // checked.
        String str = "";
        if (this.state == null) {
            str = " surface";
        }
        if (this.request == null) {
            str = str.concat(" sharedSurfaces");
        }
        if (this.callback == null) {
            str = HashUtils.concat(str, " surfaceGroupId");
        }
        if (this.listener == null) {
            str = HashUtils.concat(str, " dynamicRange");
        }
        // An empty list means every required slot is set, so the config can be built.
        if (str.isEmpty()) {
            return new OutputConfig(
                    (DeferredSurface) this.state,
                    (List) this.request,
                    (String) this.store,
                    (Integer) this.callback,
                    (RangeProfile) this.listener);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * No slot is checked, and the third constructor argument is always null.
     */
    public final AccountAuthRequest buildAuthRequest() {
        return new AccountAuthRequest(
                (Account) this.state,
                (ScopeSet) this.request,
                null,
                (String) this.store,
                (String) this.callback,
                (SignInConfig) this.listener);
    }

    /**
     * listener, which holds the log, is optional; the other four slots are required.
     */
    public final CrashEvent buildEvent() {
        String str = "";
        if (this.state == null) {
            str = " timestamp";
        }
        if (this.request == null) {
            str = str.concat(" type");
        }
        if (this.store == null) {
            str = HashUtils.concat(str, " app");
        }
        if (this.callback == null) {
            str = HashUtils.concat(str, " device");
        }
        if (str.isEmpty()) {
            return new CrashEvent(
                    (Long) this.state,
                    (String) this.request,
                    (EventApp) this.store,
                    (EventDevice) this.callback,
                    (EventLog) this.listener);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Only execution (state) and uiOrientation (listener) are required; request, store and
     * callback may be null.
     */
    public final AppSnapshot buildExecution() {
        String str = "";
        if (this.state == null) {
            str = " execution";
        }
        if (this.listener == null) {
            str = str.concat(" uiOrientation");
        }
        if (str.isEmpty()) {
            return new AppSnapshot(
                    (ExecutionInfo) this.state,
                    (ReportList) this.request,
                    (ReportList) this.store,
                    (Boolean) this.callback,
                    (Integer) this.listener);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Only signal (callback) and binaries (listener) are required; the first three slots may be
     * null.
     */
    public final ExecutionData buildSignal() {
        String str = "";
        if (this.callback == null) {
            str = " signal";
        }
        if (this.listener == null) {
            str = str.concat(" binaries");
        }
        if (str.isEmpty()) {
            return new ExecutionData(
                    (ReportList) this.state,
                    (ExceptionInfo) this.request,
                    (ExitInfo) this.store,
                    (SignalInfo) this.callback,
                    (ReportList) this.listener);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * request and callback are optional, while type, frames and overflowCount are required.
     */
    public final ExceptionData buildStackTrace() {
        String str = "";
        if (this.state == null) {
            str = " type";
        }
        if (this.store == null) {
            str = str.concat(" frames");
        }
        if (this.listener == null) {
            str = HashUtils.concat(str, " overflowCount");
        }
        if (str.isEmpty()) {
            return new ExceptionData(
                    (String) this.state,
                    (String) this.request,
                    (ReportList) this.store,
                    (ExceptionInfo) this.callback,
                    (Integer) this.listener);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * store is the only optional slot; pc, symbol, offset and importance are required.
     */
    public final FrameData buildStackFrame() {
        String str = "";
        if (this.state == null) {
            str = " pc";
        }
        if (this.request == null) {
            str = str.concat(" symbol");
        }
        if (this.callback == null) {
            str = HashUtils.concat(str, " offset");
        }
        if (this.listener == null) {
            str = HashUtils.concat(str, " importance");
        }
        if (str.isEmpty()) {
            return new FrameData(
                    (Long) this.state,
                    (String) this.request,
                    (String) this.store,
                    (Long) this.callback,
                    (Integer) this.listener);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Needs the scrape layout. It runs a TelsaviaItemUpdater for the item through the SafeCaller
     * on the stored dispatcher and suspends on the given continuation.
     */
    public final Object scrapeItem(String itemId, TelsaviaItem item, boolean forceScrape, SuspendContinuation continuation) {
        return ((SafeCaller) listener).call((AbstractDispatcher) callback, true, new TelsaviaItemUpdater(CaptureNode.this, itemId, item, forceScrape, null), continuation);
    }

    /**
     * Must run on the main thread, and store must hold the ImageReaderProxy or the state check
     * fails.
     */
    public final int getAvailableImages() {
        Threads.checkMainThread();
        String str = "The ImageReader is not initialized.";
        StateChecks.checkState(
                str,
                (ImageReaderProxy) this.store != null);
        ImageReaderProxy imageReaderProxy = (ImageReaderProxy) this.store;
        synchronized (imageReaderProxy.lock) {
            // The count is read under the proxy's lock so it matches the acquired count at that
            // moment. For example, 4 max images with 3 acquired gives 1.
            return imageReaderProxy.reader.getMaxImages() - imageReaderProxy.acquiredCount;
        }
    }

    /**
     * The first call evaluates the shared Lazy; later calls return the cached value.
     */
    public final TypeQualifierDefaults getLazyValue() {
        return (TypeQualifierDefaults) ((Lazy) this.callback).getValue();
    }

    public final ModuleDescriptor getCoreOptions() {
        return ((ResolverComponents) this.state).module;
    }

    public final DeclarationStore getDeclarationProvider() {
        return ((ResolverComponents) this.state).declarations;
    }

    /**
     * Evicts under the state lock until the two queues together hold fewer than 120 entries.
     * request's queue is emptied first, then store's, and each evicted bitmap is recycled. For
     * example, store 120 and request 3 (123 in total) removes all 3 from request, reaching 120,
     * and then 1 from store, reaching 119.
     */
    public final void trimQueues() {
        synchronized (this.state) {
            // The isEmpty test stops this loop once request is drained, so the next loop can take
            // from store.
            while (((PriorityQueue) this.store).size() + ((PriorityQueue) this.request).size() >= 120 && !((PriorityQueue) this.request).isEmpty()) {
                ((BitmapEntry) ((PriorityQueue) this.request).poll()).bitmap.recycle();
            }
            while (((PriorityQueue) this.store).size() + ((PriorityQueue) this.request).size() >= 120 && !((PriorityQueue) this.store).isEmpty()) {
                ((BitmapEntry) ((PriorityQueue) this.store).poll()).bitmap.recycle();
            }
        }
    }

    /**
     * Builds the custom-tabs mayLaunchUrl transaction by hand: interface token, callback binder or
     * null, the Uri with a presence flag, the bundle with a flag, then the list. The reply's int
     * result is read and discarded. Only RemoteException is caught, so other exceptions rethrown
     * by readException reach the caller.
     */
    public final void mayLaunchUrl(final Uri uri, final List list) {
        Bundle bundle = new Bundle();
        // The session id is added only when listener holds a PendingIntent.
        final PendingIntent pendingIntent = (PendingIntent) this.listener;
        if (pendingIntent != null) {
            bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
        }
        try {
            final TabsServiceProxy serviceProxy = (TabsServiceProxy) ((TabsService) this.request);
            final TabsCallback tabsCallback = (TabsCallback) this.store;
            final Parcel data = Parcel.obtain();
            final Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                data.writeStrongBinder(tabsCallback != null ? (TabsCallbackStub) tabsCallback : null);
                if (uri != null) {
                    // A flag of 1 means a Uri follows and 0 means none. The bundle is always
                    // non-null, so its flag is always 1.
                    data.writeInt(1);
                    uri.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                data.writeTypedList(list);
                if (!serviceProxy.remote.transact(4, data, reply, 0)) {
                    int unhandledCode = TabsServiceStub.unhandledCode;
                }
                reply.readException();
                reply.readInt();
            } finally {
                // The parcels are recycled in finally, so they are returned even when transact or
                // readException throws.
                reply.recycle();
                data.recycle();
            }
        } catch (RemoteException unused) {
        }
    }

    /**
     * Must run on the main thread. With no request in flight, the image is closed and dropped.
     * Otherwise the image's tag under the request's key gives a stage id, which must be pending.
     * The id is removed and the image goes to the edge's image consumer. When the last pending id
     * arrives, the request is cleared and its handle completed with null unless it was aborted.
     */
    public final void handleCapturedImage(ImageProxy image) {
        Threads.checkMainThread();
        if (this.request == null) {
            Logger.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
            image.close();
            return;
        }
        Object stageTag = image.getImageInfo().getTagBundle().getTag(((RenderState) this.request).key);
        // An image without a tag for this request's key throws NullPointerException here.
        Objects.requireNonNull(stageTag);
        int stageId = (Integer) stageTag;
        // A stage id that was never submitted, or that already arrived, fails this check.
        StateChecks.checkState(
                "Received an unexpected stage id" + stageId,
                ((Set) this.state).contains(Integer.valueOf(stageId)));
        ((Set<Integer>) this.state).remove(stageId);
        CaptureEdge edge = (CaptureEdge) this.callback;
        Objects.requireNonNull(edge);
        edge.imageConsumer.accept(image);
        if (((Set<Integer>) this.state).isEmpty()) {
            final RenderState captureRequest = (RenderState) this.request;
            // Clearing request means any later stray image takes the discard branch above.
            this.request = null;
            final CaptureRequestHandle handle = (CaptureRequestHandle) captureRequest.paint;
            Threads.checkMainThread();
            if (!handle.aborted) {
                handle.completer.set(null);
            }
        }
    }

    /**
     * Failure path, main thread only. It does nothing when no request is in flight or the handle
     * was aborted. request is left set here.
     */
    public final void onCaptureComplete(final CaptureFailure imageProperties) {
        Threads.checkMainThread();
        final RenderState captureRequest = (RenderState) this.request;
        if (captureRequest != null) {
            final CaptureRequestHandle handle = (CaptureRequestHandle) captureRequest.paint;
            Threads.checkMainThread();
            if (!handle.aborted) {
                RetryCounter counter = handle.retryCounter;
                Threads.checkMainThread();
                int remaining = counter.remaining;
                boolean retried;
                // Uses up one retry if any remain. For example, remaining 2 becomes 1 and retried
                // is true, while remaining 0 leaves retried false.
                if (remaining > 0) {
                    retried = true;
                    counter.remaining = remaining - 1;
                } else {
                    retried = false;
                }
                // With no retries left, the failure is posted as a task to the counter's executor.
                if (!retried) {
                    Threads.checkMainThread();
                    TaskRunnable task = new TaskRunnable(counter, 18, imageProperties);
                    counter.executor.execute(task);
                }
                // The handle is marked complete and its future failed with the CaptureFailure
                // whether or not a retry follows.
                handle.markComplete();
                handle.completer.setException(imageProperties);
                // The retry is issued only after the handle's future has failed.
                if (retried) {
                    handle.retryControl.retry(counter);
                }
            }
        }
    }

    /**
     * A null value throws "Null dynamicRange", so a value set through here always passes
     * buildSurfaceConfig's listener check.
     */
    public final void setDynamicRange(final RangeProfile listener) {
        if (listener != null) {
            this.listener = listener;
            return;
        }
        throw new NullPointerException("Null dynamicRange");
    }

    /**
     * Main thread only. It needs a free image slot and no unfinished earlier request. It then
     * records the request, adds its pending stage ids, passes it to the edge's request consumer,
     * and attaches a listener to the request's future that runs on the main-thread executor.
     */
    public final void submitRequest(RenderState cameraRequest) {
        Threads.checkMainThread();
        int imageCaptureRequestProcessor = this.getAvailableImages();
        StateChecks.checkState("Too many acquire images. Close image to be able to process next.", imageCaptureRequestProcessor > 0);
        String str = "The previous request is not complete";
        // Passes when there is no request or every stage of the earlier one has arrived.
        StateChecks.checkState(
                str,
                (RenderState) this.request == null || ((Set) this.state).isEmpty());
        this.request = cameraRequest;
        ((Set) this.state).addAll(cameraRequest.pending);
        CaptureEdge edge = (CaptureEdge) this.callback;
        Objects.requireNonNull(edge);
        edge.requestConsumer.accept(cameraRequest);
        SeekTable seekTable = new SeekTable(this, cameraRequest, 3);
        Executor2 executor = CornerRadiusFactory.mainThreadExecutor();
        ListenableFuture future = cameraRequest.listener;
        future.addListener(new ListenerTask(future, seekTable), executor);
    }

    /**
     * The state function fires only when the add is new and the three sets together then hold
     * exactly one element. For example, if set is one of the three and all are empty, the first
     * new element gives a total of 1 and fires once. Duplicates, and additions that bring the
     * total to 2 or more, do nothing.
     */
    public final void addPendingStage(Set set, Object object) {
        if (set.add(object) && ((Set) this.request).size() + ((Set) this.store).size() + ((Set) this.callback).size() == 1) {
            ((SuspendFunction1) this.state).invoke((Function0) this.listener);
        }
    }
}
