package unnamed;

public final class StateHolder extends AbstractState {
    /**
     * Starts EMPTY with count and index at zero. setState rejects null, so state is never null.
     */
    public ViewState state = ViewStates.EMPTY;
    public int count = 0;
    public int index = 0;

    public StateHolder() {
        super(0, 3);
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
