/*
 * Format descriptor that passes the name wf to its base, with instance as the shared copy.
 */
package unnamed;

public final class WfDescriptor extends FormatBase {
    public static final WfDescriptor instance = new WfDescriptor();

    public WfDescriptor() {
        super("wf");
    }
}
