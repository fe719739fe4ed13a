/*
 * Holds a logger tag built once at class load by prefixing "ConstraintTrkngWrkr", checked
 * non-null.
 */
package unnamed;

public abstract class ConstraintTrackingTags {
    public static final String TAG;

    static {
        String tag = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr");
        Preconditions.checkNotNullExpressionValue("tagWithPrefix(\"ConstraintTrkngWrkr\")", tag);
        TAG = tag;
    }
}
