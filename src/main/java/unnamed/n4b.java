/*
 * Constants for coroutine semaphore code. There are four named s92 markers, plus two ints from
 * tfe.A for the maxSpinCycles and segmentSize keys, given 100 and 16.
 */
package unnamed;

public abstract class n4b {
    public static final int a = tfe.A("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final s92 b = new s92("PERMIT", 1);
    public static final s92 c = new s92("TAKEN", 1);
    public static final s92 d = new s92("BROKEN", 1);
    public static final s92 e = new s92("CANCELLED", 1);
    public static final int f = tfe.A("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
