/*
 * Single shared FormatBase instance, created with the tag string "ws".
 */
package unnamed;

public final class WsTag extends FormatBase {
    public static final WsTag INSTANCE = new WsTag();

    public WsTag() {
        super("ws");
    }
}
