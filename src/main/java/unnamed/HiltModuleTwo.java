package unnamed;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * The activity-retained component: outlives configuration changes of one activity, and holds the
 * lifecycle that its view models' closeables follow.
 */
public final class HiltModuleTwo {
    public final ServiceProvider appComponent;
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public HiltModuleTwo(ServiceProvider appComponent) {
        this.appComponent = appComponent;
    }
}
