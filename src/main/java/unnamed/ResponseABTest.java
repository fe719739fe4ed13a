/*
 * Immutable serialisable record of one A/B test from a response: an id, two optional significance
 * scores, creation and end values, a name, a status and two variants. Serialisation goes through
 * the companion named in the annotation, and the static descriptor lists the nine properties in
 * constructor order. equals, hashCode and toString all walk the same nine fields in that order.
 */
package unnamed;

import com.algolia.search.model.response.ResponseABTest$Companion;
import com.algolia.search.model.response.ResponseVariant;

@SerializedWith(with = ResponseABTest$Companion.class)
public final class ResponseABTest {

    public static final ResponseABTest$Companion Companion = new ResponseABTest$Companion();

    public static final GeneratedDescriptor descriptor;

    public final AbTestIdentifier abTestID;

    public final Float clickSignificanceOrNull;

    public final Float conversionSignificanceOrNull;

    public final String createdAt;

    public final DateValue endAt;

    public final String name;

    public final TestStatus status;

    public final ResponseVariant variantA;

    public final ResponseVariant variantB;

    static {
        // The descriptor is created with a count of 9 and abTestID as its first element; each
        // addElement call appends the next property, so this order must follow the constructor's
        // parameters.
        GeneratedDescriptor desc = CodegenSupport.newDescriptor("com.algolia.search.model.response.ResponseABTest", null, 9, "abTestID", false);
        // Only the two significance scores are added with true, and they are the only two Float
        // fields that may be null.
        desc.addElement("clickSignificanceOrNull", true);
        desc.addElement("conversionSignificanceOrNull", true);
        desc.addElement("createdAt", false);
        desc.addElement("endAt", false);
        desc.addElement("name", false);
        desc.addElement("status", false);
        desc.addElement("variantA", false);
        desc.addElement("variantB", false);
        descriptor = desc;
    }

    /**
     * createdAt, name, status and both variants are checked for null; abTestID, endAt and the two
     * scores are stored without a check.
     */
    public ResponseABTest(AbTestIdentifier abTestID, Float clickSignificanceOrNull, Float conversionSignificanceOrNull, String createdAt, DateValue endAt, String name, TestStatus status, ResponseVariant variantA, ResponseVariant variantB) {
        Checks.notNull("createdAt", createdAt);
        Checks.notNull("name", name);
        Checks.notNull("status", status);
        Checks.notNull("variantA", variantA);
        Checks.notNull("variantB", variantB);
        this.abTestID = abTestID;
        this.clickSignificanceOrNull = clickSignificanceOrNull;
        this.conversionSignificanceOrNull = conversionSignificanceOrNull;
        this.createdAt = createdAt;
        this.endAt = endAt;
        this.name = name;
        this.status = status;
        this.variantA = variantA;
        this.variantB = variantB;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseABTest)) {
            return false;
        }
        ResponseABTest that = (ResponseABTest) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Checks.areEqual(this.abTestID, that.abTestID)) {
            return false;
        }
        if (!Checks.areEqual(this.clickSignificanceOrNull, that.clickSignificanceOrNull)) {
            return false;
        }
        if (!Checks.areEqual(this.conversionSignificanceOrNull, that.conversionSignificanceOrNull)) {
            return false;
        }
        if (!Checks.areEqual(this.createdAt, that.createdAt)) {
            return false;
        }
        if (!Checks.areEqual(this.endAt, that.endAt)) {
            return false;
        }
        if (!Checks.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Checks.areEqual(this.status, that.status)) {
            return false;
        }
        if (!Checks.areEqual(this.variantA, that.variantA)) {
            return false;
        }
        return Checks.areEqual(this.variantB, that.variantB);
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on abTestID, endAt, status and both variants directly, so those
        // must be non-null; a null score counts as 0.
        int idHash = this.abTestID.hashCode() * 31;
        Float click = this.clickSignificanceOrNull;
        // Worked case: an id hash of 1 and a null click score give idHash 31 and partial (31 + 0)
        // * 31 = 961.
        int partial = (idHash + (click == null ? 0 : click.hashCode())) * 31;
        Float conversion = this.conversionSignificanceOrNull;
        // Each later field is added and the sum multiplied by 31, except that createdAt and name
        // are folded in through HashMixer.mix; the order runs conversion, createdAt, endAt, name,
        // status, variantA, variantB.
        return this.variantB.hashCode() + ((this.variantA.hashCode() + ((this.status.hashCode() + HashMixer.mix(this.name, (this.endAt.hashCode() + HashMixer.mix(this.createdAt, (partial + (conversion != null ? conversion.hashCode() : 0)) * 31, 31)) * 31, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ResponseABTest(abTestID=" + this.abTestID + ", clickSignificanceOrNull=" + this.clickSignificanceOrNull + ", conversionSignificanceOrNull=" + this.conversionSignificanceOrNull + ", createdAt=" + this.createdAt + ", endAt=" + this.endAt + ", name=" + this.name + ", status=" + this.status + ", variantA=" + this.variantA + ", variantB=" + this.variantB + ")";
    }
}
