/*
 * Exception for a failed AudioTrack setup. It keeps the error code and whether the failure can be
 * recovered, and builds its message from the code, sample rate, channel config, buffer size and
 * format.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean recoverable;

    public AudioTrackInitException(int errorCode, int sampleRate, int channelConfig, int bufferSize, androidx.media3.common.b format, boolean recoverable, RuntimeException cause) {
        super("AudioTrack init failed " + errorCode + " Config(" + sampleRate + ", " + channelConfig + ", " + bufferSize + ") " + format + (recoverable ? " (recoverable)" : ""), cause);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
    }
}
