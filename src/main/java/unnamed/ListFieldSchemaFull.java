/*
 * Manages repeated-field lists stored at raw field offsets inside messages, reading and writing
 * them through UnsafeUtil. It hands out a mutable list by copying an immutable one, appends
 * another message's list, and freezes a list in place.
 */
package unnamed;

import java.util.List;

public final class ListFieldSchemaFull extends ListFieldSchema {
  @Override
  public final List mutableListAt(long offset, Object message) {
    ProtobufList list = (ProtobufList) UnsafeUtil.getObject(offset, message);
    if (!((AbstractProtobufList) list).isMutable) {
      int size = list.size();
      // Growth rule: an empty list gets capacity 10 and otherwise the size doubles, so size 4
      // gives 8. Writing the copy back means later calls see the mutable list.
      int newSize = size == 0 ? 10 : size * 2;
      list = list.mutableCopyWithCapacity(newSize);
      UnsafeUtil.putObject(offset, message, list);
    }
    return list;
  }

  @Override
  public final void mergeListsAt(long offset, Object msg, Object otherMsg) {
    ProtobufList mine = (ProtobufList) UnsafeUtil.getObject(offset, msg);
    List other = (ProtobufList) UnsafeUtil.getObject(offset, otherMsg);

    int size = mine.size();
    int otherSize = other.size();

    // No copy is made when either side is empty. If this list is empty, the field is set to the
    // other message's list object itself; for example, empty mine and [a, b] other leaves msg
    // pointing at other's list.
    if (size > 0 && otherSize > 0) {
      if (!((AbstractProtobufList) mine).isMutable) {
        mine = mine.mutableCopyWithCapacity(size + otherSize);
      }
      mine.addAll(other);
    }

    Object merged = size > 0 ? mine : other;
    UnsafeUtil.putObject(offset, msg, merged);
  }

  @Override
  public final void makeImmutableListAt(long offset, Object message) {
    ProtobufList list = (ProtobufList) UnsafeUtil.getObject(offset, message);
    ((AbstractProtobufList) list).isMutable = false;
  }
}
