/*
 * Turns a synchronous Mapper into an AsyncTransform. map runs before the future is made, so an
 * exception it throws escapes apply directly.
 */
package unnamed;

public final class ResultMapper implements AsyncTransform {
    public final Mapper router;

    public ResultMapper(Mapper mapper) {
        this.router = mapper;
    }

    @Override
    public final ListenableFuture apply(final Object o) {
        return FutureUtils.immediateFuture(this.router.map(o));
    }
}
