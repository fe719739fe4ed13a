/*
 * Holds a list of samples with a size limit of 5, plus a position and a last-update time that both
 * start at 0. The class has no methods, so filling the list and keeping to maxSize are left to its
 * users.
 */
package unnamed;

import java.util.ArrayList;

public final class SampleBuffer {

    public long lastUpdate;
    public final int maxSize;
    public long position;
    public final ArrayList samples;

    public SampleBuffer() {
        int count = 5;
        this.samples = new ArrayList();
        this.maxSize = count;
        this.position = 0L;
        this.lastUpdate = 0L;
    }
}
