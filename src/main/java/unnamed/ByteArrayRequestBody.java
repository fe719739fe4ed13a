/*
 * Request body backed by a slice of a byte array: it reports contentLength as its length and
 * writes content[offset, offset + contentLength) to the sink.
 */
package unnamed;

public final class ByteArrayRequestBody extends RequestBody {
    public final byte[] content;
    public final int contentLength;
    public final MediaType contentType;
    public final int offset;

    /**
     * Length comes before offset here, but after it in the writeByteRange call.
     */
    public ByteArrayRequestBody(MediaType mediaType, byte[] content, int contentLength, int offset) {
        this.contentType = mediaType;
        this.contentLength = contentLength;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType getContentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        sink.writeByteRange(this.content, this.offset, this.contentLength);
    }
}
