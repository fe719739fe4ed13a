/*
 * Decompresses bytes from a buffered source into a Buffer through java.util.zip.Inflater, reading
 * the compressed data straight from the source's head segment. read calls inflateInto until it
 * yields bytes, the stream ends or needs a dictionary, or the source runs dry. inflateInto hands
 * input to the inflater, inflates into the sink's writable segment, and then skips exactly the
 * consumed input bytes in the source. close ends the inflater and closes the source once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements ByteSource {
    public final Inflater inflater;
    public final BufferedSource source;
    public boolean closed;
    /**
     * Count of bytes handed to the inflater by the last setInput that have not yet been skipped in
     * the source.
     */
    public int inputRemaining;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        Preconditions.checkNotNullParameter("sink", sink);

        // A zero result means the inflater needs more input, so the loop retries while the source
        // still has data.
        do {
            long l = inflateInto(sink, byteCount);

            if (l > 0L) {
                return l;
            }
            // -1 signals the end of the stream. A stream that needs a preset dictionary is also
            // treated as ended.
            if (this.inflater.finished() || this.inflater.needsDictionary()) {
                return -1L;
            }
        } while (!source.exhausted());

        // The source ran out while the inflater still wanted input, so the stream is truncated.
        throw sneakyThrow(new EOFException("source exhausted prematurely"));
    }

    public final long inflateInto(Buffer sink, long byteCount) {
        Inflater inflater = this.inflater;

        Preconditions.checkNotNullParameter("sink", sink);
        if (!(byteCount >= 0L)) {
            throw new IllegalArgumentException(EventFactory.concat("byteCount < 0: ", byteCount).toString());
        } else if (!this.closed) {
            if (byteCount == 0L) {
                return 0L;
            } else {
                Segment segment = sink.writableSegment(1);
                // Capped by the free room in the segment: with limit 8000 and byteCount 1000,
                // toRead is 8192 - 8000 = 192.
                int toRead = (int) Math.min(byteCount, 8192 - segment.limit);
                boolean needsInput = inflater.needsInput();
                BufferedSource source = this.source;

                try {
                    // Input is given only when the inflater asks for it, pointing at the head
                    // segment's bytes without copying them.
                    if (needsInput && !source.exhausted()) {
                        Segment head = source.buffer().head;
                        Preconditions.checkNotNull(head);
                        int pos = head.pos;
                        int remaining = this.inputRemaining = head.limit - pos;
                        inflater.setInput(head.data, pos, remaining);
                    }

                    int inflated = inflater.inflate(segment.data, segment.limit, toRead);
                    int inputRemaining = this.inputRemaining;
                    if (inputRemaining != 0) {
                        // For example, 100 bytes handed over with 40 still unread by the inflater
                        // means 60 consumed, so 60 are skipped from the source and 40 remain
                        // tracked.
                        int consumed = inputRemaining - inflater.getRemaining();
                        this.inputRemaining -= consumed;
                        source.skip(consumed);
                    }

                    if (inflated > 0) {
                        segment.limit += inflated;
                        sink.size += inflated;
                        return inflated;
                    } else {
                        // An empty segment taken for this write is unlinked and returned to the
                        // pool, so the sink does not keep an empty head.
                        if (segment.pos == segment.limit) {
                            sink.head = segment.pop();
                            SegmentPool.recycle(segment);
                        }

                        return 0L;
                    }
                } catch (DataFormatException e) {
                    // Corrupt compressed data surfaces as an IOException, thrown without being
                    // declared.
                    throw sneakyThrow(new IOException(e));
                }
            }
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final void close() throws IOException {
        // A second close does nothing. The inflater is ended before the flag is set and the source
        // is closed.
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }

    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
