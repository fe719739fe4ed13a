package unnamed;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import com.telsavia.telsavia.TelsaviaApplication;

/**
 * Builds the application's component (the ServiceProvider) for TelsaviaApplication's component
 * manager; kind is the supplier kind the application passes (8).
 */
public final class ApplicationComponentSupplier implements ComponentSupplier {
    public final TelsaviaApplication application;
    public final int kind;

    public ApplicationComponentSupplier(TelsaviaApplication application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The three module instances are only null-checked by the component.
        return new ServiceProvider(new ApplicationContextModule(application), new Object(), new Object(), new Object());
    }
}
