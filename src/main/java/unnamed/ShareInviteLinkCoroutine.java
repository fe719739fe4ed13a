/*
 * Coroutine body that shares a collection invite link or, when there is none, reloads the
 * collection. It runs in one pass without suspending. With a non-blank link from the pending
 * request, it logs an analytics event, builds a plain-text send intent and publishes it through
 * uiState. Otherwise it reports through the view model's error handler. With a blank link and
 * canShareLink set, it reloads the current collection with the current selection.
 */
package unnamed;

import android.content.Intent;

import com.telsavia.telsavia.R;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShareInviteLinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionContributorsViewModel viewModel;
    public final boolean canShareLink;

    public ShareInviteLinkCoroutine(CollectionContributorsViewModel viewModel, boolean canShareLink, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.canShareLink = canShareLink;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShareInviteLinkCoroutine(this.viewModel, this.canShareLink, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance and runs its body directly, returning Unit.
        ShareInviteLinkCoroutine coroutine = (ShareInviteLinkCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        CollectionContributorsViewModel viewModel = this.viewModel;
        String link = ((InviteLinkResult) viewModel.pendingRequest.get()).link;
        boolean hasLink = !StringUtils.isBlank(link);
        AtomicReference currentCollection = viewModel.currentCollection;
        if (hasLink) {
            CollectionSnapshot snapshot = (CollectionSnapshot) currentCollection.get();
            CollectionDetails details;
            String collectionName;
            // A null snapshot, collection or title falls back to an empty name. The subject can
            // then be empty and the text starts with a spaced dash.
            if (snapshot == null || (details = snapshot.collection) == null || (collectionName = details.title) == null) {
                collectionName = "";
            }

            Sharer sharer = viewModel.sharer;
            Analytics.logEventBasic(sharer.analyticsClient, "invite_collaborator", "share", "invite_collaborator", "link");
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.SUBJECT", collectionName);
            // Text is the name, a spaced dash and the link, so a title Trips gives Trips -
            // followed by the link.
            shareIntent.putExtra("android.intent.extra.TEXT", collectionName + " - " + link);
            ServiceSuccess outcome = new ServiceSuccess(new ShareIntentInstance(R.string.title_dialog_share_collection, shareIntent));
            // getValueOrNull yields the wrapped share request or null. On null, the integer from
            // getIntegerValue is passed to the failure handler instead.
            ShareIntentInstance shareRequest = (ShareIntentInstance) ItemDisplayUtils.getValueOrNull(outcome);
            if (shareRequest != null) {
                MutableStateFlow uiState;
                Object current;
                do {
                    uiState = viewModel.uiState;
                    current = uiState.getValue();
                } while (!uiState.compareAndSet(current, new OneShotReference(shareRequest)));
            } else {
                Integer errorCode = ItemDisplayUtils.getIntegerValue(outcome);
                AppUtils.onFailure(viewModel.error, errorCode, "sharing invite link", 4);
            }
        } else if (this.canShareLink) {
            CollectionSnapshot snapshot = (CollectionSnapshot) currentCollection.get();
            // No reload happens when no collection snapshot is held.
            if (snapshot != null) {
                CollectionContributorsViewModel.loadCollection(viewModel, snapshot, viewModel.selection.get(), false, new ContributorsLambda(viewModel, 0), 4);
            }
        }

        return Unit.INSTANCE;
    }
}
