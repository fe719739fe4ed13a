/*
 * Defines a coroutine body that starts the collection-list background loader for a MainActivity.
 * Each run is a fresh copy made by create, and the only state it carries is the activity. The run
 * reads the activity's accountManager and, through UserSessionManager, binds an
 * AccountLoadCoroutine under a fixed name. That binding uses the activity's lifecycle scope and
 * the IO dispatcher.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.telsavia.telsavia.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Starts the background collection-list loader, bound to the activity's lifecycle.
 */
public final class StartBackgroundLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public StartBackgroundLoaderCoroutine(MainActivity mainActivity, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartBackgroundLoaderCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh copy and returns Unit. It does not wait on any
        // suspension.
        StartBackgroundLoaderCoroutine coroutine = (StartBackgroundLoaderCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but unused; the body never suspends, so it finishes in
        // one pass.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the body was resumed with a failure result, the exception is rethrown here before any
        // work.
        ResultKt.throwOnFailure(obj);
        AccountManager accountManager = this.activity.accountManager;
        if (accountManager != null) {
            // The activity's lifecycleScope is cancelled when the activity is destroyed, and it is
            // the scope handed to the binding.
            CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.activity);
            ((UserSessionManager) accountManager).bindToLifecycle(scope, "COLLECTION_LIST_BACKGROUND_LOADER", Dispatchers.getIO(), new AccountLoadCoroutine(this.activity));
            return Unit.INSTANCE;
        }
        // Reached only when accountManager was never assigned. The call throws.
        Intrinsics.throwUninitializedPropertyAccessException("accountManager");
        // This line is never reached. It only gives the method an ending the compiler accepts.
        throw null;
    }
}
