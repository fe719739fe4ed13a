/*
 * Immutable load state that carries a count and a total and derives a progress fraction from them.
 * The fraction stays null until the count reaches countMin, which by default is a thousandth of
 * the total with a floor of 1. IDLE and LOADING_START are shared starting values. copy rebuilds an
 * instance using a bitmask that chooses which fields come from the original. Equality and hashing
 * use the four stored fields, not the derived progress.
 */
package unnamed;

public final class CountedLoadingState implements ProgressSource {
    public final LoadState state;
    public final long count;
    public final long total;
    public final float countMin;
    public final Float progress;

    public static final CountedLoadingState IDLE = new CountedLoadingState(LoadState.IDLE, 0L, 0L);
    public static final CountedLoadingState LOADING_START = new CountedLoadingState(LoadState.LOADING, 0L, 1L);

    public CountedLoadingState(LoadState state, long count, long total) {
        // For a total of 5000, countMin is 5. For a total of 200, 0.2 is raised to 1.
        this(state, count, total, Math.max(total / 1000.0f, 1.0f));
    }

    public CountedLoadingState(LoadState state, long count, long total, float countMin) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.count = count;
        this.total = total;
        this.countMin = countMin;
        // With a total of 5000, a count of 4 gives null and a count of 2500 gives 0.5. A total of
        // 0 always gives null, so no division by zero happens. LOADING_START has total 1, countMin
        // 1 and count 0, so its progress is null.
        this.progress = (total > 0 && count >= countMin) ? ((float) count) / total : null;
    }

    /**
     * Bits 1, 2, 4 and 8 take state, count, total and countMin from the original. When bit 8 is
     * clear, countMin becomes 0 rather than being recomputed, so progress is reported for any
     * count once the total is positive.
     */
    public static CountedLoadingState copy(CountedLoadingState original, LoadState state, long count, long total, int i) {
        if ((i & 1) != 0) state = original.state;
        if ((i & 2) != 0) count = original.count;
        if ((i & 4) != 0) total = original.total;
        float countMin = (i & 8) != 0 ? original.countMin : 0.0f;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        return new CountedLoadingState(state, count, total, countMin);
    }

    @Override
    public Float getProgress() {
        return this.progress;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CountedLoadingState)) return false;
        CountedLoadingState other = (CountedLoadingState) obj;
        // progress is derived from the other fields, so it is not compared. Float.compare treats
        // NaN as equal to itself.
        if (this.state != other.state) return false;
        if (this.count != other.count) return false;
        if (this.total != other.total) return false;
        return Float.compare(this.countMin, other.countMin) == 0;
    }

    @Override
    public final LoadState getState() {
        return this.state;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal instances hash alike. Each long is folded
        // to an int by XOR-ing its high 32 bits into its low 32 bits.
        int result = this.state.hashCode();
        result = (result * 31) + ((int) (this.count ^ (this.count >>> 32)));
        result = (result * 31) + ((int) (this.total ^ (this.total >>> 32)));
        result = (result * 31) + Float.hashCode(this.countMin);
        return result;
    }

    @Override
    public String toString() {
        return "CountedLoadingState(state=" + this.state + ", count=" + this.count + ", total=" + this.total + ", countMin=" + this.countMin + ")";
    }
}
