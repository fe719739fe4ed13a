/*
 * Provides the shared state for an audio processing stage. configure records a pending input
 * format and the output format returned by onConfigure, and flush makes that pair active.
 * Subclasses write into a reusable buffer from replaceBuffer, and callers drain it with getOutput.
 * Subclasses hook in through onConfigure, onFlush, onQueueEndOfStream and onReset.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public ByteBuffer buffer;
    public AudioFormat inputFormat;
    public boolean inputEnded;
    public AudioFormat activeInputFormat;
    public AudioFormat activeOutputFormat;
    public AudioFormat outputFormat;
    /**
     * Both fields start as the shared empty buffer. isEnded compares by identity, so it depends on
     * the output being exactly that buffer when nothing is pending.
     */
    public ByteBuffer outputBuffer = buffer = AudioProcessor.EMPTY_BUFFER;

    public BaseAudioProcessor() {
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.activeInputFormat = audioFormat;
        this.activeOutputFormat = audioFormat;
    }

    @Override // unnamed.AudioProcessor
    public final AudioFormat configure(AudioFormat audioFormat) throws UnhandledAudioFormatException {
        this.inputFormat = audioFormat;
        this.outputFormat = onConfigure(audioFormat);
        // When onConfigure returns NOT_SET, the processor is inactive and reports NOT_SET here,
        // whatever format it was given.
        return isActive() ? this.outputFormat : AudioFormat.NOT_SET;
    }

    public abstract AudioFormat onConfigure(AudioFormat audioFormat) throws UnhandledAudioFormatException;

    @Override // unnamed.AudioProcessor
    public final void flush() {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        // Formats from configure take effect only here. They are copied before onFlush, so the
        // hook sees the new active pair.
        this.activeInputFormat = this.inputFormat;
        this.activeOutputFormat = this.outputFormat;
        onFlush();
    }

    public void onFlush() {
    }

    /**
     * The buffer grows only when needed. With capacity 0, replaceBuffer(4096) allocates a direct
     * native-order buffer of 4096 bytes, and a later replaceBuffer(1024) clears and reuses it. The
     * result also becomes the pending output.
     */
    public final ByteBuffer replaceBuffer(int i) {
        if (this.buffer.capacity() < i) {
            this.buffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        ByteBuffer byteBuffer = this.buffer;
        this.outputBuffer = byteBuffer;
        return byteBuffer;
    }

    @Override // unnamed.AudioProcessor
    public boolean isActive() {
        return this.outputFormat != AudioFormat.NOT_SET;
    }

    @Override // unnamed.AudioProcessor
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    public void onQueueEndOfStream() {
    }

    @Override // unnamed.AudioProcessor
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Hands the output out once. A second call returns the empty buffer until more output is
        // written.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override // unnamed.AudioProcessor
    public boolean isEnded() {
        return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override // unnamed.AudioProcessor
    public final void reset() {
        // flush runs first, so onFlush still sees the formats that the following lines clear.
        flush();
        this.buffer = AudioProcessor.EMPTY_BUFFER;
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.activeInputFormat = audioFormat;
        this.activeOutputFormat = audioFormat;
        onReset();
    }

    public void onReset() {
    }
}
