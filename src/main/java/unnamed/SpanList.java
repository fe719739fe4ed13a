/*
 * Holder pairing a start offset with a required, non-null span list. The offset is not
 * range-checked.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SpanList {
    public final int start;
    public final List spans;

    public SpanList(int start, List spans) {
        Intrinsics.checkNotNullParameter(spans, "spans");
        this.start = start;
        this.spans = spans;
    }
}
