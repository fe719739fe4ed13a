/*
 * Sink contract that is also a WritableByteChannel, exposing its Buffer plus write methods for raw
 * bytes, integers, UTF-8 and decimal text; each writer returns the sink so calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink write(byte[] source, int offset, int byteCount);

    BufferedSink emitBuffered();

    BufferedSink writeLong(long v);

    BufferedSink writeByte(int b);

    /**
     * The index range comes before the string in this overload.
     */
    BufferedSink writeUtf8(int beginIndex, int endIndex, String string);

    BufferedSink writeInt(int i);

    BufferedSink writeShort(int s);

    BufferedSink write(byte[] source);

    @Override
    void flush();

    Buffer getBuffer();

    long writeAllFrom(ByteSource source);

    BufferedSink emitCompleted();

    BufferedSink write(ByteSequence byteString);

    BufferedSink writeUtf8(String string);

    BufferedSink writeDecimalLong(long v);
}
