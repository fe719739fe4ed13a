/*
 * Mutable per-writer state: an empty header list, a replaceable encoder, and a frame type starting
 * at HEADERS.
 */
package unnamed;

import java.util.ArrayList;

public final class FrameWriterState {
    public final ArrayList headers;
    public FrameEncoder codec = new DefaultFrameEncoder();
    public FrameType frameType = FrameType.HEADERS;

    public FrameWriterState() {
        ArrayList arrayList = new ArrayList();
        this.headers = arrayList;
    }
}
