/*
 * A Serializable class with no fields that exposes one shared instance.
 */
package unnamed;

import java.io.Serializable;

public final class EmptySerializable implements Serializable {

  public static final EmptySerializable instance = new EmptySerializable();
}
