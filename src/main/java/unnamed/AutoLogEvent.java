/*
 * Holds one logged event as an immutable value: wall-clock and uptime timestamps, an optional
 * integer code, a source extension as raw bytes and as a JSON string, a timezone offset and
 * network connection details. Equality and hashing cover all seven fields in the same order, with
 * null-aware checks for the reference fields and content comparison for the byte array. The
 * constructor stores the array reference as passed, without copying, so changing its contents
 * later changes what equals, hashCode and toString see.
 */
package unnamed;

import java.util.Arrays;

public final class AutoLogEvent extends LogEvent {
    /**
     * The code, both extension fields and the network info may be null; equals treats two nulls as
     * equal and hashCode counts a null as 0.
     */
    public final Integer eventCode;
    public final long eventTimeMs;
    public final long eventUptimeMs;
    public final NetworkConnectionInfo networkConnectionInfo;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;

    public AutoLogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogEvent) {
            LogEvent logEvent = (LogEvent) obj;
            AutoLogEvent other = (AutoLogEvent) logEvent;
            // Each field must match in turn, and the first mismatch falls through to the false
            // return below.
            if (this.eventTimeMs == other.eventTimeMs) {
                Integer code = this.eventCode;
                if (code == null ? other.eventCode == null : code.equals(other.eventCode)) {
                    if (this.eventUptimeMs == other.eventUptimeMs) {
                        byte[] otherExtension = logEvent instanceof AutoLogEvent ? ((AutoLogEvent) logEvent).sourceExtension : other.sourceExtension;
                        if (Arrays.equals(this.sourceExtension, otherExtension)) {
                            String otherJson = other.sourceExtensionJsonProto3;
                            String json = this.sourceExtensionJsonProto3;
                            if ((json == null ? otherJson == null : json.equals(otherJson)) && this.timezoneOffsetSeconds == other.timezoneOffsetSeconds) {
                                NetworkConnectionInfo otherInfo = other.networkConnectionInfo;
                                NetworkConnectionInfo info = this.networkConnectionInfo;
                                if (info == null ? otherInfo == null : info.equals(otherInfo)) {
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

    @Override
    public final int hashCode() {
        long timeMs = this.eventTimeMs;
        // Each long is folded to an int by XORing its high and low 32-bit halves, then mixed as
        // hash = (hash ^ part) * 1000003 with int overflow wrapping; for eventTimeMs = 1 the fold
        // is 1, and the first step gives (1 ^ 1000003) * 1000003 = 1000002 * 1000003, truncated to
        // 32 bits.
        int hash = (((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003;
        Integer code = this.eventCode;
        long uptimeMs = this.eventUptimeMs;
        int partial = (((((((hash ^ (code == null ? 0 : code.hashCode())) * 1000003) ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003) ^ (this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode())) * 1000003;
        long offsetSeconds = this.timezoneOffsetSeconds;
        int combined = (partial ^ ((int) (offsetSeconds ^ (offsetSeconds >>> 32)))) * 1000003;
        NetworkConnectionInfo info = this.networkConnectionInfo;
        // The last field is XORed in without a following multiply, in the same order equals
        // compares the fields, so equal events give equal hashes.
        return combined ^ (info != null ? info.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte values rather than the array's identity, and the label
        // reads LogEvent rather than the concrete class name.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
    }
}
