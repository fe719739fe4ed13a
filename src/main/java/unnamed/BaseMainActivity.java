package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * MainActivity's injecting base (Hilt's Hilt_MainActivity): once the activity has its context,
 * InjectionRunnable fills MainActivity's fields from the activity component; the activity's view
 * models come from the component's view-model factory.
 */
public abstract class BaseMainActivity extends AppCompatActivity {
    public boolean injected;
    private ViewModelRegistry component;

    public BaseMainActivity() {
        super();
        addOnContextAvailableListener(new InjectionRunnable(this, 1));
    }

    /** The activity component, built on first use over the application's component. */
    public final Object component() {
        if (component == null) {
            ServiceProvider appComponent = (ServiceProvider) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
            component = new ViewModelRegistry(appComponent, new HiltModuleTwo(appComponent));
        }
        return component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelRegistry activityComponent = (ViewModelRegistry) component();
        return new HiltViewModelFactory(this, new ViewModelComponentBuilder(activityComponent.viewModelFactory, activityComponent.dependencies));
    }
}
