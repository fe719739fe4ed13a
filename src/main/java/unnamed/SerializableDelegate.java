/*
 * A Serializable subclass of SerializableBase that adds no members.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableDelegate extends SerializableBase implements Serializable {
}
