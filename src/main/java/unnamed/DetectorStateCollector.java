/*
 * Runs as a coroutine body that builds a NetworkStateCallback from the application context, the
 * running CoroutineScope and the application's outage tracker, then stores it as the current value
 * of the application's detectorState flow. create binds the scope into L$0, and invoke makes a
 * fresh instance and runs invokeSuspend with Unit. The body has no suspension point, so it ends
 * within that one call. The application's detectorState and outageTracker must both be set before
 * it runs.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.telsavia.telsavia.TelsaviaApplication;

public final class DetectorStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope received by create; invokeSuspend reads it back and hands it to the new callback.
     */
    public Object L$0;
    public final TelsaviaApplication application;

    public DetectorStateCollector(TelsaviaApplication telsaviaApplication, Continuation continuation) {
        super(2, continuation);
        this.application = telsaviaApplication;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DetectorStateCollector detectorStateCollector = new DetectorStateCollector(this.application, continuation);
        detectorStateCollector.L$0 = obj;
        return detectorStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke works on a new instance, so the scope in L$0 belongs to that single run.
        DetectorStateCollector detectorStateCollector = (DetectorStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        detectorStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows at once if the resume value carries a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        TelsaviaApplication telsaviaApplication = this.application;
        ScopeHolder scopeHolder = telsaviaApplication.detectorState;
        if (scopeHolder == null) {
            // detectorState and outageTracker are late-initialised; reaching here unset throws
            // instead of going on with null.
            Intrinsics.throwUninitializedPropertyAccessException("detectorState");
            throw null;
        }
        Context applicationContext = telsaviaApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        ServerAvailabilityTracker serverAvailabilityTracker = telsaviaApplication.outageTracker;
        if (serverAvailabilityTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("outageTracker");
            throw null;
        }
        NetworkStateCallback networkStateCallback = new NetworkStateCallback(applicationContext, coroutineScope, serverAvailabilityTracker);
        // The compare-and-set retries when another writer changes the flow between the read and
        // the swap, and it replaces the old value whatever it was.
        while (true) {
            MutableStateFlow mutableStateFlow = scopeHolder.getState();
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, networkStateCallback)) {
                return Unit.INSTANCE;
            }
        }
    }
}
