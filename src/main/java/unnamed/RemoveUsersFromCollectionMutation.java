package unnamed;

public final class RemoveUsersFromCollectionMutation implements unnamed.z88 {

    public static final unnamed.c19 COMPANION = new unnamed.c19(24, 0);

    public final String id;

    public final unnamed.ot8 profileId;

    public final unnamed.ot8 email;

    // Bits of defaults select the absent value for profileId (2) and email (4).
    public RemoveUsersFromCollectionMutation(String id, unnamed.ot8 profileId, unnamed.ot8 email, int defaults) {
        unnamed.lt8 absent = lt8.a;
        if ((defaults & 2) != 0) {
            profileId = absent;
        }
        if ((defaults & 4) != 0) {
            email = absent;
        }
        jw.r("", id);
        jw.r("profileId", profileId);
        jw.r("email", email);
        this.id = id;
        this.profileId = profileId;
        this.email = email;
    }

    @Override
    public final unnamed.ko8 a() {
        return od.d(RemoveUsersFromCollectionDataAdapter.INSTANCE);
    }

    @Override
    public final String b() {
        return "";
    }

    @Override
    public final String c() {
        return COMPANION.c();
    }

    @Override
    public final void d(unnamed.kh6 writer, unnamed.dx2 customScalarAdapters) {
        jw.r("customScalarAdapters", customScalarAdapters);
        unnamed.yvd.m(writer, customScalarAdapters, this);
    }

    @Override
    public final String e() {
        return "RemoveUsersFromCollection";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveUsersFromCollectionMutation)) {
            return false;
        }
        RemoveUsersFromCollectionMutation mutation = (RemoveUsersFromCollectionMutation) other;
        if (!jw.i(this.id, mutation.id)) {
            return false;
        }
        if (!jw.i(this.profileId, mutation.profileId)) {
            return false;
        }
        if (!jw.i(this.email, mutation.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = id.hashCode() * 31;
        int profileHash = qn0.g(profileId, idHash, 31);
        return email.hashCode() + profileHash;
    }

    @Override
    public final String toString() {
        return "RemoveUsersFromCollectionMutation(id=" + this.id + ", profileId=" + this.profileId + ", email=" + this.email + ")";
    }
}
