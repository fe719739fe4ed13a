package unnamed;

/**
 * Query for a profile's uncategorised collections, with an optional page size and cursor.
 */
public final class GetUncategorisedCollectionsQuery implements QueryOperation {
    /**
     * COMPANION supplies the document text returned by document().
     */
    public static final IndexedCompanion COMPANION = new IndexedCompanion(29, 0);
    public final String profileId;
    public final OptionalArg pageSize;
    public final OptionalArg cursor;

    public GetUncategorisedCollectionsQuery(String profileId, OptionalArg pageSize, OptionalArg cursor) {
        // Only profileId is checked for null. hashCode calls cursor.hashCode() directly, so cursor
        // must also be non-null for hashing.
        ObjectChecks.checkNotNullParameter("profileId", profileId);
        this.profileId = profileId;
        this.pageSize = pageSize;
        this.cursor = cursor;
    }

    @Override
    public final DataAdapter adapter() {
        return AdapterWrappers.obj(GetUncategorisedCollectionsAdapter.INSTANCE);
    }

    @Override
    public final String document() {
        return COMPANION.document();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetUncategorisedCollectionsQuery)) {
            return false;
        }
        GetUncategorisedCollectionsQuery getUncategorisedCollectionsQuery = (GetUncategorisedCollectionsQuery) other;
        return ObjectChecks.areEqual(this.profileId, getUncategorisedCollectionsQuery.profileId) && ObjectChecks.areEqual(this.pageSize, getUncategorisedCollectionsQuery.pageSize) && ObjectChecks.areEqual(this.cursor, getUncategorisedCollectionsQuery.cursor);
    }

    @Override
    public final int hashCode() {
        // This combines the same three fields that equals compares, so equal queries hash alike.
        return this.cursor.hashCode() + StringConcat.combine(this.pageSize, this.profileId.hashCode() * 31, 31);
    }

    @Override
    public final String name() {
        return "GetUncategorisedCollections";
    }

    @Override
    public final String operationId() {
        // A fixed identifier for this operation, returned unchanged on every call.
        return "4e24724587754301048bcd944eb2a7057f952712aa4b8a65bac8b2309f2c7a30";
    }

    @Override
    public final void serializeVariables(JsonOutput writer, ScalarAdapters customScalarAdapters) {
        ObjectChecks.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        // The variable values come from this query's own fields.
        QuerySerializer.serialize(writer, customScalarAdapters, this);
    }

    @Override
    public final String toString() {
        return "GetUncategorisedCollectionsQuery(profileId=" + this.profileId + ", pageSize=" + this.pageSize + ", cursor=" + this.cursor + ")";
    }
}
