package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * SaveActivity's injecting base (Hilt's Hilt_SaveActivity, mirroring BaseMainActivity): once the activity has its context,
 * InjectionRunnable (its SaveActivity case) fills SaveActivity's fields from the activity component; its view
 * model (SaveViewModel) comes from the component's view-model factory.
 */
public abstract class BaseSaveActivity extends AppCompatActivity {
    public boolean injected;
    private ViewModelRegistry component;

    public BaseSaveActivity() {
        super();
        addOnContextAvailableListener(new InjectionRunnable(this, 2));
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
