/*
 * Immutable record of an installation's persisted registration state: its id, status, auth and
 * refresh tokens, token lifetime, creation time and an error string. equals, hashCode and toString
 * cover all seven fields. The four strings may be null, but registrationStatus must be non-null
 * for equals and hashCode to work. Changed copies are made through toBuilder.
 */
package unnamed;

public final class PersistedInstallationEntry {
    public static final int UNSET = 0;
    public final String authToken;
    public final String firebaseInstallationId;
    public final String fisError;
    public final long expiresInSecs;
    public final RegistrationStatus registrationStatus;
    public final String refreshToken;
    public final long tokenCreationEpochInSecs;

    public PersistedInstallationEntry(String firebaseInstallationId, RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    public final Builder toBuilder() {
        return new Builder(this, 0);
    }

    static {
        // Runs once at class load and builds an entry with status ATTEMPT_MIGRATION and zero
        // expiry and creation time.
        Builder builder = new Builder(8);
        builder.expiresInSecs = 0L;
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.tokenCreationEpochInSecs = 0L;
        builder.build();
    }

    /**
     * Compares field by field and stops at the first mismatch; two null strings count as equal.
     * registrationStatus is dereferenced directly, so a null status throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedInstallationEntry) {
            PersistedInstallationEntry persistedInstallationEntry = (PersistedInstallationEntry) obj;
            String str = this.firebaseInstallationId;
            if (str != null ? str.equals(persistedInstallationEntry.firebaseInstallationId) : persistedInstallationEntry.firebaseInstallationId == null) {
                if (this.registrationStatus.equals(persistedInstallationEntry.registrationStatus)) {
                    String str2 = this.authToken;
                    if (str2 != null ? str2.equals(persistedInstallationEntry.authToken) : persistedInstallationEntry.authToken == null) {
                        String str3 = this.refreshToken;
                        if (str3 != null ? str3.equals(persistedInstallationEntry.refreshToken) : persistedInstallationEntry.refreshToken == null) {
                            if (this.expiresInSecs == persistedInstallationEntry.expiresInSecs && this.tokenCreationEpochInSecs == persistedInstallationEntry.tokenCreationEpochInSecs) {
                                String str4 = persistedInstallationEntry.fisError;
                                String str5 = this.fisError;
                                if (str5 == null ? str4 == null : str5.equals(str4)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Each field is XORed into a running value that is then multiplied by 1000003; a null string
     * contributes 0. Each long is folded to an int by XORing its high and low halves, so 3600
     * stays 3600. Fields that are equal under equals give equal hashes.
     */
    @Override
    public final int hashCode() {
        String str = this.firebaseInstallationId;
        int hashCode = ((((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ this.registrationStatus.hashCode()) * 1000003;
        String str2 = this.authToken;
        int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.refreshToken;
        int hashCode3 = str3 == null ? 0 : str3.hashCode();
        long j = this.expiresInSecs;
        long j2 = this.tokenCreationEpochInSecs;
        int i = (((((hashCode2 ^ hashCode3) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003;
        String str4 = this.fisError;
        return i ^ (str4 != null ? str4.hashCode() : 0);
    }

    /**
     * Lists all seven fields in declaration order; the strings appended through sb print as null
     * when absent.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", registrationStatus=");
        sb.append(this.registrationStatus);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresInSecs=");
        sb.append(this.expiresInSecs);
        sb.append(", tokenCreationEpochInSecs=");
        sb.append(this.tokenCreationEpochInSecs);
        sb.append(", fisError=");
        return StringConcat.appendTail(sb, this.fisError, "}");
    }
}
