/*
 * Immutable record of one session's identifiers, index, event timestamp in microseconds and
 * data-collection status. It also has a mutable firebaseInstallationId that starts as an empty
 * string. All six fields take part in equals, hashCode and toString.
 */
package unnamed;

public final class SessionInfo {
    public final DataCollectionStatus dataCollectionStatus;
    public final long eventTimestampUs;
    /**
     * Mutable, unlike the other fields. Because it takes part in equals and hashCode, setting it
     * changes both results for this object.
     */
    public String firebaseInstallationId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final String sessionId;

    /**
     * The arguments are, in order: sessionId, firstSessionId, sessionIndex, eventTimestampUs and
     * dataCollectionStatus. The two ids are checked for null, while the status is not.
     */
    public SessionInfo(String str, String str2, int i, long j, DataCollectionStatus dataCollectionStatus) {
        Preconditions.checkNotNull("sessionId", str);
        Preconditions.checkNotNull("firstSessionId", str2);
        this.sessionId = str;
        this.firstSessionId = str2;
        this.sessionIndex = i;
        this.eventTimestampUs = j;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = "";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        return Preconditions.areEqual(this.sessionId, sessionInfo.sessionId) && Preconditions.areEqual(this.firstSessionId, sessionInfo.firstSessionId) && this.sessionIndex == sessionInfo.sessionIndex && this.eventTimestampUs == sessionInfo.eventTimestampUs && Preconditions.areEqual(this.dataCollectionStatus, sessionInfo.dataCollectionStatus) && Preconditions.areEqual(this.firebaseInstallationId, sessionInfo.firebaseInstallationId);
    }

    public final int hashCode() {
        // Folds the fields in by nested helper calls, each given 31. The order is sessionId,
        // firstSessionId, sessionIndex, eventTimestampUs, dataCollectionStatus and then
        // firebaseInstallationId.
        return this.firebaseInstallationId.hashCode() + ((this.dataCollectionStatus.hashCode() + HashUtils.hashLong(this.eventTimestampUs, AtomicHelper.hashInt(this.sessionIndex, AtomicHelper.hashString(this.firstSessionId, this.sessionId.hashCode() * 31, 31), 31), 31)) * 31);
    }

    public final String toString() {
        return HashUtils.appendAndClose(new StringBuilder("SessionInfo(sessionId=").append(this.sessionId).append(", firstSessionId=").append(this.firstSessionId).append(", sessionIndex=").append(this.sessionIndex).append(", eventTimestampUs=").append(this.eventTimestampUs).append(", dataCollectionStatus=").append(this.dataCollectionStatus).append(", firebaseInstallationId="), this.firebaseInstallationId, ')');
    }
}
