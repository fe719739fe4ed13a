/*
 * Callback that hands a fixed value to the w69 passed in: mode 0 calls v(value), and any other
 * mode calls l(value, target.extra).
 */
package unnamed;

public final class ConsumerAdapter implements qc7 {

    public final CallbackTarget target;
    public final int mode;
    public final int value;
    /**
     * The first argument becomes value and the second becomes mode.
     */
    public ConsumerAdapter(int i, int j, CallbackTarget callbacktarget) {
        mode = j;
        target = callbacktarget;
        value = i;
    }

    public final void invoke(Object obj) {
        int i;
        switch(mode) {
            case 0:
                w69 writer = (w69) obj;
                TargetState state = target.state;
                i = value;
                writer.v(i);
                break;

            default:
                i = value;
                ((w69) obj).l(i, target.extra);
                break;
        }
    }
}
