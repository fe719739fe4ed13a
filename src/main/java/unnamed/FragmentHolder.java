package unnamed;

/**
 * Immutable holder that keeps the one fragment manager reference passed at construction.
 */
public final class FragmentHolder {
    public final androidx.fragment.app.b fragmentManager;

    public FragmentHolder(androidx.fragment.app.b fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
