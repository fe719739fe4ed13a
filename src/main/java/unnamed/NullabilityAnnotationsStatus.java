/*
 * Immutable triple of a report level before a version, that version, and a report level after it,
 * with value equality. DEFAULT goes through the mask constructor with STRICT and mask 6, so bits 2
 * and 4 both hold and it becomes (STRICT, Version2(0, 0), STRICT).
 */
package unnamed;

public final class NullabilityAnnotationsStatus {
    public static final NullabilityAnnotationsStatus DEFAULT;
    public final ValidationMode reportLevelAfter;
    public final ValidationMode reportLevelBefore;
    public final Version2 sinceVersion;

    static {
        ValidationMode validationMode = ValidationMode.STRICT;
        DEFAULT = new NullabilityAnnotationsStatus(validationMode, 6);
    }

    public NullabilityAnnotationsStatus(ValidationMode reportLevelBefore, Version2 version2, ValidationMode reportLevelAfter) {
        Preconditions.checkNotNullParameter("reportLevelAfter", reportLevelAfter);
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = version2;
        this.reportLevelAfter = reportLevelAfter;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullabilityAnnotationsStatus)) {
            return false;
        }
        NullabilityAnnotationsStatus javaNullabilityAnnotationsStatus = (NullabilityAnnotationsStatus) other;
        // Report levels compare by identity, the version through Preconditions.areEqual.
        if (this.reportLevelBefore != javaNullabilityAnnotationsStatus.reportLevelBefore || !Preconditions.areEqual(this.sinceVersion, javaNullabilityAnnotationsStatus.sinceVersion) || this.reportLevelAfter != javaNullabilityAnnotationsStatus.reportLevelAfter) {
            return false;
        }
        return true;
    }

    /**
     * The version contributes its packedCode rather than a hashCode, or 0 when null;
     * reportLevelBefore is dereferenced without a null check.
     */
    public final int hashCode() {
        int hashCode = this.reportLevelBefore.hashCode() * 31;
        Version2 version2 = this.sinceVersion;
        return this.reportLevelAfter.hashCode() + ((hashCode + (version2 == null ? 0 : version2.packedCode)) * 31);
    }

    /**
     * Output is labelled JavaNullabilityAnnotationsStatus rather than this class's name, which
     * matters when searching logs.
     */
    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ')';
    }

    /**
     * Bit 2 supplies Version2(0, 0) and bit 4 repeats reportLevel as the after-level; without bit
     * 4, null goes to reportLevelAfter, which the primary constructor checks.
     */
    public NullabilityAnnotationsStatus(ValidationMode reportLevel, int mask) {
        this(reportLevel, (mask & 2) != 0 ? new Version2(0, 0) : null, (mask & 4) != 0 ? reportLevel : null);
    }
}
