/*
 * A forwarding source that records end of input. The first read that returns -1 sets eof and calls
 * finish, and later reads return -1 without touching the delegate. close calls finish only if end
 * of input was never reached, so finish runs at most once.
 */
package unnamed;

public final class EofTrackingSource extends ForwardingSource {
    public boolean eof;

    public EofTrackingSource(Source delegate) {
        super(delegate);
        Intrinsics.checkNotNullParameter("this$0", delegate);
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        Intrinsics.checkNotNullParameter("sink", sink);
        // A negative byteCount is rejected before the closed check, and reads after close throw
        // IllegalStateException.
        if (byteCount < 0L) {
            String message = Intrinsics.stringPlus("byteCount < 0: ", byteCount);
            throw new IllegalArgumentException(message.toString());
        } else if (!closed) {
            if (eof) {
                return -1L;
            } else {
                long read = super.read(sink, byteCount);
                if (read == -1L) {
                    eof = true;
                    finish();
                    return -1L;
                }

                return read;
            }
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override
    public final void close() {
        if (!closed) {
            if (!eof) {
                finish();
            }

            closed = true;
        }
    }
}
