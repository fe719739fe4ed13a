/*
 * Runs one deferred load of url into a target, and kind decides how target and callback are cast
 * and handled. Kind 0 pauses a SessionRequester's controller, aborts its unfinished delegate,
 * delivers a new built request and then unpauses and resumes. Kind 1 delivers a built request to a
 * SimpleRequester. Any other kind resets a BatchRequester, delivers and notifies each target in
 * its set. In every kind, a load happens only when shouldLoad(url) is true.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Future;

public final class RequestTask implements DeferredTask {
    public final String url;
    public final Options options;
    public final int kind;
    public final Target target;
    public final Callback callback;

    /**
     * i becomes kind, which must match the runtime types of target and callback, or the casts in
     * run throw ClassCastException.
     */
    public RequestTask(Target target, String url, Callback callback, Options options, int i) {
        this.kind = i;
        this.target = target;
        this.url = url;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Options options = this.options;
        String url = this.url;
        Callback callback = this.callback;
        Target target = this.target;
        switch(i) {
            case 0: {
                SessionRequester requester = (SessionRequester)target;
                ResponseHandler responseHandler = (ResponseHandler)callback;
                if(requester.shouldLoad(url)) {
                    RequestController controller0 = requester.controller;
                    // getClass() throws NullPointerException if controller is null, before any
                    // state is changed.
                    controller0.getClass();
                    ThreadChecks.assertMainThread();
                    // paused stays true through the abort and the new delivery, and is cleared
                    // just before resume.
                    controller0.paused = true;
                    RequestDelegate requestDelegate0 = controller0.delegate;
                    if(requestDelegate0 != null) {
                        ThreadChecks.assertMainThread();
                        // A finished delegate is left alone. An unfinished one is cancelled and
                        // its future interrupted, its error handler receives an AbortException,
                        // completion gets null, and the delegate is removed from its owner under
                        // its key.
                        if(!requestDelegate0.resultFuture.isDone()) {
                            AbortException abortException0 = new AbortException("The request is aborted silently and retried.", null);
                            ThreadChecks.assertMainThread();
                            requestDelegate0.cancelled = true;
                            Future future0 = requestDelegate0.future;
                            // Throws if the delegate has no future.
                            Objects.requireNonNull(future0);
                            future0.cancel(true);
                            CallbackHandler callbackHandler0 = requestDelegate0.errorHandler;
                            callbackHandler0.onError(abortException0);
                            requestDelegate0.completion.complete(null);
                            requestDelegate0.owner.remove(requestDelegate0.key);
                        }
                    }
                    // pending is set true before the new request is built. When shouldLoad rejects
                    // the url, it is set false instead.
                    requester.setPending(true);
                    Request request1 = requester.createRequest(url, responseHandler, options);
                    // currentRequest keeps the unbuilt request, and only the result of build() is
                    // delivered.
                    requester.currentRequest = request1;
                    requester.deliver(request1.build());
                    requester.notifyUpdated();
                    RequestController controller1 = requester.controller;
                    controller1.getClass();
                    ThreadChecks.assertMainThread();
                    controller1.paused = false;
                    controller1.resume();
                    return;
                }
                requester.setPending(false);
                return;
            }
            case 1: {
                SimpleRequester simpleRequester = (SimpleRequester)target;
                SimpleHandler simpleHandler = (SimpleHandler)callback;
                RequesterState state = SimpleRequester.STATE;
                if(simpleRequester.shouldLoad(url)) {
                    simpleRequester.deliver(simpleRequester.createRequest(url, simpleHandler, options).build());
                    simpleRequester.notifyUpdated();
                }
                return;
            }
            default: {
                BatchRequester batchRequester = (BatchRequester)target;
                // reset runs before the shouldLoad check, so a batch target is reset even when
                // nothing is loaded.
                batchRequester.reset();
                if(batchRequester.shouldLoad(url)) {
                    // Unlike the other kinds, the request is delivered without calling build().
                    batchRequester.deliver(batchRequester.createRequest(url, callback, options));
                    batchRequester.notifyUpdated();
                    TargetSet targetSet = batchRequester.targetSet;
                    targetSet.getClass();
                    ThreadChecks.assertMainThread();
                    // After delivery, each target in the set is notified on the main thread.
                    for(Object o: targetSet.targets) {
                        targetSet.notifyTarget(((Target)o));
                    }
                }
            }
        }
    }
}
