/*
 * Pairs a FragmentCallbacks reference with an enabled flag that the constructor always sets to
 * true.
 */
package unnamed;

public final class SettingsHolder {
    public final FragmentCallbacks settings;
    public final boolean enabled;

    public SettingsHolder(FragmentCallbacks fragmentCallbacks) {
        this.settings = fragmentCallbacks;
        this.enabled = true;
    }
}
