/*
 * Callback that receives a SinkItem together with an int index and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IndexedItemSink {
    void accept(int i, SinkItem item) throws IOException;
}
