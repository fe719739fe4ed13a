/*
 * Bound "back" action for one of four reorder screens, chosen by kind, whose receiver holds that
 * screen's view model. For the collections and items screens it decides whether a reorder refresh
 * must be sent, resets that view model's id, flag, pager and load state, and then navigates back.
 * The columns screen delegates to its own back(), and the sections screen only navigates back.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.reorder.ReorderCollectionsViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderItemsViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderSectionsViewModel;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class BackNavigationAction extends cw4 implements ru4 {

    public final int kind;
    /**
     * kind selects the receiver class passed to the superclass: 1 is columns, 2 is items, 3 is
     * sections, and any other value is collections. "back" and "back()V" name the bound method.
     */
    public BackNavigationAction(ClosableStore store, int kind) {
        super(0, store, kind == 1? ReorderColumnsViewModel.class: kind == 2? ReorderItemsViewModel.class: kind == 3? ReorderSectionsViewModel.class: ReorderCollectionsViewModel.class, "back", "back()V", 0);
        this.kind = kind;
    }

    /**
     * Every kind runs invokeAction and returns the shared unit value ruc.a, so each branch of the
     * switch leads to the same call.
     */
    public final Object invoke() {
        ruc unit = ruc.a;
        int index = kind;
        switch(index) {
            case 0:
                invokeAction();
                return unit;
            case 1:
                invokeAction();
                return unit;
            case 2:
                invokeAction();
                return unit;
            default:
                invokeAction();
                return unit;
        }
    }

    public final void invokeAction() {
        switch(kind) {
            case 0: {
                ReorderCollectionsViewModel viewModel = (ReorderCollectionsViewModel) receiver;
                AtomicReference atomicreference = viewModel.collectionId;
                // The id is read before it is cleared below, so the log message and the refresh
                // event carry the id of the screen being left.
                String s2 = (String)atomicreference.get();
                AtomicBoolean atomicboolean = viewModel.pendingRefresh;
                // getAndSet(false) tests and clears the pending flag in one atomic step, so two
                // concurrent back calls cannot both see true and both send a refresh.
                if(atomicboolean.getAndSet(false)) {
                    String msg = (new StringBuilder()).append("INFO refresh order for ").append(s2).toString();
                    Logger4.debug("ReorderCollectionsViewModel", msg);
                    RefreshEvent event = new RefreshEvent(AnalyticsEventType.ITEM_ORDER, null, s2, null, null, null, null, null, null, null, null, null, null, null, 32762);
                    viewModel.refresher.refresh(event);
                } else {
                    String msg = (new StringBuilder()).append("INFO refresh order of ").append(s2).append(" not needed").toString();
                    Logger4.debug("ReorderCollectionsViewModel", msg);
                }
                // Clearing the id, the flag and the pager before navigating leaves nothing from
                // this visit in the view model.
                atomicreference.set("");
                atomicboolean.set(false);
                viewModel.pager.clear();
                oub stateflow;
                Object obj1;
                Object obj2;
                // Retry until the load state is swapped to idle
                do
                {
                    stateflow = viewModel.loadState;
                    obj1 = stateflow.getValue();
                    obj2 = (je7)obj1;
                } while(!stateflow.j(obj1, je7.IDLE));
                // goBack runs only after the load state has been set to idle, which makes it the
                // final step.
                MessageUtilKt.goBack(viewModel.navigator, 0, false, null, false, 15);
                return;
            }
            case 1:
                ((ReorderColumnsViewModel)receiver).back();
                return;
            case 2: {
                ReorderItemsViewModel viewModel = (ReorderItemsViewModel) receiver;
                // This is the same sequence as the collections case, applied to the items view
                // model's id, flag, pager and load state under its own log tag.
                AtomicReference atomicreference1 = viewModel.itemId;
                String s1 = (String)atomicreference1.get();
                AtomicBoolean atomicboolean1 = viewModel.pendingRefresh;
                if(atomicboolean1.getAndSet(false)) {
                    String msg = (new StringBuilder()).append("INFO refresh order for ").append(s1).toString();
                    Logger4.debug("ReorderItemsViewModel", msg);
                    RefreshEvent event = new RefreshEvent(AnalyticsEventType.ITEM_ORDER, null, s1, null, null, null, null, null, null, null, null, null, null, null, 32762);
                    viewModel.refresher.refresh(event);
                } else {
                    String msg = (new StringBuilder()).append("INFO refresh order of ").append(s1).append(" not needed").toString();
                    Logger4.debug("ReorderItemsViewModel", msg);
                }
                atomicreference1.set("");
                atomicboolean1.set(false);
                viewModel.pager.clear();
                oub stateflow1;
                Object obj3;
                Object obj4;
                // Retry until the load state is swapped to idle
                do
                {
                    stateflow1 = viewModel.loadState;
                    obj3 = stateflow1.getValue();
                    obj4 = (je7)obj3;
                } while(!stateflow1.j(obj3, je7.IDLE));
                MessageUtilKt.goBack(viewModel.navigator, 0, false, null, false, 15);
                return;
            }
            default:
                // Kind 3, and any kind not handled above, only navigates back through the sections
                // view model's navigator.
                MessageUtilKt.goBack(((ReorderSectionsViewModel)receiver).navigator, 0, false, null, false, 15);
                return;
        }
    }
}
