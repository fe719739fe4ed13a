/*
 * Loader that feeds a data source through an extractor and can be cancelled and resumed. a() sets
 * up the extractor on the first call, then reads from the saved offset z0 until a read returns
 * nonzero or b() sets the volatile flag A0. It always records its progress and passes the source
 * to qsc.k.
 */
package unnamed;

import java.io.IOException;

public final class iz5 extends cc1 {
    public volatile boolean A0;
    public fc1 y0;
    public long z0;
    public final gc1 x0;

    public iz5(h03 dataSource, m03 dataSpec, androidx.media3.common.b trackFormat, int trackSelectionReason, Object trackSelectionData, gc1 extractor) {
        super(dataSource, dataSpec, 2, trackFormat, trackSelectionReason, trackSelectionData, -9223372036854775807L, -9223372036854775807L);
        this.x0 = extractor;
    }

    @Override
    public final void b() {
        this.A0 = true;
    }

    @Override
    public final void a() throws IOException {
        // Only a call that starts at offset 0 sets up the extractor with y0; a resumed call skips
        // this step.
        if (this.z0 == 0) {
            ts0 chunkExtractor = (ts0) this.x0;
            chunkExtractor.a(this.y0, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            m03 subrange = this.r.a(this.z0);
            t63 dataReader = new t63(this.w0, subrange.f, this.w0.d(subrange));
            try {
                int loadResult = 0;
                while (loadResult == 0 && !this.A0) {
                    loadResult = ((ts0) this.x0).g.d(dataReader, ts0.x0);
                    pvb.m(loadResult != 1);
                }
            } finally {
                // Runs even if reading throws, so z0 keeps the progress relative to r.f and the
                // next a() call resumes from there.
                this.z0 = dataReader.d - this.r.f;
            }
        } finally {
            qsc.k(this.w0);
        }
    }
}
