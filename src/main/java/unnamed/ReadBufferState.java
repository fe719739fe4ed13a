/*
 * Mutable state for copying from source into sink through a 64-byte bt1 buffer. It tracks end of
 * input, closed and dirty flags and a running byte total.
 */
package unnamed;

public final class ReadBufferState {
   public final oz3 source;
   public final jhc sink;
   public final bt1 buffer;
   public boolean eof;
   public long totalBytes;
   public boolean closed;
   public boolean dirty;

   public ReadBufferState(oz3 source, jhc sink) {
      this.source = source;
      this.sink = sink;
      this.buffer = new bt1(new byte[64], 1);
   }
}
