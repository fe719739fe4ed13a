/*
 * A byte source over one part of a PartReader's underlying source, usable only while the owner
 * holds it as the current part. read caps each request with the owner's bytesRemaining and reports
 * the end of the part as -1. close detaches the source from the owner only if it is still current,
 * so closing a stale source leaves a newer part untouched.
 */
package unnamed;

public final class WindowSource implements ByteSource {
    public final PartReader owner;

    public WindowSource(final PartReader owner) {
        this.owner = owner;
    }

    @Override
    public void close() {
        if (Preconditions.areEqual(this.owner.currentPart, this)) {
            this.owner.currentPart = null;
        }
    }

    @Override
    public DataTimeout timeout() {
        return this.owner.source.timeout();
    }

    @Override
    public long read(final DataBuffer sink, final long n) {
        Preconditions.checkParameterNotNull("sink", sink);
        int n3;
        // A negative count is rejected with IllegalArgumentException before the current-part check
        // runs.
        if (n >= 0L) {
            n3 = 1;
        }
        else {
            n3 = 0;
        }
        if (n3 != 0) {
            // Once the owner no longer holds this source as current, for example after close, any
            // read throws "closed".
            if (Preconditions.areEqual(this.owner.currentPart, this)) {
                final long remaining = this.owner.bytesRemaining(n);
                // A zero result from the owner ends the part with -1 without touching the
                // underlying source.
                if (remaining == 0L) {
                    return -1L;
                }
                return this.owner.source.read(sink, remaining);
            }
            throw new IllegalStateException("closed".toString());
        }
        else {
            final String message = EventFactory.concat("byteCount < 0: ", n);
            throw new IllegalArgumentException(message.toString());
        }
    }

}
