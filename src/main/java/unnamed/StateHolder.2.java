package unnamed;

public final class StateHolder {
    public final Object source;
    public final ResourceHandle handle;
    public int count;
    public boolean ready;
    public final StateListener listener;

    /**
     * source and the created handle must be non-null, or getClass throws. listener is stored
     * unchecked, and holders start with count 0 and not ready.
     */
    public StateHolder(StateSource source, HandleProvider provider, StateListener listener) {
        source.getClass();
        this.source = source;
        ResourceHandle resourceHandleCreateHandle = HandleProvider.createHandle(provider);
        resourceHandleCreateHandle.getClass();
        this.handle = resourceHandleCreateHandle;
        this.count = 0;
        this.ready = false;
        this.listener = listener;
    }
}
