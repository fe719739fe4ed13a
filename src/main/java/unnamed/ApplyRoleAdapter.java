/*
 * Converts the applyRoleToCollectionContributor response object to and from JSON. onEvent writes
 * that single field through a nullable contributor adapter, and resolve reads it back into
 * ApplyRoleData. The shared INSTANCE and RESPONSE_NAMES keep no per-call state.
 */
package unnamed;

import java.util.List;

public final class ApplyRoleAdapter implements MemberScopeProvider {
  public static final ApplyRoleAdapter INSTANCE = new ApplyRoleAdapter();
  public static final List RESPONSE_NAMES = Preconditions2.singletonListOf(
      "applyRoleToCollectionContributor"
  );

  @Override
  public final void onEvent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
    ApplyRoleData applyRoleData = (ApplyRoleData) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(applyRoleData, "value");
    writer.name("applyRoleToCollectionContributor");
    Adapters.nullable(ContributorAdapter.INSTANCE).onEvent(
        writer, customScalarAdapters, applyRoleData.contributor
    );
  }

  @Override
  public final Object resolve(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    ContributorData contributor = null;
    // The loop runs while the next key matches the only response name, at index 0. Each match
    // overwrites contributor, so a repeated key keeps its last value, and any other key ends the
    // loop.
    for (; reader.selectName(RESPONSE_NAMES) == 0;
         contributor = (ContributorData) Adapters
            .nullable(ContributorAdapter.INSTANCE)
            .resolve(reader, customScalarAdapters)
    );
    // A missing field, or a JSON null read through the nullable adapter, is rejected here, even
    // though onEvent accepts a null contributor.
    Intrinsics.checkNotNull(contributor);
    return new ApplyRoleData(contributor);
  }
}
