/*
 * Fills a lazy column on the given receiver. It reads d() from the list state and uses ln7 to
 * derive a key from the list state plus a p34 around the items provider, and a content type from
 * the list state alone. It then wraps a new z6d holding every captured value through f16.o and
 * passes all four to the receiver's s. The receiver must be an o07 for that cast to succeed.
 */
package unnamed;

public final class LazyColumnContent extends unnamed.ar6 implements unnamed.uu4 {

    public final unnamed.n17 $listState;

    public final unnamed.uu4 $itemsProvider;

    public final unnamed.g88 $palette;

    public final unnamed.dba $typography;

    public final unnamed.hv4 $arrangement;

    /**
     * Passed through unchanged to z6d; invoke does not read it otherwise.
     */
    public final int $$dirty;

    public LazyColumnContent(int i, unnamed.g88 $palette, unnamed.n17 $listState, unnamed.uu4 $itemsProvider, unnamed.hv4 $arrangement, unnamed.dba $typography) {
        super(1);
        this.$listState = $listState;
        this.$itemsProvider = $itemsProvider;
        this.$palette = $palette;
        this.$typography = $typography;
        this.$arrangement = $arrangement;
        this.$$dirty = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        unnamed.b17 $this$LazyColumn = (unnamed.b17) obj;
        jw.r("$this$LazyColumn", $this$LazyColumn);
        unnamed.n17 listState = this.$listState;
        int d = listState.d();
        unnamed.uu4 itemsProvider = this.$itemsProvider;
        unnamed.mw6 key = ln7.m(listState, new p34(19, itemsProvider));
        unnamed.mw6 contentType = ln7.l(listState);
        unnamed.fz1 content = unnamed.f16.o(new unnamed.z6d(this.$$dirty, this.$palette, this.$listState, this.$itemsProvider, this.$arrangement, this.$typography), 635684905, true);
        ((unnamed.o07) $this$LazyColumn).s(d, key, contentType, content);
        return ruc.a;
    }
}
