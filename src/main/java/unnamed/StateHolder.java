/*
 * Mutable view-state holder with count and index fields, built either empty or bound to a source,
 * a provider-made handle and a listener.
 */
package unnamed;

public final class StateHolder extends AbstractState {
    public ViewState state = ViewStates.EMPTY;
    public int count = 0;
    public int index = 0;
    public final Object source;
    public final ResourceHandle handle;
    public boolean ready;
    public final StateListener listener;

    public StateHolder() {
        // Only this constructor passes (0, 3) upward; the three-argument one calls the
        // superclass's no-argument constructor implicitly.
        super(0, 3);
        this.source = null;
        this.handle = null;
        this.listener = null;
    }

    public StateHolder(StateSource source, HandleProvider provider, StateListener listener) {
        // getClass() throws NullPointerException for a null source before anything is stored, and
        // the same check guards the handle.
        source.getClass();
        this.source = source;
        ResourceHandle resourceHandleCreateHandle = HandleProvider.createHandle(provider);
        resourceHandleCreateHandle.getClass();
        this.handle = resourceHandleCreateHandle;
        this.count = 0;
        this.ready = false;
        this.listener = listener;
    }

    @Override
    public final ViewState getState() {
        return this.state;
    }

    @Override
    public final void setState(ViewState viewState) {
        Preconditions.checkNotNullParameter("<set-?>", viewState);
        this.state = viewState;
    }
}
