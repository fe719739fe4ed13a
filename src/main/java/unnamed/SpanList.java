package unnamed;

import java.util.List;

public final class SpanList {
    public final int start;
    public final List spans;

    public SpanList(int start, List spans) {
        Preconditions.checkNotNull("spans", spans);
        this.start = start;
        this.spans = spans;
    }
}
