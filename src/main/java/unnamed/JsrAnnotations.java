/*
 * Holds two constants built once at class load, each wrapping a fully qualified annotation name.
 */
package unnamed;

public abstract class JsrAnnotations {
    public static final ev NULLABILITY_ANNOTATIONS;
    public static final ev MUTABILITY_ANNOTATIONS;

    static {
        FqName fqName = AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION;
        // A null name fails class initialization here, rather than producing a wrapper around
        // null.
        Preconditions.checkNotNullExpressionValue("ENHANCED_NULLABILITY_ANNOTATION", fqName);
        NULLABILITY_ANNOTATIONS = new ev(fqName);
        FqName fqName2 = AnnotationNames.ENHANCED_MUTABILITY_ANNOTATION;
        Preconditions.checkNotNullExpressionValue("ENHANCED_MUTABILITY_ANNOTATION", fqName2);
        MUTABILITY_ANNOTATIONS = new ev(fqName2);
    }
}
