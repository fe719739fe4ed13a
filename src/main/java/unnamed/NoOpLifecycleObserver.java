/*
 * Abstract StateObserver whose four callbacks do nothing, so subclasses override only the ones
 * they need.
 */
package unnamed;

public abstract class NoOpLifecycleObserver implements StateObserver {
    @Override
    public void onStart() {}
    @Override
    public void onEvent(ObservedEvent event) {}
    @Override
    public void onStop() {}
    @Override
    public void onDestroy() {}
}
