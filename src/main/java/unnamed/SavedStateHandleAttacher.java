/*
 * Connects saved-state handle controllers to a lifecycle and a state registry. attachHandleIfSaved
 * looks up an existing controller in a store's tag cache and calls a on it only when its y field
 * is false. createSavedStateHandle builds a new controller from restored state and always calls a.
 * Both paths then call tryToAddRecreator, which marks the registry for recreation at once or
 * defers that through a lifecycle observer.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LegacySavedStateHandleController$tryToAddRecreator$1;
import androidx.lifecycle.SavedStateHandleController;

public abstract class SavedStateHandleAttacher {
    public static final void attachHandleIfSaved(ClosableStore store, StateRegistry savedStateRegistry, LifecycleKey lifecycle) {
        Preconditions.checkNotNullParameter("registry", savedStateRegistry);
        Preconditions.checkNotNullParameter("lifecycle", lifecycle);
        Object baseDisplayItem = null;
        if(store.cache != null) {
            // The cache is read under its own lock. A store without a cache, or without the tag,
            // yields a null controller, and the method does nothing.
            synchronized(store.cache) {
                baseDisplayItem = store.cache.get("androidx.lifecycle.savedstate.vm.tag");
            }
        }

        SavedStateHandleController controller = (SavedStateHandleController)baseDisplayItem;
        if(controller != null && !controller.y) {
            controller.a(lifecycle, savedStateRegistry);
            tryToAddRecreator(lifecycle, savedStateRegistry);
        }
    }

    public static final SavedStateHandleController createSavedStateHandle(StateRegistry savedStateRegistry, LifecycleKey lifecycle, String key, Bundle bundle) {
        // The state saved under key is consumed from the registry, and together with the bundle
        // argument it goes to ImageStore.createHandle to build the handle.
        Bundle _bundle = savedStateRegistry.consumeRestoredState(key);
        Class[] classes = StateHandle.acceptableClasses;
        StateHandle creationExtras = ImageStore.createHandle(_bundle, bundle);
        SavedStateHandleController controller = new SavedStateHandleController(key, creationExtras);
        controller.a(lifecycle, savedStateRegistry);
        tryToAddRecreator(lifecycle, savedStateRegistry);
        return controller;
    }

    public static void tryToAddRecreator(LifecycleKey lifecycle, StateRegistry registry) {
        ResumeState state = ((TrackedLifecycle)lifecycle).state;
        // While the lifecycle is INITIALIZED or at least STARTED, the registry is marked right
        // away. In any other state, an observer holding the lifecycle and registry is added
        // instead, and the method returns without marking.
        if(state != ResumeState.INITIALIZED && !state.isAtLeast(ResumeState.STARTED)) {
            lifecycle.addObserver(new LegacySavedStateHandleController$tryToAddRecreator$1(lifecycle, registry));
            return;
        }

        registry.markForRecreation();
    }
}
