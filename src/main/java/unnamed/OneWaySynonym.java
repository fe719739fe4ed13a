/*
 * One-way synonym entry made of an object id, an input term and its list of synonyms, which the
 * constructor validates. Equality and hashing cover all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OneWaySynonym extends SynonymBase {
    public static final SynonymCompanion Companion = new SynonymCompanion();
    public final ObjectId objectID;
    public final String input;
    public final List synonyms;

    public OneWaySynonym(ObjectId objectId, String str, ArrayList arrayList) {
        super();
        Preconditions.checkParameterNotNull("input", str);
        this.objectID = objectId;
        this.input = str;
        this.synonyms = arrayList;
        // A blank input throws BlankFieldError, an empty list throws ReactionError, and more than
        // 100 synonyms throws IllegalArgumentException. Exactly 100 synonyms is accepted.
        if (StringUtils.isBlank(str)) {
            throw new BlankFieldError("Input", 0);
        }
        if (arrayList.isEmpty()) {
            throw new ReactionError("Synonyms", 2);
        }
        if (arrayList.size() > 100) {
            throw new IllegalArgumentException("OneWay synonym have a maximum of 100 synonyms".toString());
        }
    }

    @Override
    public final ObjectId getObjectId() {
        return this.objectID;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneWaySynonym)) {
            return false;
        }
        OneWaySynonym oneWaySynonym = (OneWaySynonym) obj;
        if (!Preconditions.areEqual(this.objectID, oneWaySynonym.objectID)) {
            return false;
        }
        if (!Preconditions.areEqual(this.input, oneWaySynonym.input)) {
            return false;
        }
        return Preconditions.areEqual(this.synonyms, oneWaySynonym.synonyms);
    }

    @Override
    public final int hashCode() {
        // The hash takes objectID's hash times 31, mixes in input through
        // StringHashUtils.mixString with 31, then adds the synonyms list's hash.
        return this.synonyms.hashCode() + StringHashUtils.mixString(this.input, this.objectID.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Renders as OneWay(objectID=..., input=..., synonyms=...), with the list and the closing
        // bracket added by Preconditions2.appendListAndClose.
        return Preconditions2.appendListAndClose(
                new StringBuilder("OneWay(objectID=").append(this.objectID).append(", input=").append(this.input)
                        .append(", synonyms="),
                this.synonyms, ')');
    }
}
