/*
 * Serves several roles, and each constructor decides what head, timestamps, values and size hold.
 * One role is a growable ring of (long timestamp, value) pairs, used through add, grow, poll,
 * popUntil and clear. Another is a seek helper that scans 188-byte packets for timestamps
 * (findPosition, appendPadding). Other roles hold float arrays, resource ids, XML state attributes
 * or a name. Methods only work on instances whose constructor stored the matching types; otherwise
 * their casts throw.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class RingBuffer implements PositionFinder {
    public int head;
    public Object timestamps;
    public Object values;
    public int size;

    public RingBuffer() {
        // Ten slots of the ordinary timestamp ring. Any variant other than 7 gives that ring.
        this(10, 4);
    }

    public RingBuffer(int capacity, int variant) {
        // Variant 7 stores a Slot array and leaves values null, so the ring methods cannot be used
        // on it. add needs a positive capacity, because grow doubles the length and the index math
        // divides by it.
        if (variant != 7) {
            this.timestamps = new long[capacity];
            this.values = new Object[capacity];
        } else {
            this.timestamps = new Slot[capacity];
            this.size = 0;
        }
    }

    public RingBuffer(int head, int size, float[] vertices, float[] coordinates) {
        this.head = head;
        // Three floats per vertex against two per coordinate. For example, 12 vertex floats need 8
        // coordinate floats. Multiplying as long keeps large arrays from overflowing int.
        Checks.checkArgument(vertices.length * 2L == coordinates.length * 3L);
        this.timestamps = vertices;
        this.values = coordinates;
        this.size = size;
    }

    public RingBuffer(int start, TimestampAdjuster timestampAdjuster, int maxPayloadSize) {
        this.head = start;
        this.timestamps = timestampAdjuster;
        this.size = maxPayloadSize;
        this.values = new ChunkCallback();
    }

    public RingBuffer(Holder holder, TypedArrayWrapper typedArrayWrapper) {
        super();
        this.timestamps = new SparseArray();
        this.values = holder;
        // A missing attribute leaves the resource id at 0.
        this.head = typedArrayWrapper.getResourceId(MaterialStyleables.TextInputLayout_endIconDrawable, 0);
        this.size = typedArrayWrapper.getResourceId(MaterialStyleables.TextInputLayout_passwordToggleDrawable, 0);
    }

    public RingBuffer(RingBuffer other) {
        float[] vertices = (float[]) other.timestamps;
        // head becomes the vertex count, so 12 floats give 4.
        this.head = vertices.length / 3;
        this.timestamps = BufferUtil.createBuffer(vertices);
        this.values = BufferUtil.createBuffer((float[]) other.values);
        int otherSize = other.size;
        // Source size 1 maps to 5, 2 maps to 6, and any other size maps to 4.
        this.size = otherSize != 1 ? otherSize != 2 ? 4 : 6 : 5;
    }

    public RingBuffer(Context context, XmlResourceParser xmlResourceParser) {
        this.timestamps = new ArrayList();
        // The constraints id stays -1 until that attribute is read.
        this.size = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), MotionStyleables.State);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == MotionStyleables.State_android_id) {
                this.head = obtainStyledAttributes.getResourceId(index, this.head);
            } else if (index == MotionStyleables.State_constraints) {
                this.size = obtainStyledAttributes.getResourceId(index, this.size);
                String resourceTypeName = context.getResources().getResourceTypeName(this.size);
                context.getResources().getResourceName(this.size);
                // Only a layout-type resource is inflated and loaded into values. Any other type
                // leaves values null.
                if ("layout".equals(resourceTypeName)) {
                    AttributeUtils attributeUtils = new AttributeUtils();
                    this.values = attributeUtils;
                    int resourceId = this.size;
                    attributeUtils.loadFromLayout((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            }
        }
        obtainStyledAttributes.recycle();
    }

    public RingBuffer(String name, int head, int size) {
        this.timestamps = name;
        this.head = head;
        this.size = size;
        this.values = new float[16];
    }

    public final synchronized void add(long j, Object obj) {
        int i = this.size;
        if (i > 0) {
            // A timestamp no newer than the last stored one empties the ring first, so stored
            // timestamps stay strictly increasing. The newest entry sits at (head + size - 1) mod
            // length: head 8, size 3, length 10 gives slot 0.
            if (j <= ((long[]) this.timestamps)[(this.head + i - 1) % ((Object[]) this.values).length]) {
                clear();
            }
        }
        grow();
        // The first free slot follows the newest entry: head 8, size 3, length 10 writes slot 1.
        int length = (this.head + this.size) % ((Object[]) this.values).length;
        ((long[]) this.timestamps)[length] = j;
        ((Object[]) this.values)[length] = obj;
        this.size++;
    }

    @Override
    public final SeekResult findPosition(ExtractorInput extractorInput, long j) throws IOException {
        long jPosition = extractorInput.getPosition();
        // Reads at most size bytes, and fewer near the end of the input.
        int iMin = (int) Math.min((long) this.size, extractorInput.getLength() - jPosition);
        ((ChunkCallback) this.values).reserve(iMin);
        extractorInput.readFully(((ChunkCallback) this.values).data, 0, iMin);
        ChunkCallback chunkCallback = (ChunkCallback) this.values;
        int limit = chunkCallback.limit;
        long lastPacketEnd = -1L;
        long lastPacketStart = -1L;
        long lastTimestamp = -9223372036854775807L;
        while (true) {
            int start = chunkCallback.position;
            if (chunkCallback.limit - start >= 188) {
                byte[] bArr = chunkCallback.data;
                // Skip ahead to the next sync byte.
                for (; start < limit && bArr[start] != 71; start++) {}
                int end = start + 188;
                if (end <= limit) {
                    long jReadPcrTimestamp = CoroutineUtils.readPcrTimestamp(start, this.head, chunkCallback);
                    if (jReadPcrTimestamp != -9223372036854775807L) {
                        long jAdjustTsTimestamp = ((TimestampAdjuster) this.timestamps).adjustTsTimestamp(jReadPcrTimestamp);
                        // The first packet past the target returns an estimate carrying that
                        // timestamp when no earlier timestamp was seen. Otherwise it seeks to the
                        // last timestamped packet before the target.
                        if (jAdjustTsTimestamp > j) {
                            if (lastTimestamp == -9223372036854775807L) {
                                return new SeekResult(jAdjustTsTimestamp, jPosition, -1);
                            }
                            return SeekResult.atPosition(jPosition + lastPacketStart);
                        }
                        // A timestamp less than 100000 below the target is close enough to seek
                        // straight to this packet.
                        if (100000L + jAdjustTsTimestamp > j) {
                            return SeekResult.atPosition(jPosition + start);
                        }
                        lastTimestamp = jAdjustTsTimestamp;
                        lastPacketStart = start;
                    }
                    chunkCallback.skipTo(end);
                    lastPacketEnd = end;
                    continue;
                }
            }
            // When no full packet remains, the result carries the last timestamp seen and the
            // position after the last packet, or NONE if no timestamp was found.
            return lastTimestamp != -9223372036854775807L ? new SeekResult(lastTimestamp, jPosition + lastPacketEnd, -2) : SeekResult.NONE;
        }
    }

    public final synchronized void clear() {
        this.head = 0;
        this.size = 0;
        Arrays.fill((Object[]) this.values, (Object) null);
    }

    /**
     * Doubles a full ring and unrolls it so the oldest entry lands at index 0. For example, length
     * 4 with head 2 copies slots 2 and 3 to 0 and 1, then slots 0 and 1 to 2 and 3.
     */
    public final void grow() {
        int length = ((Object[]) this.values).length;
        if (this.size < length) {
            return;
        }
        int i = length * 2;
        long[] jArr = new long[i];
        Object[] objArr = new Object[i];
        int i2 = this.head;
        int i3 = length - i2;
        System.arraycopy(this.timestamps, i2, jArr, 0, i3);
        System.arraycopy((Object[]) this.values, this.head, objArr, 0, i3);
        int i4 = this.head;
        if (i4 > 0) {
            System.arraycopy(this.timestamps, 0, jArr, i3, i4);
            System.arraycopy((Object[]) this.values, 0, objArr, i3, this.head);
        }
        this.timestamps = jArr;
        this.values = objArr;
        this.head = 0;
    }

    /**
     * Polls entries up to the target time and returns the last one polled, or null when the ring
     * is empty. With z false it may also take one entry past the target if that overshoot is
     * smaller than the previous entry's lag. Example: timestamps 10, 20, 35 with target 24 return
     * 20's value, but 10, 20, 26 return 26's.
     */
    public final Object popUntil(boolean z, long j) {
        long j2 = Long.MAX_VALUE;
        Object obj = null;
        while (this.size > 0) {
            long j3 = j - ((long[]) this.timestamps)[this.head];
            if (j3 < 0 && (z || (-j3) >= j2)) {
                break;
            }
            obj = poll();
            j2 = j3;
        }
        return obj;
    }

    @Override
    public final void appendPadding() {
        ChunkCallback chunkCallback = (ChunkCallback) this.values;
        byte[] bArr = ArrayUtil.PADDING;
        chunkCallback.getClass();
        chunkCallback.append(bArr.length, bArr);
    }

    public final Object poll() {
        Checks.checkState(this.size > 0);
        Object objArr = ((Object[]) this.values)[this.head];
        ((Object[]) this.values)[this.head] = null;
        this.head = (this.head + 1) % ((Object[]) this.values).length;
        this.size--;
        return objArr;
    }
}
