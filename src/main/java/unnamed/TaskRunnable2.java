/*
 * A Runnable whose work is chosen by kind, with target and payload recast in each branch. Some
 * branches do analytics work: sending a session id, toggling collection, reporting the current
 * screen, handling a disconnect, queueing or initialising upload components, and setting an event
 * interceptor. Others handle task plumbing: continuations, chained continuations, listener relays
 * and running a Callable into a task. Further branches run a reference cleanup loop, scanner and
 * event callbacks, a batched worker loop for a limited dispatcher, and a coroutine resumed with a
 * failure. The first two constructors differ only in argument order. The third fixes kind 4.
 */
package unnamed;

import android.content.ComponentName;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class TaskRunnable2 implements Runnable {

    public final Object target;
    /**
     * Not final because the kind 19 loop replaces it with the next task, so this same runnable can
     * be dispatched again.
     */
    public Object payload;
    public final int kind;

    public TaskRunnable2(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunnable2(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public TaskRunnable2(MeasurementUploader uploader, Runnable task) {
        this.kind = 4;
        this.payload = uploader;
        this.target = task;
    }

    @Override
    public final void run() {
        // Counts the tasks run during one pass of the kind 19 loop.
        int count = 0;
        switch (kind) {
            case 0: {
                DataCollectionOwner owner = (DataCollectionOwner) this.target;
                ScopedBinding binding = ((DataCollectionManager) owner.manager).binding;
                DataCollectionManager.checkComponent(binding);
                ((Flags) FlagHolder.INSTANCE.supplier.get()).getClass();
                // The session id is read only if the setting is enabled, storage consent is
                // granted, the session has not expired and the stored id is non-zero. If any check
                // fails, sessionId stays null. The disabled and no-consent paths log at debug
                // level.
                boolean enabled = ((DataCollectionManager) binding.manager).settings.isEnabled(null, SettingsKeys.SESSION_ID_ENABLED);
                DataCollectionManager manager = (DataCollectionManager) binding.manager;
                Long sessionId = null;
                if (enabled) {
                    DataCollectionManager.checkInitialized(manager.persistedState);
                    if (manager.persistedState.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        DataCollectionManager.checkInitialized(manager.persistedState);
                        manager.clock.getClass();
                        if (!manager.persistedState.isSessionExpired(System.currentTimeMillis())) {
                            DataCollectionManager.checkInitialized(manager.persistedState);
                            // A stored value of 0 means no id, so the receiver gets null.
                            if (manager.persistedState.sessionIdPreference.get() != 0L) {
                                DataCollectionManager.checkInitialized(manager.persistedState);
                                sessionId = manager.persistedState.sessionIdPreference.get();
                            }
                        }
                    } else {
                        DataCollectionManager.checkLog(manager.log);
                        manager.log.debug.log("Analytics storage consent denied; will not get session id");
                    }
                } else {
                    DataCollectionManager.checkLog(manager.log);
                    manager.log.debug.log("getSessionId has been disabled.");
                }
                // The receiver is answered on every path, either with the id through the utilities
                // or with null. A RemoteException from the null send is only logged.
                if (sessionId != null) {
                    MeasurementUtils utils = ((DataCollectionManager) owner.manager).utils;
                    DataCollectionManager.checkInitialized(utils);
                    utils.sendLong((ResultReceiverProxy) this.payload, sessionId);
                } else {
                    try {
                        ((ResultReceiverProxy) this.payload).send(null);
                    } catch (RemoteException e) {
                        MeasurementLog log = ((DataCollectionManager) owner.manager).log;
                        DataCollectionManager.checkLog(log);
                        log.error.logWithValue("getSessionId failed with exception", e);
                    }
                }
                return;
            }
            case 1:
                ((DataCollectionOwner) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            case 2: {
                ServiceConnector connector = (ServiceConnector) this.target;
                MeasurementService service = connector.service;
                Object manager = connector.manager;
                // With no connected service the screen update is dropped and an error is logged.
                if (service == null) {
                    MeasurementLog log = ((DataCollectionManager) manager).log;
                    DataCollectionManager.checkLog(log);
                    log.error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.payload;
                        // A null screen is sent as instance id 0 with a null name and class. The
                        // package name is passed in both cases, and markActivity runs only after
                        // the call succeeds.
                        if (screen == null) {
                            service.setCurrentScreen(0L, null, null, ((DataCollectionManager) manager).context.getPackageName());
                        } else {
                            service.setCurrentScreen(screen.screenInstanceId, screen.screenName, screen.screenClass, ((DataCollectionManager) manager).context.getPackageName());
                        }
                        connector.markActivity();
                    } catch (RemoteException e) {
                        MeasurementLog log = ((DataCollectionManager) connector.manager).log;
                        DataCollectionManager.checkLog(log);
                        log.error.logWithValue("Failed to send current screen to the service", e);
                    }
                }
                return;
            }
            case 3:
                ServiceConnector.onDisconnected(((ServiceConnectionHandler) this.target).connector, (ComponentName) this.payload);
                return;
            case 4: {
                ((MeasurementUploader) this.payload).checkActive();
                MeasurementUploader uploader = (MeasurementUploader) this.payload;
                Runnable task = (Runnable) this.target;
                uploader.getScheduler().checkOnWorkerThread();
                if (uploader.pendingTasks == null) {
                    uploader.pendingTasks = new ArrayList<>();
                }
                uploader.pendingTasks.add(task);
                ((MeasurementUploader) this.payload).runPendingTasks();
                return;
            }
            case 5: {
                MeasurementUploader uploader = (MeasurementUploader) this.target;
                // Components are built and initialised in this fixed order before each is stored.
                // The registry must be non-null before the service component receives it.
                uploader.getScheduler().checkOnWorkerThread();
                uploader.network = new UploadNetwork(uploader);
                MeasurementDatabase database = new MeasurementDatabase(uploader);
                database.initialize();
                uploader.database = database;
                ServiceComponent serviceComponent = uploader.getServiceComponent();
                ComponentRegistry registry = uploader.registry;
                StateChecks.checkNotNull(registry);
                serviceComponent.registry = registry;
                SessionManager sessionManager = new SessionManager(uploader);
                sessionManager.initialize();
                uploader.sessionManager = sessionManager;
                RulesEngine rulesEngine = new RulesEngine(uploader);
                rulesEngine.initialize();
                uploader.rulesEngine = rulesEngine;
                EventProcessor eventProcessor = new EventProcessor(uploader, 1);
                eventProcessor.initialize();
                uploader.eventProcessor = eventProcessor;
                ConfigComponent configComponent = new ConfigComponent(uploader);
                configComponent.initialize();
                uploader.configComponent = configComponent;
                uploader.serviceHolder = new ServiceHolder(uploader);
                // A mismatch between the initialised and expected counts is only logged. The
                // initialized flag is set to true either way.
                if (uploader.initializedCount != uploader.expectedCount) {
                    MeasurementLog log = uploader.getLog();
                    Integer initialized = uploader.initializedCount;
                    Integer expected = uploader.expectedCount;
                    log.error.logWithValues(initialized, expected, "Not all upload components initialized");
                }
                uploader.initialized = true;
                uploader.getScheduler().checkOnWorkerThread();
                MeasurementDatabase currentDatabase = uploader.database;
                MeasurementUploader.checkRegistered(currentDatabase);
                currentDatabase.prepare();
                // First-open time is written only while it is still 0, using the wall clock. An
                // upload is then scheduled.
                if (uploader.sessionManager.firstOpenTime.get() == 0L) {
                    LongPreference firstOpenTime = uploader.sessionManager.firstOpenTime;
                    ((ClockProvider) uploader.getClock()).getClass();
                    firstOpenTime.set(System.currentTimeMillis());
                }
                uploader.scheduleUpload();
                return;
            }
            case 6: {
                DataCollectionOwner owner = ((AppMeasurementDynamiteService) this.target).e.owner;
                DataCollectionManager.checkComponent(owner);
                EventInterceptor interceptor = (EventInterceptor) this.payload;
                owner.verifyWorkerThread();
                owner.verifyInitialized();
                // A different non-null interceptor is accepted only while none is set. Null is
                // always stored, and setting the same interceptor again is allowed.
                if (interceptor != null) {
                    EventInterceptor current = owner.eventInterceptor;
                    if (interceptor != current) {
                        StateChecks.checkState("EventInterceptor already set.", current == null);
                    }
                }
                owner.eventInterceptor = interceptor;
                return;
            }
            case 7:
                // A canceled source task cancels the result. Otherwise the continuation's return
                // value or exception completes it, and a TaskExecutionException is unwrapped to
                // its cause when that cause is an Exception.
                if (((TaskImpl) this.payload).canceled) {
                    ((ContinuationListener) this.target).resultTask.setCanceled();
                } else {
                    Object result;
                    try {
                        result = ((ContinuationListener) this.target).continuation.then((TaskBase) this.payload);
                    } catch (TaskExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            ((ContinuationListener) this.target).resultTask.setException((Exception) e.getCause());
                        } else {
                            ((ContinuationListener) this.target).resultTask.setException(e);
                        }
                        return;
                    } catch (Exception e) {
                        ((ContinuationListener) this.target).resultTask.setException(e);
                        return;
                    }
                    ((ContinuationListener) this.target).resultTask.setResult(result);
                }
                return;
            case 8: {
                ContinuationListener listener = (ContinuationListener) this.target;
                TaskBase nextTask;
                try {
                    nextTask = (TaskBase) listener.continuation.then((TaskBase) this.payload);
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        listener.resultTask.setException((Exception) e.getCause());
                    } else {
                        listener.resultTask.setException(e);
                    }
                    return;
                } catch (Exception e) {
                    listener.resultTask.setException(e);
                    return;
                }
                // Here the continuation returns a task, and the listener follows its success,
                // failure and cancel events on the immediate executor. A null task fails the
                // result with a NullPointerException.
                if (nextTask == null) {
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    ImmediateExecutor executor = TaskExecutorPool.IMMEDIATE;
                    nextTask.addSuccessListener(executor, listener);
                    nextTask.addFailureListener(executor, listener);
                    nextTask.addCancelListener(executor, listener);
                }
                return;
            }
            case 9:
                // The listener is read and called while holding the lock on delegate. A null
                // listener skips the call.
                synchronized (((ListenerRelay) this.target).delegate) {
                    CompleteListener listener = (CompleteListener) ((ListenerRelay) this.target).listener;
                    if (listener != null) {
                        listener.onComplete((TaskBase) this.payload);
                    }
                    return;
                }
            case 10:
                synchronized (((ListenerRelay) this.target).delegate) {
                    FailureListener listener = (FailureListener) ((ListenerRelay) this.target).listener;
                    if (listener != null) {
                        // This relay requires the failed task to hold an exception.
                        Exception exception = ((TaskBase) this.payload).getException();
                        StateChecks.checkNotNull(exception);
                        listener.onFailure(exception);
                    }
                    return;
                }
            case 11:
                synchronized (((ListenerRelay) this.target).delegate) {
                    SuccessListener listener = (SuccessListener) ((ListenerRelay) this.target).listener;
                    if (listener != null) {
                        listener.onSuccess(((TaskBase) this.payload).getResult());
                    }
                    return;
                }
            case 12: {
                ListenerRelay relay = (ListenerRelay) this.target;
                TaskImpl nextTask;
                try {
                    // The source result goes to the success continuation. A CancellationException
                    // maps to onCanceled and other errors map to onFailure. A returned task is
                    // chained as in kind 8, and a null one fails.
                    nextTask = ((JsonExecutor) relay.delegate).then(((TaskBase) this.payload).getResult());
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        relay.onFailure((Exception) e.getCause());
                    } else {
                        relay.onFailure(e);
                    }
                    return;
                } catch (CancellationException e) {
                    relay.onCanceled();
                    return;
                } catch (Exception e) {
                    relay.onFailure(e);
                    return;
                }
                if (nextTask != null) {
                    ImmediateExecutor executor = TaskExecutorPool.IMMEDIATE;
                    nextTask.addSuccessListener(executor, relay);
                    nextTask.addFailureListener(executor, relay);
                    nextTask.addCancelListener(executor, relay);
                    return;
                }
                relay.onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            case 13:
                // Every Throwable completes the task. One that is not an Exception is wrapped in a
                // RuntimeException so that setException receives an Exception.
                try {
                    ((TaskImpl) this.payload).setResult(((Callable) this.target).call());
                } catch (Exception e) {
                    ((TaskImpl) this.payload).setException(e);
                } catch (Throwable e) {
                    ((TaskImpl) this.payload).setException(new RuntimeException(e));
                }
                return;
            case 14:
                ZoneRulesUpdates.apply((ZoneRulesUpdates) this.target, (ZoneRulesProviderGmsRulesUpdater) this.payload);
                return;
            case 15: {
                ReferenceQueue queue = (ReferenceQueue) this.payload;
                Set pending = (Set) this.target;
                // Blocks on the queue until the pending set is empty. A dequeued reference is
                // cleared and its action run only when removing it from its references set
                // succeeds, so a reference that is already absent is skipped.
                while (!pending.isEmpty()) {
                    try {
                        CleanupReference reference = (CleanupReference) queue.remove();
                        if (!reference.references.remove(reference)) {
                            continue;
                        }
                        reference.clear();
                        reference.cleanupAction.run();
                    } catch (InterruptedException e) {
                        // keep waiting until every registered reference has been cleaned
                    }
                }
                return;
            }
            case 16: {
                Callable callable = (Callable) this.payload;
                ResultListener2 listener = (ResultListener2) this.target;
                Object result;
                try {
                    // A ScannerException is passed on unchanged, and any other Exception is
                    // wrapped in one before onError.
                    result = callable.call();
                } catch (ScannerException e) {
                    listener.onError(e);
                    return;
                } catch (Exception e) {
                    listener.onError(new ScannerException(e));
                    return;
                }
                listener.onResult(result);
                return;
            }
            case 17:
                ((EventSink) this.target).emitEvent((PendingEvent) this.payload);
                return;
            case 18:
                ((EventSink) this.payload).emitUpdate((PendingUpdate) this.target);
                return;
            case 19: {
                LimitedDispatcher limited;
                // after 16 tasks the worker is handed back when the underlying dispatcher needs the thread
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable e) {
                        Logger3.handleException(ErrorLog.INSTANCE, e);
                    }
                    limited = (LimitedDispatcher) this.target;
                    AtomicIntegerFieldUpdater runningWorkers = LimitedDispatcher.RUNNING_WORKERS;
                    // null ends the run without dispatching again.
                    Runnable next = limited.obtainTaskOrDeallocateWorker();
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                } while (++count < 16 || !limited.delegate.isDispatchNeeded(limited));
                limited.delegate.dispatch(limited, this);
                return;
            }
            default:
                // Resumes the intercepted coroutine with a failure built from the target
                // exception.
                ContinuationUtils.intercepted((Coroutine) this.payload).resumeWith(ResultUtils.createFailure((Exception) this.target));
                return;
        }
    }
}
