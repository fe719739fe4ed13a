/*
 * Immutable description of a type in three parts: a KClass, a reflection Type and an optional
 * KType, with getters for each and value equality over all three.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeInfo implements TypeInfoProvider {
    public final KClass type;
    public final Type reifiedType;
    public final KType kotlinType;

    public TypeInfo(Type reifiedType, KClass type, KType kotlinType) {
        // type and reifiedType are checked non-null, while kotlinType may be null. equals compares
        // a null kotlinType like any other value, and hashCode counts it as 0.
        Preconditions.checkNotNullParameter("type", type);
        Preconditions.checkNotNullParameter("reifiedType", reifiedType);
        this.type = type;
        this.reifiedType = reifiedType;
        this.kotlinType = kotlinType;
    }

    @Override
    public final Type getReifiedType() {
        return this.reifiedType;
    }

    @Override
    public final KType getKotlinType() {
        return this.kotlinType;
    }

    @Override
    public final boolean equals(Object object) {
        KClass otherType;
        if (this == object) {
            return true;
        } else if (!(object instanceof TypeInfo)) {
            return false;
        } else {
            TypeInfo other = (TypeInfo) object;
            otherType = other.type;
            if (!Preconditions.areEqual(this.type, otherType)) {
                return false;
            } else if (!Preconditions.areEqual(this.reifiedType, other.reifiedType)) {
                return false;
            } else {
                return Preconditions.areEqual(this.kotlinType, other.kotlinType);
            }
        }
    }

    @Override
    public final KClass getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        int typeHash = this.type.hashCode();
        int reifiedHash = this.reifiedType.hashCode();
        int kotlinHash = this.kotlinType == null ? 0 : this.kotlinType.hashCode();
        // Standard combination with multiplier 31: with hashes 1, 2 and 0 for the three parts, the
        // result is 31*(31*1+2)+0 = 1023.
        return 31 * (31 * typeHash + reifiedHash) + kotlinHash;
    }

    @Override
    public final String toString() {
        return "TypeInfo(type=" + this.type + ", reifiedType=" + this.reifiedType + ", kotlinType=" + this.kotlinType + ')';
    }
}
