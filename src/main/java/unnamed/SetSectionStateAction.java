/*
 * Coroutine body that loads a section into EditSectionViewModel's editing state. It resets the
 * save state to IDLE, sets the name flow to the section's name and sets the color flow to the
 * section itself. create copies the captured view model and section into a fresh instance for each
 * continuation, and invoke runs that instance with Unit. The body never suspends, so it finishes
 * in a single pass.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.menu.EditSectionViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetSectionStateAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public final EditSectionViewModel viewModel;
  public final SectionModel section;

  public SetSectionStateAction(EditSectionViewModel editSectionViewModel,
      SectionModel sectionModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = editSectionViewModel;
    this.section = sectionModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new SetSectionStateAction(this.viewModel, this.section, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SetSectionStateAction) create((CoroutineScope) obj,
        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // A failed resume result is rethrown here, before any state changes.
    ResultKt.throwOnFailure(obj);
    EditSectionViewModel editSectionViewModel = this.viewModel;
    editSectionViewModel.getClass();
    SectionModel sectionModel = this.section;
    // A null section throws before any flow is touched.
    Intrinsics.checkNotNullParameter(sectionModel, "section");
    MutableStateFlow mutableStateFlow;
    Object obj1;
    // Each update is a compare-and-set retry loop. If another write lands between the read and the
    // set, the loop reads again and retries. The value it reads never feeds the new value.
    do {
      mutableStateFlow = editSectionViewModel.getSaveState();
      obj1 = mutableStateFlow.getValue();
      LoadState loadState = (LoadState) obj1;
    } while (!mutableStateFlow.compareAndSet(obj1, LoadState.IDLE));
    MutableStateFlow mutableStateFlow2;
    Object obj2;
    do {
      mutableStateFlow2 = editSectionViewModel.getSectionName();
      obj2 = mutableStateFlow2.getValue();
      String str = (String) obj2;
    } while (!mutableStateFlow2.compareAndSet(obj2, sectionModel.name));
    MutableStateFlow mutableStateFlow3;
    Object obj3;
    do {
      mutableStateFlow3 = editSectionViewModel.getSectionColor();
      obj3 = mutableStateFlow3.getValue();
      SectionModel previousSection = (SectionModel) obj3;
    } while (!mutableStateFlow3.compareAndSet(obj3, sectionModel));
    return Unit.INSTANCE;
  }
}
