package unnamed;

import android.content.Context;

import com.telsavia.telsavia.TelsaviaApplication;

/**
 * Coroutine body that creates a NetworkStateCallback tied to the running scope and stores it in
 * the application's detectorState.
 */
public final class DetectorStateCollector extends t3c implements fv4 {
    public Object L$0;
    public final TelsaviaApplication application;

    public DetectorStateCollector(TelsaviaApplication telsaviaApplication, vb2 continuation) {
        super(2, continuation);
        this.application = telsaviaApplication;
    }

    @Override
    public final vb2 create(Object obj, vb2 continuation) {
        DetectorStateCollector detectorStateCollector = new DetectorStateCollector(this.application, continuation);
        detectorStateCollector.L$0 = obj;
        return detectorStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so L$0 holds the scope of that run only.
        DetectorStateCollector detectorStateCollector = (DetectorStateCollector) create((se2) obj, (vb2) obj2);
        ruc unit = ruc.a;
        detectorStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s46.e();
        da.L0(obj);
        se2 coroutineScope = (se2) this.L$0;
        TelsaviaApplication telsaviaApplication = this.application;
        ScopeHolder scopeHolder = telsaviaApplication.detectorState;
        // Both application fields must be set before this runs; otherwise it throws.
        if (scopeHolder == null) {
            jw.X("detectorState");
            throw null;
        }
        Context applicationContext = telsaviaApplication.getApplicationContext();
        jw.q("getApplicationContext(...)", applicationContext);
        ServerAvailabilityTracker serverAvailabilityTracker = telsaviaApplication.outageTracker;
        if (serverAvailabilityTracker == null) {
            jw.X("outageTracker");
            throw null;
        }
        NetworkStateCallback networkStateCallback = new NetworkStateCallback(applicationContext, coroutineScope, serverAvailabilityTracker);
        // Loops until j returns true, replacing any callback already stored.
        while (true) {
            oub mutableStateFlow = scopeHolder.state;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.j(value, networkStateCallback)) {
                return ruc.a;
            }
        }
    }
}
