package unnamed;

public final class MultiAddClipboardFlag extends FlagObserver {
    public MultiAddClipboardFlag(RemoteConfigClient remoteConfigClient) {
        // Observes the remote config key multiadd_clipboard_notes_enabled through FlagObserver.
        super("multiadd_clipboard_notes_enabled", remoteConfigClient);
    }
}
