/*
 * Mutable state holder for a stream decoder. The listener and the two enable flags are fixed at
 * construction. Input and output buffers sit in sparse arrays keyed by int, and each side has a
 * BufferState. A 128-byte scratch array is shared with a BitReader. The counters and timestamps
 * start at Java's zero defaults. All fields are public, so callers update them directly.
 */
package unnamed;

import android.util.SparseArray;

public final class StreamDecoderState {

    public final StreamListener listener;
    public final boolean enableInput;
    public final boolean enableOutput;
    public final SparseArray inputBuffers;
    public final SparseArray outputBuffers;
    public BufferState inputState;
    public BufferState outputState;
    public byte[] buffer;
    public final BitReader bitReader;
    public boolean hasPending;
    public boolean closed;
    public boolean finished;
    public long lastTimestamp;
    public int index;
    public long startTime;
    public int sequence;
    public long timestamp;
    public long endTime;

    public StreamDecoderState(StreamListener listener, boolean enableInput, boolean enableOutput) {
        this.listener = listener;
        this.enableInput = enableInput;
        this.enableOutput = enableOutput;
        inputBuffers = new SparseArray<>();
        outputBuffers = new SparseArray<>();
        inputState = new BufferState();
        outputState = new BufferState();
        buffer = new byte[128];
        // bitReader wraps the same array object as buffer. If buffer is later reassigned to a new
        // array, bitReader still reads the old one.
        bitReader = new BitReader(0, 0, 2, buffer);
        hasPending = false;
        closed = false;
        // Only the output state's hasType and complete are set here. inputState keeps whatever
        // BufferState's constructor gives it.
        this.outputState.hasType = false;
        this.outputState.complete = false;
    }
}
