/*
 * Immutable pair of following and followers counts with field-by-field equality, hashing and a
 * readable toString.
 */
package unnamed;

public final class FollowData {
    public final int followers;
    public final int following;

    /**
     * The arguments come in the order (following, followers). So new FollowData(3, 10) means 3
     * following and 10 followers.
     */
    public FollowData(int i, int i2) {
        this.following = i;
        this.followers = i2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FollowData)) {
            return false;
        }
        FollowData followData = (FollowData)object;
        return this.following == followData.following ? this.followers == followData.followers : false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination. For following 2 and followers 5, the hash is
        // 2 * 31 + 5 = 67.
        int i = Integer.hashCode(this.following) * 31;
        return Integer.hashCode(this.followers) + i;
    }

    @Override
    public final String toString() {
        return "FollowData(following=" + this.following + ", followers=" + this.followers + ")";
    }
}
