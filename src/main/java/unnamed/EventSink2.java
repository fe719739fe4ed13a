/*
 * Contract for a sink that logs timestamped messages, flushes them and reports a tag.
 */
package unnamed;

public interface EventSink2 {
   void log(long timestamp, String eventMessage);

   void flush();

   String getTag();

}
