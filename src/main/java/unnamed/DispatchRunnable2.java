/*
 * Runnable that performs one of three actions on an om9 target, chosen by an integer code fixed at
 * construction.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final int type;
    public final om9 target;

    public DispatchRunnable2(om9 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        om9 target = this.target;
        // Code 0 calls m(); code 1 passes the target to its E0 value's p unless Z0 is set; any
        // other code sets T0 to true.
        switch (type) {
            case 0:
                target.m();
                return;
            case 1:
                if (!target.Z0) {
                    t4b value = target.E0;
                    value.getClass();
                    value.p(target);
                    return;
                }
                return;
            default:
                target.T0 = true;
        }
    }
}
