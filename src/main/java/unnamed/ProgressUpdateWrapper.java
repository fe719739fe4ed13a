/*
 * A request body whose kind, fixed by the constructor, selects one of three behaviours. Kind 0
 * writes a streaming body through a ProgressSink, kind 1 sends a fixed ByteString under a given
 * media type, and kind 2 delegates to another body while reporting a replacement media type.
 */
package unnamed;

public final class ProgressUpdateWrapper extends RequestBody {
    public final int kind;
    /**
     * A RequestBody for kinds 0 and 2, the MediaType for kind 1.
     */
    public final Object first;
    public final Object second;

    public ProgressUpdateWrapper(MediaType f, ByteString s) {
        super();
        this.kind = 1;
        this.first = f;
        this.second = s;
    }

    public ProgressUpdateWrapper(RequestBody f, MediaType s) {
        super();
        this.kind = 2;
        this.first = f;
        this.second = s;
    }

    public ProgressUpdateWrapper(StreamingRequestBody f, ProgressUpdater s) {
        super();
        this.kind = 0;
        // Only the progress-tracking variant rejects a null second value.
        Preconditions.checkNotNullParameter("progressUpdater", s);
        this.first = f;
        this.second = s;
    }

    @Override
    public final long contentLength() {
        switch (this.kind) {
            case 1:
                return ((ByteString) second).size();
            default:
                Object obj = this.first;
                return ((RequestBody) obj).contentLength();
        }
    }

    @Override
    public final MediaType contentType() {
        switch (this.kind) {
            case 1:
                return (MediaType) first;
            case 2:
                return (MediaType) second;
            default:
                Object obj = this.first;
                return ((RequestBody) obj).contentType();
        }
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        switch (this.kind) {
            case 0:
                SinkBuffer bufferedSink = ResultKt.buffer(new ProgressSink(this, sink));
                ((RequestBody) first).writeTo(bufferedSink);
                // Flushes the buffered bytes into the ProgressSink before returning, so none of
                // the body stays behind in the buffer.
                bufferedSink.flush();
                break;
            case 1:
                sink.writeByteString((ByteString) second);
                break;
            default:
                RequestBody delegate = (RequestBody) first;
                ((RequestBody) delegate).writeTo(sink);
                break;
        }
    }
}
