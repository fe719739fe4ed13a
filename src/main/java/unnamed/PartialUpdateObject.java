/*
 * An index operation that partially updates one record with a JSON payload. The create flag
 * decides which operation name goes to the base: true gives "partialUpdateObject" and false gives
 * "partialUpdateObjectNoCreate". Equality, hash and text form cover the object id, the payload and
 * the flag.
 */
package unnamed;

public final class PartialUpdateObject extends IndexOperation {
    public static final PartialUpdateObjectCompanion Companion = new PartialUpdateObjectCompanion();
    public final RecordId objectId;
    public final JsonPayload json;
    public final boolean createIfNotExists;

    public PartialUpdateObject(RecordId objectId, JsonPayload json, boolean createIfNotExists) {
        super(createIfNotExists ? "partialUpdateObject" : "partialUpdateObjectNoCreate");
        this.objectId = objectId;
        this.json = json;
        this.createIfNotExists = createIfNotExists;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartialUpdateObject)) {
            return false;
        }
        PartialUpdateObject partialUpdateObject = (PartialUpdateObject) obj;
        // The id and the payload are compared through isEqual, and the flag is compared last.
        if (!NullChecks.isEqual(this.objectId, partialUpdateObject.objectId) || !NullChecks.isEqual(this.json, partialUpdateObject.json)) {
            return false;
        }
        return this.createIfNotExists == partialUpdateObject.createIfNotExists;
    }

    @Override
    public final int hashCode() {
        // Computed as (id * 31 + json) * 31 + flag. For example, an id hash of 2, a json hash of 3
        // and a true flag give (62 + 3) * 31 + 1 = 2016. Both fields are dereferenced directly, so
        // both must be non-null.
        int hashCode = (this.json.hashCode() + (this.objectId.hashCode() * 31)) * 31;
        int flag = this.createIfNotExists ? 1 : 0;
        return hashCode + flag;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PartialUpdateObject(objectID=");
        sb.append(this.objectId);
        sb.append(", json=");
        sb.append(this.json);
        sb.append(", createIfNotExists=");
        // The flag and the closing ')' are handed to finish, which returns the finished text.
        return CancellationHelper.finish(sb, this.createIfNotExists, ')');
    }
}
