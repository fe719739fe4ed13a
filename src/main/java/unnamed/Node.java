/*
 * An immutable pair of a type name and a server contributor, with value equality, hashing and a
 * readable label built over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ContributorsData.ServerContributor;

public final class Node {
  public final ServerContributor serverContributor;
  public final String typename;

  /**
   * The constructor takes the type name first, which is the reverse of the field declaration
   * order.
   */
  public Node(String p0, ServerContributor p1) {
    this.typename = p0;
    this.serverContributor = p1;
  }

  @Override
  public final boolean equals(Object p0) {
    if (this == p0) {
      return true;
    }
    if (p0 instanceof Node) {
      Node other = (Node) p0;
      if (Intrinsics.areEqual(this.typename, other.typename)) {
        if (Intrinsics.areEqual(this.serverContributor, other.serverContributor)) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the two hashes as typename * 31 + contributor, so hashes 5 and 7 give 162. A null
    // in either field throws here.
    int result = this.typename.hashCode();
    result = result * 31 + this.serverContributor.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // The label shows the typename field under the key "__typename".
    StringBuilder sb = new StringBuilder("Node(__typename=");
    sb.append(this.typename);
    sb.append(", serverContributor=");
    sb.append(this.serverContributor);
    sb.append(')');
    return sb.toString();
  }
}
