/*
 * Response body that forwards close, length and content type to another body, but serves its bytes
 * through an ExceptionCatchingSource wrapped around that body's source.
 */
package unnamed;

import java.io.IOException;

public final class BufferedSourceWrapper extends ResponseBodyBase {
    public IOException failure;
    public final ResponseBodyBase delegate;
    public final BufferedSourceImpl peekSource;

    public BufferedSourceWrapper(ResponseBodyBase responseBody) {
        this.delegate = responseBody;
        // The delegate's source is taken once, here, and the wrapper passes itself in; every later
        // source() call returns this same wrapped object.
        this.peekSource = da.q(new ExceptionCatchingSource(this, responseBody.source()));
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final ContentMediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final BufferedSourceBase source() {
        return this.peekSource;
    }
}
