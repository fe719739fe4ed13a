/*
 * Writes an MP4 visual sample entry box in three parts: the header, then a fixed 78-byte body laid
 * out as in the ISO base media format, then the child boxes.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class SampleEntryBox extends Mp4Box {
    public int width;
    public int height;
    public double dpiX = 72.0d;
    public double dpiY = 72.0d;
    public int frameCount = 1;
    public String compressorName = "";
    public int depth = 24;
    public final long[] reserved = new long[3];

    public SampleEntryBox(String type) {
        super(type);
    }

    @Override
    public final void writeTo(FileChannel fileChannel) throws IOException {
        fileChannel.write(getHeader());
        ByteBuffer buffer = ByteBuffer.allocate(78);
        // The first six bytes stay zero as reserved, since ByteBuffer.allocate zero-fills.
        buffer.position(6);
        ByteWriter.writeUInt16(this.dataReferenceIndex, buffer);
        ByteWriter.writeUInt16(0, buffer);
        ByteWriter.writeUInt16(0, buffer);
        long[] reservedValues = this.reserved;
        buffer.putInt((int) reservedValues[0]);
        buffer.putInt((int) reservedValues[1]);
        buffer.putInt((int) reservedValues[2]);
        ByteWriter.writeUInt16(this.width, buffer);
        ByteWriter.writeUInt16(this.height, buffer);
        // Resolution is written in fixed-point form; 72 dpi is the format's default.
        ByteWriter.writeFixedPoint(buffer, this.dpiX);
        ByteWriter.writeFixedPoint(buffer, this.dpiY);
        buffer.putInt((int) 0);
        ByteWriter.writeUInt16(this.frameCount, buffer);
        // Compressor name: length byte followed by the name, zero-padded to 32 bytes
        buffer.put((byte) (UiUtils2.utf8Length(this.compressorName) & 255));
        buffer.put(UiUtils2.getUtf8Bytes(this.compressorName));
        // Pads from the name length up to 31. The length byte, name and padding then fill exactly
        // 32 bytes when the name is at most 31 UTF-8 bytes; a 5-byte name gets 26 zeros.
        for (int length = UiUtils2.utf8Length(this.compressorName); length < 31; length++) {
            buffer.put((byte) 0);
        }
        ByteWriter.writeUInt16(this.depth, buffer);
        // The final 16-bit field is -1, as the format defines.
        ByteWriter.writeUInt16(65535, buffer);
        // rewind resets the position to 0 without moving the limit, so all 78 bytes are written.
        fileChannel.write((ByteBuffer) buffer.rewind());
        writeChildren(fileChannel);
    }

    @Override
    public final long getSize() {
        long size = getContentSize() + 78;
        // Adds an 8-byte header, or 16 once the total no longer fits a 32-bit size: contents of
        // 100 give 178, plus 8, which is 186.
        return size + (8L + size >= 4294967296L ? 16 : 8);
    }
}
