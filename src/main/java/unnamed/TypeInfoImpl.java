/*
 * Value holder pairing a required KClass with a Java reflection Type and an optional KType, with
 * equals, hashCode and toString defined over all three.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeInfoImpl implements TypeInfoBase {
    public final KType kotlinType;
    public final Type reifiedType;
    public final KClass type;

    public TypeInfoImpl(Type type, KClass kClass, KType kType) {
        Preconditions.checkNotNullParameter("type", kClass);
        this.type = kClass;
        this.reifiedType = type;
        this.kotlinType = kType;
    }

    /**
     * Equal only to another TypeInfoImpl whose three parts are pairwise equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeInfoImpl)) {
            return false;
        }
        TypeInfoImpl typeInfoImpl = (TypeInfoImpl) obj;
        return Preconditions.areEqual(getType(), typeInfoImpl.getType()) && Preconditions.areEqual(getReifiedType(), typeInfoImpl.getReifiedType()) && Preconditions.areEqual(getKotlinType(), typeInfoImpl.getKotlinType());
    }

    @Override // unnamed.TypeInfoBase
    public final KType getKotlinType() {
        return this.kotlinType;
    }

    @Override // unnamed.TypeInfoBase
    public final Type getReifiedType() {
        return this.reifiedType;
    }

    @Override // unnamed.TypeInfoBase
    public final KClass getType() {
        return this.type;
    }

    public int hashCode() {
        // Combines the hashes as (reified + type*31)*31 + kotlin, using 0 for a null KType. For
        // example, hashes reified 2, type 1 and kotlin 5 give (2+31)*31+5 = 1028.
        int hashCode = ((getReifiedType().hashCode() + (getType().hashCode() * 31)) * 31) + (getKotlinType() == null ? 0 : getKotlinType().hashCode());
        return hashCode;
    }

    public String toString() {
        return "TypeInfoImpl(type=" + getType() + ", reifiedType=" + getReifiedType() + ", kotlinType=" + getKotlinType() + ')';
    }
}
