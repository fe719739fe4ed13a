/*
 * Value type for a reaction on a node, made of an id, a reaction type and an optional date added.
 * It has field-wise equality, a matching hash and a labelled string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserReactionForNode {

    public final String id;

    public final String reactionType;

    public final String dateAdded;

    public UserReactionForNode(String id, String reactionType, String dateAdded) {
        this.id = id;
        this.reactionType = reactionType;
        this.dateAdded = dateAdded;
    }

    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof UserReactionForNode)) return false;
        String id = ((UserReactionForNode) o).id;
        if(!Intrinsics.areEqual(this.id, id)) {
            return false;
        } else if(!Intrinsics.areEqual(reactionType, ((UserReactionForNode) o).reactionType)) {
            return false;
        } else {
            return Intrinsics.areEqual(dateAdded, ((UserReactionForNode) o).dateAdded);
        }
    }

    public final int hashCode() {
        // id and reactionType are dereferenced, so they must be non-null, while a null dateAdded
        // contributes 0. For id hash a, type hash b and no date, the result is (31a + b) * 31.
        int j = (id.hashCode() * 31 + reactionType.hashCode()) * 31;
        String s1 = dateAdded;
        int i;
        if(s1 == null) {
            i = 0;
        } else {
            i = s1.hashCode();
        }
        return j + i;
    }

    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("UserReactionForNode(id=");
        s.append(id);
        s.append(", reactionType=");
        s.append(reactionType);
        s.append(", dateAdded=");
        String s1 = dateAdded;
        // A null dateAdded prints as the text "null".
        if(s1 == null) {
            s1 = "null";
        }
        s.append(s1);
        s.append(')');
        return s.toString();
    }
}
