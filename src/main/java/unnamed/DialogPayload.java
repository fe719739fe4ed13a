package unnamed;

/**
 * Extra content a dialog carries; no caller gives one yet.
 */
public final class DialogPayload {
}
