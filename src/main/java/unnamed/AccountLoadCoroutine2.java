package unnamed;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.telsavia.telsavia.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts the background collection-list loader, bound to the activity's lifecycle.
 */
public final class AccountLoadCoroutine2 extends SuspendLambdaBase implements SuspendFunction2 {
    public final MainActivity activity;

    public AccountLoadCoroutine2(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountLoadCoroutine2(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh copy and returns Unit. It does not wait on any
        // suspension.
        AccountLoadCoroutine2 coroutine = (AccountLoadCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelper.getCoroutineSuspended();
        ResultKt.throwOnFailure(obj);
        AtomicBoolean started = StartupTracker.started;
        // Marks the launch point before any loading starts.
        StartupTracker.mark("LAUNCH");
        AccountManager accountManager = this.activity.accountManager;
        if (accountManager != null) {
            LifecycleCoroutineScopeImpl scope = LifecycleScopes.lifecycleScope(this.activity);
            Dispatcher dispatcher = Dispatchers.background;
            ((UserSessionManager) accountManager).bindToLifecycle(scope, "COLLECTION_LIST_BACKGROUND_LOADER", dispatcher, new AccountLoadCoroutine(this.activity, null));
            return Unit.INSTANCE;
        }
        // Reached only when accountManager was never assigned. The call throws.
        Preconditions.throwUninitializedPropertyAccessException("accountManager");
        throw null;
    }
}
