/*
 * Pairs a non-null title with a non-null SaveRequirement, and compares, hashes and prints by both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TitledRequirement {
    public final String title;
    public final SaveRequirement requirement;

    public TitledRequirement(SaveRequirement requirement, String title) {
        // A null argument fails here through the Kotlin parameter checks, which lets hashCode call
        // both fields without null tests.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(requirement, "requirement");
        this.title = title;
        this.requirement = requirement;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = true;
        if(this == other) {
            return same;
        }

        if(!(other instanceof TitledRequirement)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.title, ((TitledRequirement)other).title)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.requirement, ((TitledRequirement)other).requirement)) {
            return false;
        }

        return same;
    }

    @Override
    public final int hashCode() {
        // Multiplies the title hash by 31 and adds the requirement hash, so equal pairs give equal
        // hashes. For example, 2 and 5 give 67.
        return (31 * this.title.hashCode()) + this.requirement.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(title=" + this.title + ", requirement=" + this.requirement + ')';
    }
}
