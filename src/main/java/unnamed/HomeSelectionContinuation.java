/*
 * Coroutine body for a selection event on the home screen. It resets the router, then tries to
 * switch the session to the account named by the event's targetId. Only if that account is found
 * does it move the current tab to COLLECTIONS. invoke builds a fresh copy through create and runs
 * it at once with Unit, so each call starts from its own instance.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.HomeViewModel;

public final class HomeSelectionContinuation extends SuspendLambdaBase implements SuspendFunction2 {
   public final HomeViewModel viewModel;
   public final Object source;

   public HomeSelectionContinuation(HomeViewModel viewModel, Object source, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.source = source;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new HomeSelectionContinuation(this.viewModel, this.source, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      HomeSelectionContinuation continuation = (HomeSelectionContinuation)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineHelper.coroutineSuspended();
      ResultKt.throwOnFailure(outcome);
      HomeViewModel viewModel = this.viewModel;
      viewModel.navigator.router.reset();
      // source must be a SelectionEvent. A null targetId or an id with no matching account leaves
      // both the active scope and the tab unchanged.
      String collectionId = ((SelectionEvent)this.source).targetId;
      UserSessionManager sessions = viewModel.switcher;
      boolean matched;
      if (collectionId != null) {
         Account2 account = sessions.viewingUser.findAccount(collectionId);
         Boolean flag;
         if (account != null) {
            sessions.setActiveScope(account);
            flag = Boolean.TRUE;
         } else {
            flag = null;
         }

         matched = Preconditions.areEqual(flag, Boolean.TRUE);
      } else {
         sessions.getClass();
         matched = false;
      }

      if (matched) {
         MutableStateFlow state;
         Object expected;
         // Compare-and-set retry loop, so the tab write is repeated if another update lands
         // between the read and the set.
         do {
            state = viewModel.currentTab;
            expected = state.getValue();
         } while (!state.compareAndSet(expected, HomeTab.COLLECTIONS));
      }

      return Unit.INSTANCE;
   }
}
