/*
 * Serves at most one sample from a SingleSamplePeriod as a sample stream, announcing its format to
 * the period's event dispatcher on the first read or skip. streamState moves from 0 to 1 once the
 * format is handed out, and to 2 once the sample is consumed, skipped or found absent after
 * loading.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ProgressiveSampleStream implements SampleStream {
    public final SingleSamplePeriod period;
    public int streamState;
    public boolean formatSent;

    public ProgressiveSampleStream(SingleSamplePeriod period) {
        this.period = period;
    }

    public final void sendFormatOnce() {
        if (!this.formatSent) {
            SingleSamplePeriod period = this.period;
            period.eventDispatcher.formatChanged(MimeTypeUtils.trackTypeOf(period.format.mimeType), this.period.format, 0, null, 0L);
            this.formatSent = true;
        }
    }

    @Override // unnamed.SampleStream
    public final void finish() {
        SingleSamplePeriod period = this.period;
        if (!period.suppressLoadErrors) {
            period.loader.throwIfFailed();
        }
    }

    @Override // unnamed.SampleStream
    public final boolean isReady() {
        return this.period.loadingFinished;
    }

    @Override // unnamed.SampleStream
    public final int skipData(long j) {
        sendFormatOnce();
        // Any positive skip consumes the whole sample once and returns 1; later skips and
        // non-positive amounts return 0.
        if (j <= 0 || this.streamState == 2) {
            return 0;
        }
        this.streamState = 2;
        return 1;
    }

    @Override // unnamed.SampleStream
    public final int readData(SeekTable formatHolder, SampleBuffer buffer, int i) {
        sendFormatOnce();
        SingleSamplePeriod period = this.period;
        boolean z = period.loadingFinished;
        // A finished load with no sample data jumps straight to state 2, so every read then adds
        // flag 4 and returns -4.
        if (z && period.sampleData == null) {
            this.streamState = 2;
        }
        int i2 = this.streamState;
        if (i2 == 2) {
            buffer.addFlag(4);
            return -4;
        } else if ((i & 2) != 0 || i2 == 0) {
            formatHolder.format = period.format;
            this.streamState = 1;
            return -5;
        } else if (!z) {
            return -3;
        } else {
            period.sampleData.getClass();
            buffer.addFlag(1);
            buffer.timeUs = 0L;
            // Flag 4 skips copying the bytes, and flag 1 leaves the state unchanged so the same
            // sample can be read again; both still return -4.
            if ((i & 4) == 0) {
                buffer.ensureCapacity(this.period.sampleSize);
                ByteBuffer byteBuffer = buffer.data;
                SingleSamplePeriod period2 = this.period;
                byteBuffer.put(period2.sampleData, 0, period2.sampleSize);
            }
            if ((i & 1) != 0) {
                return -4;
            }
            this.streamState = 2;
            return -4;
        }
    }
}
