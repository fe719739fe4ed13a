/*
 * Collapses every range notification (changed with or without a payload, inserted and removed)
 * into a single onChanged call, dropping positions, counts and payloads; subclasses supply
 * onChanged and cannot override these four methods.
 */
package unnamed;

public abstract class ListUpdateAdapter extends DataObserver {
    @Override
    public final void onItemRangeChanged(int start, int count, Object payload) {
        onChanged();
    }

    @Override
    public final void onItemRangeChanged(int start, int count) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int start, int count) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int start, int count) {
        onChanged();
    }
}
