/*
 * Wraps another KType and forwards nullability, type arguments, classifier and hash code to it,
 * with a prefix added in toString. Equality is stricter than forwarding: both sides must be
 * wrappers with equal origins, and both classifiers must be KClass instances that resolve to the
 * same Java class.
 */
package unnamed;

import java.util.List;

public final class KTypeWrapper implements KType {
    public final KType origin;

    public KTypeWrapper(KType kType) {
        Preconditions.checkNotNullParameter("origin", kType);
        this.origin = kType;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.origin.isMarkedNullable();
    }

    @Override
    public final List getArguments() {
        return this.origin.getArguments();
    }

    @Override
    public final KClassifier getClassifier() {
        return this.origin.getClassifier();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        KTypeWrapper kType;
        if (obj instanceof KTypeWrapper) {
            kType = (KTypeWrapper) obj;
        } else {
            kType = null;
        }
        // Any object that is not a KTypeWrapper is compared here through a null origin.
        if (!Preconditions.areEqual(this.origin, kType != null ? kType.origin : null)) {
            return false;
        }
        // Past the origin check, a wrapper whose classifier is not a KClass is unequal to every
        // object, itself included; otherwise the other side's classifier must also be a KClass
        // with the same Java class.
        KClassifier e = getClassifier();
        if (e instanceof KClass) {
            KType kType2;
            if (obj instanceof KType) {
                kType2 = (KType) obj;
            } else {
                kType2 = null;
            }
            KClassifier e2;
            if (kType2 != null) {
                e2 = kType2.getClassifier();
            } else {
                e2 = null;
            }
            if ((e2 != null ? 1 : null) == null || !(e2 instanceof KClass)) {
                return false;
            }
            return Preconditions.areEqual(AppUtilsKt.javaClassOf((KClass) e), AppUtilsKt.javaClassOf((KClass) e2));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing only the origin keeps hashCode consistent with equals, because two wrappers can
        // be equal only when their origins are equal.
        return this.origin.hashCode();
    }

    @Override
    public final String toString() {
        return "KTypeWrapper: " + this.origin;
    }
}
