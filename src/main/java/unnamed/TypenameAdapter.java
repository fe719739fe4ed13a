/*
 * Reads and writes a contributor node whose JSON object holds "__typename" alongside the fields
 * that RelationAdapters handles at the same level.
 */
package unnamed;

import java.util.List;

public final class TypenameAdapter implements MemberScopeProvider {
  public static final TypenameAdapter INSTANCE = new TypenameAdapter();
  public static final List RESPONSE_NAMES = Preconditions2.singletonListOf(
      "__typename"
  );

  @Override
  public final void onEvent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
    ContributorNode node = (ContributorNode) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(node, "value");
    writer.name("__typename");
    Adapters.STRING.onEvent(writer, customScalarAdapters, node.typename);
    List responseNames = RelationAdapters.RESPONSE_NAMES;
    RelationAdapters.write(writer, customScalarAdapters, node.serverContributor);
  }

  @Override
  public final Object resolve(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

    String typename = null;
    while (true) {
      // Reads every __typename key and keeps the last one, then stops at the first other key.
      boolean hasName = reader.selectName(RESPONSE_NAMES) == 0;
      if (!hasName) break;
      typename = (String) Adapters.STRING.resolve(reader, customScalarAdapters);
    }

    // Rewinding lets RelationAdapters read this object again from where reading began, including
    // the keys the loop stopped on.
    reader.rewind();
    RelationDto relation = RelationAdapters.read(reader, customScalarAdapters);
    // The check comes after the relation read, so a missing __typename fails only after that read
    // has run.
    Intrinsics.checkNotNull(typename);
    Object obj = new ContributorNode(typename, relation);
    return obj;
  }
}
