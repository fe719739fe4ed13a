/*
 * Coroutine body that shares an invite code. It logs an analytics event, builds a plain-text
 * ACTION_SEND intent with the title as subject and the code as body, and wraps that intent with a
 * dialog title string. A non-null unwrapped result is published to the view model's
 * inviteCodeState as a OneShotReference; otherwise the error code is logged. create copies the
 * captured values into a fresh instance, and invoke runs it straight through.
 */
package unnamed;

import android.content.Intent;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.ShowInviteCodeViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShareInviteCodeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowInviteCodeViewModel viewModel;
    public final String title;
    public final String code;

    public ShareInviteCodeAction(ShowInviteCodeViewModel viewModel, String title, String code, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.title = title;
        this.code = code;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowInviteCodeViewModel showInviteCodeViewModel = this.viewModel;
        return new ShareInviteCodeAction(showInviteCodeViewModel, this.title, this.code, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invocation gets a new instance bound to the given continuation, so runs share no
        // coroutine state. The body never suspends, so Unit is returned directly.
        ShareInviteCodeAction action = (ShareInviteCodeAction) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but never returned because the body has no suspension
        // points. throwOnFailure rethrows a failure passed in as the resume value.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ShowInviteCodeViewModel viewModel = this.viewModel;
        Sharer sharer = viewModel.sharer;
        sharer.getClass();
        String title = this.title;
        Intrinsics.checkNotNullParameter(title, "title");
        String code = this.code;
        Intrinsics.checkNotNullParameter(code, "code");
        sharer.analytics.logEventBasic("invite_collaborator", "share", "invite_collaborator", "code");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", title);
        intent.putExtra("android.intent.extra.TEXT", code);
        ServiceSuccess resultInvite = new ServiceSuccess(new ShareIntentInstance(R.string.title_dialog_share_collection, intent));
        // A null from valueOf sends control to the error branch, which logs the code that codeOf
        // gives.
        ShareIntentInstance shareIntentInstance = (ShareIntentInstance) ApiResults.INSTANCE.valueOf(resultInvite);
        if (shareIntentInstance != null) {
            MutableStateFlow stateFlow;
            Object value;
            // The compareAndSet loop replaces whatever state is current. If another writer changes
            // the state between the read and the set, the loop retries.
            do {
                stateFlow = viewModel.inviteCodeState;
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, new OneShotReference(shareIntentInstance)));
        } else {
            Integer num = ApiResults.INSTANCE.codeOf(resultInvite);
            viewModel.errorReporter.logMessage(num, "create share", null);
        }
        return Unit.INSTANCE;
    }
}
