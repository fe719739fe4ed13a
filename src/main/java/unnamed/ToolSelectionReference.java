/*
 * Kotlin function reference that forwards one argument to a drawing action chosen by variant.
 * Variant 0 treats the argument as a ToolType and starts tool selection on the draw view model's
 * scope. Variant 1 sets the stroke line width, and any other variant the stroke opacity, from the
 * argument as a float. The constructor passes the matching class, name and signature to
 * FunctionReferenceImpl for variants 1 and 2, and the selectTool details for any other.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.draw.DrawViewModel;
import com.telsavia.telsavia.ui.component.draw.ToolType;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ToolSelectionReference extends FunctionReferenceImpl implements Function1 {
    public final int variant;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        switch (i) {
            case 0:
                ToolType toolType = (ToolType) obj;
                // A null tool throws here, before any coroutine starts.
                Intrinsics.checkNotNullParameter(toolType, "p0");
                NavigationHandler navigationHandler = (NavigationHandler) this.receiver;
                DrawViewModel drawViewModel = navigationHandler.drawViewModel;
                // launch returns at once on the Default dispatcher, so invoke returns Unit before
                // ToolSelectionTask has run.
                BuildersKt.launch(ViewModelKt.getViewModelScope(drawViewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ToolSelectionTask(drawViewModel, toolType, navigationHandler, null));
                return unit;
            case 1:
                float fFloatValue = ((Number) obj).floatValue();
                // Here variant is 1, so this picks updateLineWidth; for example an input of 4 sets
                // line width 4.0.
                switch (i) {
                    case 1:
                        ((StrokeSettings) this.receiver).updateLineWidth(fFloatValue);
                        break;
                    default:
                        ((StrokeSettings) this.receiver).updateOpacity(fFloatValue);
                        break;
                }
                return unit;
            default:
                float fFloatValue2 = ((Number) obj).floatValue();
                switch (i) {
                    case 1:
                        ((StrokeSettings) this.receiver).updateLineWidth(fFloatValue2);
                        break;
                    default:
                        ((StrokeSettings) this.receiver).updateOpacity(fFloatValue2);
                        break;
                }
                return unit;
        }
    }

    public ToolSelectionReference(Object obj, int i) {
        super(1, obj, i == 1 ? StrokeSettings.class : i == 2 ? StrokeSettings.class : NavigationHandler.class, i == 1 ? "updateLineWidth" : i == 2 ? "updateOpacity" : "selectTool", i == 1 ? "updateLineWidth(F)V" : i == 2 ? "updateOpacity(F)V" : "selectTool(Lcom/telsavia/telsavia/ui/component/draw/ToolType;)V", 0);
        this.variant = i;
    }
}
