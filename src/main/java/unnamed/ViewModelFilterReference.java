/*
 * Bound function reference that applies a filter string to one of the log view models and then
 * refreshes it. The variant is fixed at construction. It picks the owning class, method name and
 * signature given to the Kotlin reference base, and also the branch onFilterChanged takes. invoke
 * only casts its argument to String, forwards it and returns Unit. Each branch replaces a
 * MutableStateFlow value with a compare-and-set loop before calling refresh.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.dev.ApiLogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.LogViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelFilterReference extends FunctionReferenceImpl implements Function1 {
    public final int variant;

    public ViewModelFilterReference(Object closeableResource, int receiver) {
        // The variants report these targets: 1 is ApiLogViewModel.changeUrlFilter, 2 is
        // ApiLogViewModel.changeMaxMessageSize, 3 is ErrorLogViewModel.changeTextFilter and 4 is
        // LogViewModel.changeEntryFilter. Variant 0 and any other value report
        // ApiLogViewModel.changeEntryFilter. closeableResource becomes the bound receiver that
        // onFilterChanged casts.
        super(1, closeableResource, receiver == 3 ? ErrorLogViewModel.class : receiver == 4 ? LogViewModel.class : ApiLogViewModel.class, receiver == 1 ? "changeUrlFilter" : receiver == 2 ? "changeMaxMessageSize" : receiver == 3 ? "changeTextFilter" : "changeEntryFilter", receiver == 1 ? "changeUrlFilter(Ljava/lang/String;)V" : receiver == 2 ? "changeMaxMessageSize(Ljava/lang/String;)V" : receiver == 3 ? "changeTextFilter(Ljava/lang/String;)V" : "changeEntryFilter(Ljava/lang/String;)V", 0);
        this.variant = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every variant takes the same path here; the choice of target is made inside
        // onFilterChanged.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                onFilterChanged((String) obj);
                return unit;
            case 1:
                onFilterChanged((String) obj);
                return unit;
            case 2:
                onFilterChanged((String) obj);
                return unit;
            case 3:
                onFilterChanged((String) obj);
                return unit;
            default:
                onFilterChanged((String) obj);
                return unit;
        }
    }

    /**
     * Rejects a null argument, then acts by variant. Variant 0 sets the route filter and 1 the URL
     * filter on an ApiLogViewModel. Variant 2 sets the maximum route length and its text, 3 sets
     * the error log search text, and other values set the log search text.
     */
    public final void onFilterChanged(String p0) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ApiLogViewModel apiLogViewModel = (ApiLogViewModel) this.receiver;
                // compareAndSet fails if another writer changed the flow between getValue and the
                // swap. The loop then rereads and retries, so refresh runs only after this value
                // is stored.
                while (true) {
                    MutableStateFlow routeFilter = apiLogViewModel.getRouteFilter();
                    Object value = routeFilter.getValue();
                    if (routeFilter.compareAndSet(value, p0)) {
                        apiLogViewModel.refresh();
                        return;
                    }
                }
            case 1:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ApiLogViewModel urlViewModel = (ApiLogViewModel) this.receiver;
                while (true) {
                    MutableStateFlow urlFilter = urlViewModel.getUrlFilter();
                    Object value = urlFilter.getValue();
                    if (urlFilter.compareAndSet(value, p0)) {
                        urlViewModel.refresh();
                        return;
                    }
                }
            case 2:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ApiLogViewModel lengthViewModel = (ApiLogViewModel) this.receiver;
                while (true) {
                    MutableStateFlow maxRouteLength = lengthViewModel.getMaxRouteLength();
                    Object value = maxRouteLength.getValue();
                    // Input that is not a whole number, such as "abc", falls back to 750, while
                    // "300" stores 300.
                    int maxLength = 750;
                    try {
                        maxLength = Integer.parseInt(p0);
                    } catch (NumberFormatException ignored) {
                    }
                    if (maxRouteLength.compareAndSet(value, maxLength)) {
                        // The raw text goes into its own flow, so it keeps the input as typed even
                        // when the number fell back to 750. refresh runs only after both flows
                        // hold the new values.
                        while (true) {
                            MutableStateFlow maxRouteLengthText = lengthViewModel.getMaxRouteLengthText();
                            Object textValue = maxRouteLengthText.getValue();
                            if (maxRouteLengthText.compareAndSet(textValue, p0)) {
                                lengthViewModel.refresh();
                                return;
                            }
                        }
                    }
                }
            case 3:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ErrorLogViewModel errorLogViewModel = (ErrorLogViewModel) this.receiver;
                // The same retry loop applies here and in the default branch, each swapping the
                // search text of its own view model.
                while (true) {
                    MutableStateFlow searchText = errorLogViewModel.getSearchText();
                    Object value = searchText.getValue();
                    if (searchText.compareAndSet(value, p0)) {
                        errorLogViewModel.refresh();
                        return;
                    }
                }
            default:
                Intrinsics.checkNotNullParameter(p0, "p0");
                LogViewModel logViewModel = (LogViewModel) this.receiver;
                while (true) {
                    MutableStateFlow searchText = logViewModel.getSearchText();
                    Object value = searchText.getValue();
                    if (searchText.compareAndSet(value, p0)) {
                        logViewModel.refresh();
                        return;
                    }
                }
        }
    }
}
