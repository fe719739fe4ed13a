/*
 * A shared FormatBase built with the fixed string "mh"; INSTANCE holds it.
 */
package unnamed;

public final class SingletonKey extends FormatBase {

    public static final SingletonKey INSTANCE = new SingletonKey();


    public SingletonKey() {
        super("mh");
    }
}
