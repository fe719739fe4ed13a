/*
 * Serves an in-memory byte array as a DataFetcher. loadData passes the bytes to the owning
 * ByteArrayLoader's convert and delivers the result to the callback at once, on the calling
 * thread. The data class comes from the owner, the source is reported as LOCAL, and cleanup and
 * cancel do nothing.
 */
package unnamed;

public final class ByteArrayFetcher implements DataFetcher {
    public final byte[] bytes;
    public final ByteArrayLoader owner;

    public ByteArrayFetcher(byte[] bytes, ByteArrayLoader owner) {
        this.bytes = bytes;
        this.owner = owner;
    }

    public final Class getDataClass() {
        return this.owner.getDataClass();
    }

    public final void cleanup() {
    }

    public final void cancel() {
    }

    public final void loadData(Priority priority, ResultCallback resultCallback) {
        resultCallback.onSuccess(this.owner.convert(this.bytes));
    }

    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
