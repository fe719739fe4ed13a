/*
 * Index-addressed item source; isPastLimit treats any index at or past limit() as out of range.
 */
package unnamed;

public interface SeekableSource {
  Logger2 position();

  Item itemAt(long index);

  boolean isEmpty();

  long limit();

  Object current();

  default boolean isPastLimit(long index) {
    return index >= limit();
  }

  Object valueAt(long index);
}
