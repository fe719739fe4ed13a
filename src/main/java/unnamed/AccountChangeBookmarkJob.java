/*
 * Mirrors the current account into the home model's search-query state. Given an Account2, it
 * writes the account's id into model.searchQuery, or an empty string when the account or its id is
 * null. create makes a new job bound to the same model and stores its argument in value. invoke
 * calls create and then runs invokeSuspend at once, returning UnitValue.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.HomeViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AccountChangeBookmarkJob extends SuspendLambdaBase implements TwoArgFunction {
    public final HomeViewModel model;
    public Object value;

    public AccountChangeBookmarkJob(HomeViewModel homeViewModel, Resumable continuation) {
        super(2, continuation);
        this.model = homeViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        AccountChangeBookmarkJob accountChangeBookmarkJob = new AccountChangeBookmarkJob(this.model, continuation);
        accountChangeBookmarkJob.value = obj;
        return accountChangeBookmarkJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccountChangeBookmarkJob accountChangeBookmarkJob = (AccountChangeBookmarkJob) create((Account2) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        accountChangeBookmarkJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelper.coroutineSuspended();
        ResultChecks.throwOnFailure(obj);
        Account2 account2 = (Account2) this.value;
        String str = account2 != null ? account2.id : null;
        // The read and compareAndSet loop repeats whenever another writer changed searchQuery
        // between the read and the write, so the final write replaces whatever value was current
        // at that moment.
        try {
            StateCell mutableStateFlow = this.model.searchQuery;
            String str2 = "";
            Object value;
            do {
                value = mutableStateFlow.getValue();
                String str3 = (String) value;
                if (str != null) {
                    str2 = str;
                }
            } while (!mutableStateFlow.compareAndSet(value, str2));
        } catch (IllegalStateException e) {
            // An IllegalStateException from the state cell is logged through LogHolder with the
            // exception text, and the job still returns UnitValue instead of failing.
            String str4 = "ERROR on state flow: bookmark id on account change in home: " + e;
            AtomicBoolean atomicBoolean = LogHolder.enabled;
            LogHolder.log(0, str4);
        }
        return UnitValue.INSTANCE;
    }
}
