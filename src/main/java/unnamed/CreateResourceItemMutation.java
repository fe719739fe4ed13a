package unnamed;

/**
 * Equality and hashing cover both resourceData and position.
 */
public final class CreateResourceItemMutation implements z88 {
  public static final VisibilityParser companion = new VisibilityParser(20, 0);
  public final ot8 resourceData;
  public final PositionInput position;

  public CreateResourceItemMutation(mt8 resourceData, PositionInput position) {
    this.resourceData = resourceData;
    this.position = position;
  }

  @Override
  public final ko8 a() {
    return od.d(CreateResourceItemDataAdapter.INSTANCE);
  }

  @Override
  public final String b() {
    // Constant 64-character hex string, the same for every instance.
    return "f68009d5f644470c606e11e1880817c31aad58c63564a73197f5cc397385ba0b";
  }

  @Override
  public final String c() {
    return companion.document();
  }

  @Override
  public final void d(kh6 writer, dx2 customScalarAdapters) {
    jw.r("customScalarAdapters", customScalarAdapters);
    ot8 optional = this.resourceData;
    // resourceData is written only when it is an mt8; any other ot8 leaves the field out, while
    // position is always written.
    if (optional instanceof mt8) {
      writer.t1("resourceData");
      od.e(od.b(od.d(UriAdapter.INSTANCE))).b(writer, customScalarAdapters, (mt8)optional);
    }
    writer.t1("position");
    od.d(PositionInputAdapter.INSTANCE).i(writer, customScalarAdapters, this.position);
  }

  @Override
  public final String e() {
    return "CreateResourceItem";
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CreateResourceItemMutation)) {
      return false;
    }
    CreateResourceItemMutation other2 = (CreateResourceItemMutation)other;
    if (!jw.i(this.resourceData, other2.resourceData)) {
      return false;
    }
    if (!jw.i(this.position, other2.position)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Both fields have hashCode called directly, so neither may be null here.
    return this.position.hashCode() + (this.resourceData.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "CreateResourceItemMutation(resourceData=" + this.resourceData + ", position=" + this.position + ")";
  }
}
