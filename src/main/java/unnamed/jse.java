/*
 * Views the pairs stored in an nse as a list of immutable map entries.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class jse extends soe {
  public final nse y;

  public jse(nse source) {
    this.y = source;
  }

  @Override
  public final Object get(int i) {
    nse entryArray = this.y;
    nu4.r(i, entryArray.Y);
    // Pairs sit in adjacent X slots, so entry 3 reads X[6] and X[7]; a null slot throws.
    i += i;
    Object[] objArr = entryArray.X;
    return new AbstractMap.SimpleImmutableEntry(Objects.requireNonNull(objArr[i]), Objects.requireNonNull(objArr[i + 1]));
  }

  @Override
  public final int size() {
    return this.y.Y;
  }
}
