package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * What a view-model component is built from: the application component, the retained component,
 * the view model's saved state and the lifecycle its closeables follow.
 */
public final class ViewModelComponentBuilder {
    public final ServiceProvider source;
    public final HiltModuleTwo target;
    public SavedStateHandle state;
    public RetainedLifecycleImpl extra;

    public ViewModelComponentBuilder(ServiceProvider source, HiltModuleTwo target) {
        this.source = source;
        this.target = target;
    }
}
