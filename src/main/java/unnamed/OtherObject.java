/*
 * Value object pairing an ObjectId with a JsonValue as one SynonymBase variant; equality and
 * hashing use both fields, and toString labels it Other.
 */
package unnamed;

public final class OtherObject extends SynonymBase {
    public final ObjectId objectId;

    public final JsonValue json;

    public OtherObject(ObjectId objectId, JsonValue jsonValue) {
        this.objectId = objectId;
        this.json = jsonValue;
    }

    @Override // unnamed.SynonymBase
    public final ObjectId getObjectId() {
        return this.objectId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof OtherObject)) {
            return false;
        }

        OtherObject otherObject = (OtherObject)other;
        if(!ObjectChecks.areEqual(this.objectId, otherObject.objectId)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.json, otherObject.json)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null when hashing. Example: json hash 5
        // and objectId hash 2 give 5 + 62 = 67.
        return this.json.hashCode() + (this.objectId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Other(objectID=" + this.objectId + ", json=" + this.json + ")";
    }
}
