/*
 * Immutable pair of a type name and a creator, compared by value: two instances are equal exactly
 * when both fields are equal, and toString prints both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Actor {
    public final String typename;
    public final BasicUserDto creator;

    public Actor(String str, BasicUserDto basicUserDto) {
        this.typename = str;
        this.creator = basicUserDto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Actor)) {
            return false;
        }
        Actor actor = (Actor) obj;
        if (!Intrinsics.areEqual(this.typename, actor.typename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creator, actor.creator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as creator + 31 × typename. For example, a typename hash of 2
        // and a creator hash of 5 give 5 + 62 = 67.
        return this.creator.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Actor(__typename=" + this.typename + ", creator=" + this.creator + ')';
    }
}
