/*
 * Writes an MP4 box to a FileChannel as a big-endian header built from boxType and getPayloadSize,
 * then calls writePayload for the body.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

public abstract class Mp4Box extends BoxContainer implements WritableBox {
    public final String boxType;

    public Mp4Box(String str) {
        this.boxType = str;
    }

    @Override
    public final void accept(BoxParent boxParent) {
    }

    @Override
    public long getSize() {
        long payloadSize = getPayloadSize();
        // The size counts header plus payload; an 8-byte header is used while the total stays
        // below 2^32, e.g. payload 100 gives 108, else a 16-byte header is needed.
        return payloadSize + (payloadSize + 8 < 4294967296L ? 8 : 16);
    }

    public final ByteBuffer encodeHeader() {
        ByteBuffer allocate;
        if (getSize() < 4294967296L) {
            ByteBuffer order = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
            order.putInt((int) getSize());
            order.put(this.boxType.getBytes(), 0, 4);
            // A second buffer receives the bytes and is rewound below, so the channel writes from
            // position 0 instead of finding no bytes left.
            allocate = ByteBuffer.allocate(8);
            allocate.put(order.array());
        } else {
            // A size field of 1 tells readers the real size follows the 4-byte type as a 64-bit
            // value.
            ByteBuffer order2 = ByteBuffer.allocate(16).order(ByteOrder.BIG_ENDIAN);
            order2.putInt(1);
            order2.put(this.boxType.getBytes(), 0, 4);
            order2.putLong(getSize());
            allocate = ByteBuffer.allocate(16);
            allocate.put(order2.array());
        }
        ((Buffer) allocate).rewind();
        return allocate;
    }

    @Override
    public void writeTo(FileChannel fileChannel) throws IOException {
        fileChannel.write(encodeHeader());
        writePayload(fileChannel);
    }
}
