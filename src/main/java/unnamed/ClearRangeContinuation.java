/*
 * A coroutine body that clears an index range in the holder's scroll configuration, drops the
 * pending range, resets prefetch state and then calls the fling behavior if there is one. create
 * copies the captured holder and indices into a fresh instance, and invoke builds one and runs its
 * body at once with Unit. The body has no suspension point, so it finishes inside invokeSuspend.
 */
package unnamed;

public final class ClearRangeContinuation extends SuspendLambda implements Function2 {
  public final ScrollableStateHolder owner;
  public final int startIndex;
  public final int endIndex;

  public ClearRangeContinuation(
      ScrollableStateHolder p0, int p1, int p2, Continuation p3
  ) {
    super(2, p3);
    this.owner = p0;
    this.startIndex = p1;
    this.endIndex = p2;
  }

  @Override
  public final Continuation create(Object p0, Continuation p1) {
    return new ClearRangeContinuation(
            this.owner, this.startIndex, this.endIndex, p1
        );
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    ClearRangeContinuation continuation = (ClearRangeContinuation) create((FlowCollector2) p0, (Continuation) p1);
    Unit unit = Unit.INSTANCE;
    continuation.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object p0) {
    CoroutineIntrinsics.coroutineSuspended();
    // If the resume value carries a failure, this rethrows it before any scroll state is touched.
    ResultKt.throwOnFailure(p0);
    ScrollableStateHolder holder = this.owner;
    ScrollConfig config = holder.scrollConfig;
    int mode = config.mode;
    int startIndex = this.startIndex;
    int endIndex = this.endIndex;
    // Both modes clear the range the same way.
    switch (mode) {
      case 0:
        config.clearRange(startIndex, endIndex);
        // After the clear, no pending range remains in either mode.
        config.pendingRange = null;
        break;
      default:
        config.clearRange(startIndex, endIndex);
        config.pendingRange = null;
        break;
    }
    // Prefetch state is reset for every mode, after the range clear. The fling call below is
    // skipped when the holder has no fling behavior.
    holder.prefetchState.reset();
    FlingBehavior behavior = holder.flingBehavior;
    if (behavior != null) {
      ((androidx.compose.ui.node.a) behavior).k();
    }
    return Unit.INSTANCE;
  }
}
