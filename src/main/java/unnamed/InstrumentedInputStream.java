/*
 * Wraps an InputStream so that reads are timed and counted into a request-metric builder while the
 * bytes pass through unchanged. Each read or skip stamps startTime on first use, adds to the
 * running bytesRead total and hands the new total to the builder's j. An end of stream seen by a
 * read, or a close, records endTime, passes it to k and calls c. IOExceptions from the reads, skip
 * and close are reported through ColorUtils.logFailure, and those from available and reset through
 * k and MetricUtils.logOnError; all of them are rethrown.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;

public final class InstrumentedInputStream extends InputStream {
    /**
     * Stays -1 until the first read or skip. Counting then starts from max(-1, 0) = 0, so a first
     * 100-byte read leaves 100, and close forwards the total only if something was counted.
     */
    public long bytesRead = -1;
    /**
     * Stays -1 until a read reaches end of stream or close runs. Once it is set, later -1 results
     * from read are no longer treated as the end.
     */
    public long endTime = -1;
    public final InputStream inputStream;
    public final cg8 metricBuilder;
    /**
     * Taken from the metric's stored start at construction. Reads and skips overwrite it only when
     * that value is -1, and close writes it back into the metric.
     */
    public long startTime;
    public final Timer timer;

    public InstrumentedInputStream(InputStream inputStream, cg8 networkRequestMetricBuilder, Timer timer) {
        this.timer = timer;
        this.inputStream = inputStream;
        this.metricBuilder = networkRequestMetricBuilder;
        // Reads the start time already held by the builder's v0 metric, so a start recorded before
        // wrapping is kept.
        this.startTime = ((RequestMetric) networkRequestMetricBuilder.v0.metric).getStartTimeMicros();
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        cg8 networkRequestMetricBuilder = this.metricBuilder;
        Timer timer = this.timer;
        try {
            return this.inputStream.available();
        } catch (IOException e) {
            // A failing available() passes the timer value to k before logging, then rethrows so
            // the caller still sees the IOException.
            networkRequestMetricBuilder.k(timer.a());
            MetricUtils.logOnError(networkRequestMetricBuilder);
            throw e;
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        cg8 networkRequestMetricBuilder = this.metricBuilder;
        Timer timer = this.timer;
        long micros = timer.a();
        // The end is stamped before the delegate closes, and only if an end-of-stream read did not
        // set it already.
        if (this.endTime == -1) {
            this.endTime = micros;
        }
        try {
            this.inputStream.close();
            long j = this.bytesRead;
            // A stream closed before any read or skip leaves bytesRead at -1, so no byte count is
            // passed on.
            if (j != -1) {
                networkRequestMetricBuilder.j(j);
            }
            long j2 = this.startTime;
            if (j2 != -1) {
                MetricHolder metricHolder = networkRequestMetricBuilder.v0;
                metricHolder.ensureInitialized();
                RequestMetric.setStartTime((RequestMetric) metricHolder.metric, j2);
            }
            // endTime was filled in above if it was unset, so k never receives -1 here.
            networkRequestMetricBuilder.k(this.endTime);
            networkRequestMetricBuilder.c();
        } catch (IOException e) {
            // The failure is logged with the timer and the builder, passed twice, and then
            // rethrown.
            ColorUtils.logFailure(timer, networkRequestMetricBuilder, networkRequestMetricBuilder);
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final void mark(int i) {
        // mark and markSupported delegate without touching timing or metrics.
        this.inputStream.mark(i);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return this.inputStream.markSupported();
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        Timer timer = this.timer;
        cg8 networkRequestMetricBuilder = this.metricBuilder;
        try {
            int read = this.inputStream.read();
            long micros = timer.a();
            // Only a call that finds startTime still at -1 sets it; later calls leave it alone.
            if (this.startTime == -1) {
                this.startTime = micros;
            }
            // A byte, or any call after the end was recorded, counts one more: from -1, the first
            // byte gives max(-1, 0) + 1 = 1 and the second gives 2. The else branch runs only for
            // a -1 result while endTime is unset, and it records the end and calls c.
            if (read != -1 || this.endTime != -1) {
                long j = Math.max(this.bytesRead, 0) + 1;
                this.bytesRead = j;
                networkRequestMetricBuilder.j(j);
            } else {
                this.endTime = micros;
                networkRequestMetricBuilder.k(micros);
                networkRequestMetricBuilder.c();
            }
            return read;
        } catch (IOException e) {
            ColorUtils.logFailure(timer, networkRequestMetricBuilder, networkRequestMetricBuilder);
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final void reset() throws IOException {
        cg8 networkRequestMetricBuilder = this.metricBuilder;
        Timer timer = this.timer;
        try {
            this.inputStream.reset();
        } catch (IOException e) {
            // Same failure handling as available: the timer value goes to k before logging and
            // rethrowing.
            networkRequestMetricBuilder.k(timer.a());
            MetricUtils.logOnError(networkRequestMetricBuilder);
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        Timer timer = this.timer;
        cg8 networkRequestMetricBuilder = this.metricBuilder;
        try {
            long skip = this.inputStream.skip(j);
            long micros = timer.a();
            if (this.startTime == -1) {
                this.startTime = micros;
            }
            // Follows the read pattern, but its end branch passes the time to k without calling c.
            // A skip of 0 adds nothing, and one of 50 after 150 counted bytes reports 200.
            if (skip != -1 || this.endTime != -1) {
                long j2 = Math.max(this.bytesRead, 0) + skip;
                this.bytesRead = j2;
                networkRequestMetricBuilder.j(j2);
            } else {
                this.endTime = micros;
                networkRequestMetricBuilder.k(micros);
            }
            return skip;
        } catch (IOException e) {
            ColorUtils.logFailure(timer, networkRequestMetricBuilder, networkRequestMetricBuilder);
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        Timer timer = this.timer;
        cg8 networkRequestMetricBuilder = this.metricBuilder;
        try {
            int read = this.inputStream.read(bArr);
            long micros = timer.a();
            if (this.startTime == -1) {
                this.startTime = micros;
            }
            if (read != -1 || this.endTime != -1) {
                // Adds the count returned by the delegate, so a fresh stream reading 100 and then
                // 50 bytes reports 100 and then 150 to j.
                long j = Math.max(this.bytesRead, 0) + read;
                this.bytesRead = j;
                networkRequestMetricBuilder.j(j);
            } else {
                this.endTime = micros;
                networkRequestMetricBuilder.k(micros);
                networkRequestMetricBuilder.c();
            }
            return read;
        } catch (IOException e) {
            ColorUtils.logFailure(timer, networkRequestMetricBuilder, networkRequestMetricBuilder);
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        Timer timer = this.timer;
        cg8 networkRequestMetricBuilder = this.metricBuilder;
        try {
            int read = this.inputStream.read(bArr, i, i2);
            long micros = timer.a();
            if (this.startTime == -1) {
                this.startTime = micros;
            }
            if (read != -1 || this.endTime != -1) {
                // Same accounting as read(byte[]), using the count returned for the requested
                // slice.
                long j = Math.max(this.bytesRead, 0) + read;
                this.bytesRead = j;
                networkRequestMetricBuilder.j(j);
            } else {
                this.endTime = micros;
                networkRequestMetricBuilder.k(micros);
                networkRequestMetricBuilder.c();
            }
            return read;
        } catch (IOException e) {
            ColorUtils.logFailure(timer, networkRequestMetricBuilder, networkRequestMetricBuilder);
            throw e;
        }
    }
}
