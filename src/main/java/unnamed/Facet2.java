/*
 * A value object around one attribute: equality, hash and string form all depend only on that
 * attribute, and the base class receives the label "{facet:" plus the attribute plus "}".
 */
package unnamed;

public final class Facet2 extends FacetBase {
  public final TextWrapper attribute;

  public Facet2(TextWrapper p0) {
    super("{facet:" + p0 + "}");
    this.attribute = p0;
  }

  @Override
  public final boolean equals(Object p0) {
    if (this == p0) {
      return true;
    }
    if (p0 instanceof Facet2) {
      Facet2 other = (Facet2) p0;
      if (Intrinsics.areEqual(this.attribute, other.attribute)) {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Agrees with equals, because two facets with equal attributes get equal hashes.
    return this.attribute.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Facet(attribute=");
    sb.append(this.attribute);
    sb.append(')');
    return sb.toString();
  }
}
