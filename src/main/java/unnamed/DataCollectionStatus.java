/*
 * Immutable value holding the performance and crashlytics collection states and a session sampling
 * rate. Equality, hashing and text form use all three fields, and both states must be non-null at
 * construction.
 */
package unnamed;

public final class DataCollectionStatus {
    public final DataCollectionState crashlytics;
    public final DataCollectionState performance;
    public final double sessionSamplingRate;

    public DataCollectionStatus(DataCollectionState performance, DataCollectionState crashlytics, double sessionSamplingRate) {
        Preconditions.checkNotNullParameter("performance", performance);
        Preconditions.checkNotNullParameter("crashlytics", crashlytics);
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
        // The two states are compared by reference, and the rate through areEqual rather than the
        // == operator on doubles.
        return this.performance == dataCollectionStatus.performance && this.crashlytics == dataCollectionStatus.crashlytics && Preconditions.areEqual(this.sessionSamplingRate, dataCollectionStatus.sessionSamplingRate);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31: the performance hash times 31, plus the crashlytics
        // hash, all times 31, plus the hash of the rate.
        return Double.hashCode(this.sessionSamplingRate) + ((this.crashlytics.hashCode() + (this.performance.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ")";
    }
}
