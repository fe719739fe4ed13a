/*
 * Turns view-model methods into one-argument Kotlin functions: kind picks the owner class, method
 * name and JVM signature handed to FunctionReference, and invoke switches on the same kind to run
 * the matching update on the stored receiver. Kind 0 toggles tracking, kinds 1 to 5 and 14 take
 * text, and kinds 6 to 13 select a MenuFlag. Text and menu kinds are routed through onTextChanged
 * and selectMenuFlag, which switch on kind again; invoke returns Unit in every branch.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.menu.AboutViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.AddColumnViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.CreateSpaceViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.EditSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.EnterCodeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelCallbackAdapter extends FunctionReference implements Function1 {
    /**
     * Fixed at construction and read by every switch; kind 14 reaches password handling only
     * through the default branches of invoke and onTextChanged.
     */
    public final int kind;

    public ViewModelCallbackAdapter(Object obj, int i) {
        // The metadata helpers are static because Java forbids instance calls before super
        // returns; obj becomes the receiver, and invoke later casts it to the kind's type, so a
        // mismatched obj fails with ClassCastException on first call.
        super(1, obj, targetClass(i), targetName(i), targetSignature(i), 0);
        this.kind = i;
    }

    /**
     * Owner class recorded in the reference; e.g. kind 9 gives MenuFlagSelector, like every kind
     * from 6 to 13.
     */
    private static Class<?> targetClass(int i) {
        switch (i) {
            case 0: return AboutViewModel.class;
            case 1: return AddColumnViewModel.class;
            case 2: return NameEditor.class;
            case 3: return CreateSpaceViewModel.class;
            case 4: return SectionEditor.class;
            case 5: return EnterCodeViewModel.class;
            case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13:
                return MenuFlagSelector.class;
            case 14: return PasswordViewModel.class;
            default: return AboutViewModel.class;
        }
    }

    /**
     * Kinds 1 and 3 share onNameChange and kinds 2 and 4 share changeName, but each pair names
     * different owner classes.
     */
    private static String targetName(int i) {
        switch (i) {
            case 0: return "updateTrackingAllowed";
            case 1: case 3: return "onNameChange";
            case 2: case 4: return "changeName";
            case 5: return "onCodeChange";
            case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13:
                return "select";
            case 14: return "onPasswordChange";
            default: return "updateTrackingAllowed";
        }
    }

    /**
     * Descriptors use JVM notation: (Z)V takes a boolean and (Ljava/lang/String;)V a String, both
     * returning void; with the name they identify the method.
     */
    private static String targetSignature(int i) {
        switch (i) {
            case 0: return "updateTrackingAllowed(Z)V";
            case 1: case 3:
                return "onNameChange(Ljava/lang/String;)V";
            case 2: case 4:
                return "changeName(Ljava/lang/String;)V";
            case 5:
                return "onCodeChange(Ljava/lang/String;)V";
            case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13:
                return "select(Lcom/telsavia/telsavia/ui/component/MenuFlag;)V";
            case 14: return "onPasswordChange(Ljava/lang/String;)V";
            default: return "updateTrackingAllowed(Z)V";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this Unit, the value a Kotlin function without a result yields.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a Boolean; a null argument fails while unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AboutViewModel receiver = (AboutViewModel) this.receiver;
                // getClass serves as a null check on the receiver.
                receiver.getClass();
                // The update is launched on the IO dispatcher in the view model's scope, so invoke
                // returns without waiting and the work ends if that scope is cancelled.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(receiver), kotlinx.coroutines.Dispatchers.getIO(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new TrackingAllowedUpdater(receiver, booleanValue, null).invoke(scope, continuation));
                return unit;
            }
            case 1: {
                // Kinds 1 to 5 and the default cast the argument to String and let onTextChanged
                // switch on kind again; a non-String throws ClassCastException here.
                onTextChanged((String) obj);
                return unit;
            }
            case 2: {
                onTextChanged((String) obj);
                return unit;
            }
            case 3: {
                onTextChanged((String) obj);
                return unit;
            }
            case 4: {
                onTextChanged((String) obj);
                return unit;
            }
            case 5: {
                onTextChanged((String) obj);
                return unit;
            }
            case 6: {
                // Kinds 6 to 13 all forward the MenuFlag to selectMenuFlag, where every kind calls
                // the same select.
                selectMenuFlag((MenuFlag) obj);
                return unit;
            }
            case 7: {
                selectMenuFlag((MenuFlag) obj);
                return unit;
            }
            case 8: {
                selectMenuFlag((MenuFlag) obj);
                return unit;
            }
            case 9: {
                selectMenuFlag((MenuFlag) obj);
                return unit;
            }
            case 10: {
                selectMenuFlag((MenuFlag) obj);
                return unit;
            }
            case 11: {
                selectMenuFlag((MenuFlag) obj);
                return unit;
            }
            case 12: {
                selectMenuFlag((MenuFlag) obj);
                return unit;
            }
            case 13: {
                selectMenuFlag((MenuFlag) obj);
                return unit;
            }
            default: {
                onTextChanged((String) obj);
                return unit;
            }
        }
    }

    /**
     * Each branch, including the default that serves kind 13, casts the receiver to
     * MenuFlagSelector and calls select with the flag unchanged.
     */
    public final void selectMenuFlag(MenuFlag flag) {
        switch (this.kind) {
            case 6: ((MenuFlagSelector) this.receiver).select(flag); return;
            case 7: ((MenuFlagSelector) this.receiver).select(flag); return;
            case 8: ((MenuFlagSelector) this.receiver).select(flag); return;
            case 9: ((MenuFlagSelector) this.receiver).select(flag); return;
            case 10: ((MenuFlagSelector) this.receiver).select(flag); return;
            case 11: ((MenuFlagSelector) this.receiver).select(flag); return;
            case 12: ((MenuFlagSelector) this.receiver).select(flag); return;
            default: ((MenuFlagSelector) this.receiver).select(flag); return;
        }
    }

    /**
     * Writes the new text into the current kind's view model and refreshes what depends on it;
     * each flow write uses a read and compareAndSet loop, the expanded form of
     * MutableStateFlow.update, which retries if another writer got in between.
     */
    public final void onTextChanged(String str) {
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter("p0", str);
                AddColumnViewModel receiver = (AddColumnViewModel) this.receiver;
                receiver.getClass();
                MutableStateFlow<String> mutableStateFlow;
                String str2;
                // For kind 1 the new text replaces searchText whatever its previous value; the
                // loop ends once compareAndSet sees no intervening write.
                do {
                    mutableStateFlow = receiver.searchText;
                    str2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(str2, str));
                // Runs after searchText holds the new text, so anything it reads from that flow is
                // current.
                receiver.updateSubmitEnabled();
                return;
            }
            case 2: {
                // Kind 2 leaves all state handling to the receiver's own changeName.
                Intrinsics.checkNotNullParameter("p0", str);
                ((NameEditor) this.receiver).changeName(str);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter("p0", str);
                CreateSpaceViewModel receiver = (CreateSpaceViewModel) this.receiver;
                receiver.getClass();
                MutableStateFlow<String> mutableStateFlow;
                String str2;
                do {
                    mutableStateFlow = receiver.spaceName;
                    str2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(str2, str));
                MutableStateFlow<Boolean> uploading;
                Boolean bool;
                // uploading becomes true exactly when str has a non-whitespace character, e.g. "
                // " gives false and "Home" gives true; the old value is read only to feed
                // compareAndSet.
                do {
                    uploading = receiver.uploading;
                    bool = uploading.getValue();
                    bool.booleanValue();
                } while (!uploading.compareAndSet(bool, !StringsKt.isBlank(str)));
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter("p0", str);
                // Typed as SectionEditor in the metadata, the receiver must in fact be an
                // EditSectionViewModel or this cast throws.
                EditSectionViewModel receiver = (EditSectionViewModel) ((SectionEditor) this.receiver);
                receiver.getClass();
                MutableStateFlow<String> mutableStateFlow;
                String str2;
                do {
                    mutableStateFlow = receiver.getSectionName();
                    str2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(str2, str));
                MutableStateFlow<Boolean> nameValid;
                Boolean bool;
                // nameValid is true only when str is not blank and, trimmed, differs from the
                // trimmed name of the current section color; e.g. with color name "Red", " Red "
                // gives false and "Notes" gives true.
                do {
                    nameValid = receiver.getNameValid();
                    bool = nameValid.getValue();
                    bool.booleanValue();
                } while (!nameValid.compareAndSet(bool,
                        (StringsKt.isBlank(str) || Intrinsics.areEqual(StringsKt.trim(str).toString(),
                                StringsKt.trim(receiver.getSectionColor().getValue().name).toString())) ? false : true));
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter("p0", str);
                EnterCodeViewModel receiver = (EnterCodeViewModel) this.receiver;
                receiver.getClass();
                MutableStateFlow<String> mutableStateFlow;
                String str2;
                do {
                    mutableStateFlow = receiver.code;
                    str2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(str2, str));
                MutableStateFlow<Boolean> busy;
                Boolean bool;
                // busy becomes true once the trimmed code has at least two characters, e.g. " 7 "
                // trims to "7" and gives false while "42" gives true.
                do {
                    busy = receiver.busy;
                    bool = busy.getValue();
                    bool.booleanValue();
                } while (!busy.compareAndSet(bool, StringsKt.trim(str).toString().length() > 1));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter("p0", str);
                // Kind 14 and any unmatched kind land here, so the receiver must be a
                // PasswordViewModel.
                PasswordViewModel receiver = (PasswordViewModel) this.receiver;
                receiver.getClass();
                MutableStateFlow<String> mutableStateFlow;
                String str2;
                do {
                    mutableStateFlow = receiver.password;
                    str2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(str2, str));
                MutableStateFlow<Boolean> passwordValid;
                Boolean bool;
                // passwordValid is true when the trimmed text is not blank, so whitespace-only
                // input is rejected; e.g. "  " gives false and " x " gives true.
                do {
                    passwordValid = receiver.passwordValid;
                    bool = passwordValid.getValue();
                    bool.booleanValue();
                } while (!passwordValid.compareAndSet(bool, !StringsKt.isBlank(StringsKt.trim(str).toString())));
                return;
            }
        }
    }
}
