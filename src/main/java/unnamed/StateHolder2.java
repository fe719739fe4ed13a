/*
 * Holds one StateRef; DEFAULT is set to 0 when the class initialises.
 */
package unnamed;

public final class StateHolder2 {

    public static final int DEFAULT;

    public final StateRef state;

    public StateHolder2(StateRef state){
        this.state = state;
    }

    static {
        DEFAULT = 0;
        new CodedOutput(21, 0);
    }
}
