/*
 * Implements the receiving iterator of a segmented channel. hasNextSuspend claims a receive slot
 * by atomically incrementing the channel's receiver counter, maps that index to a segment and
 * cell, and tries to take the element there, keeping it in state for next(). If the cell has
 * nothing yet, it retries the same cell with this receiver as waiter, wrapped in a cancellable
 * call, and takes fresh indices whenever an attempt fails. next() must follow hasNext, and a
 * CLOSED state makes it throw the channel's receive exception.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelReceiver implements Waiter {

    /**
     * The cancellable call for the current suspension. It is set before registering in a cell and
     * cleared once the call is completed.
     */
    public CancellableCall waiter;

    public final ChannelCore channel;

    /**
     * Holds NO_RESULT before hasNext, the received element after a true hasNext, or CLOSED after a
     * false one.
     */
    public Object state;

    public ChannelReceiver(ChannelCore channelCore) {
        this.channel = channelCore;
        this.state = ChannelSymbols.NO_RESULT;
    }

    @Override
    public final void onCancelWaiter(SegmentBase segmentBase, int i) {
        // Passes the cell to the pending call, if there is one; with no waiter the notification is
        // dropped.
        CancellableCall cancellableCall = this.waiter;
        if (cancellableCall != null) {
            cancellableCall.onCancelWaiter(segmentBase, i);
        }
    }

    public final Object hasNextSuspend(ContinuationBase3 continuationBase3) {
        AtomicReferenceFieldUpdater receiveSegment = ChannelCore.receiveSegment;
        ChannelCore channel = this.channel;
        BufferSegment segment = (BufferSegment) receiveSegment.get(channel);
        while (true) {
            // The closed check runs on every pass. A close cause is rethrown, and a plain close
            // answers false.
            if (channel.isClosedForReceive()) {
                this.state = ChannelSymbols.CLOSED;
                Throwable closeCause = channel.closeCause();
                if (closeCause != null) {
                    int level = DebugSettings.level;
                    throw sneakyThrow(closeCause);
                }
                return BoxingUtils.boxBoolean(false);
            }
            // Each receive takes a unique global index. For example, with a segment size of 32,
            // index 70 maps to segment 2, cell 6.
            long index = ChannelCore.receivers.getAndIncrement(channel);
            long segmentSize = ChannelSymbols.SEGMENT_SIZE;
            long segmentId = index / segmentSize;
            int position = (int) (index % segmentSize);
            BufferSegment current;
            if (segment.id != segmentId) {
                // A null result from findSegment makes the loop start over with a new index.
                current = channel.findSegment(segmentId, segment);
                if (current == null) {
                    continue;
                }
            } else {
                current = segment;
            }
            // The first attempt passes no waiter, so SUSPENDED cannot come back here.
            // SUSPENDED_NO_WAITER asks for a retry of the same cell with a waiter.
            Object result = channel.updateCellReceive(current, position, index, null);
            MarkerSymbol suspended = ChannelSymbols.SUSPENDED;
            if (result == suspended) {
                throw new IllegalStateException("unreachable".toString());
            }
            MarkerSymbol failed = ChannelSymbols.FAILED;
            // FAILED means this cell gives nothing. releasePrevious is called only when the
            // senders count is past this index, and the loop retries with a new index starting
            // from this segment.
            if (result == failed) {
                if (index < channel.sendersCount()) {
                    current.releasePrevious();
                }
                segment = current;
                continue;
            }
            if (result == ChannelSymbols.SUSPENDED_NO_WAITER) {
                ChannelCore suspendChannel = this.channel;
                // Suspension path: the intercepted continuation is wrapped in a cancellable call,
                // and the same cell is retried with this receiver as waiter.
                CancellableCall call = ContinuationUtils.getOrCreateCancellable(CoroutineHelper.intercepted(continuationBase3));
                suspend:
                {
                    Object next;
                    try {
                        // Assigned before the cell update, so the call is already reachable once
                        // this receiver is stored in the cell.
                        this.waiter = call;
                        next = suspendChannel.updateCellReceive(current, position, index, this);
                        if (next == suspended) {
                            // SUSPENDED means this receiver now waits in the cell. The cell and
                            // position go to the call for cancellation, and control falls through
                            // to getResult.
                            onCancelWaiter(current, position);
                            break suspend;
                        }
                    } catch (Throwable th) {
                        // If registration fails, the call's claim is released before the error
                        // propagates.
                        call.releaseClaim();
                        throw th;
                    }
                    CoroutineContext context = call.context;
                    CancelHandler handler = null;
                    SuspendFunction1 onUndelivered = suspendChannel.onUndelivered;
                    try {
                        Boolean hasNext;
                        // The cell failed even with a waiter. The loop below repeats the fast path
                        // with fresh indices but keeps this receiver as waiter and completes the
                        // call directly instead of returning.
                        if (next == failed) {
                            if (index < suspendChannel.sendersCount()) {
                                current.releasePrevious();
                            }
                            BufferSegment retrySegment = (BufferSegment) ChannelCore.receiveSegment.get(suspendChannel);
                            BufferSegment retryCurrent;
                            while (true) {
                                if (suspendChannel.isClosedForReceive()) {
                                    CancellableCall pending = this.waiter;
                                    Intrinsics.checkNotNull(pending);
                                    this.waiter = null;
                                    this.state = ChannelSymbols.CLOSED;
                                    Throwable closeCause = this.channel.closeCause();
                                    // Closed while waiting: the waiter is cleared and the call
                                    // resumes with false, or with the close cause as a failure.
                                    pending.resumeWith(closeCause == null ? Boolean.FALSE : ResultKt.createFailure(closeCause));
                                    break suspend;
                                }
                                long retryIndex = ChannelCore.receivers.getAndIncrement(suspendChannel);
                                long retrySegmentSize = ChannelSymbols.SEGMENT_SIZE;
                                long retrySegmentId = retryIndex / retrySegmentSize;
                                int retryPosition = (int) (retryIndex % retrySegmentSize);
                                if (retrySegment.id != retrySegmentId) {
                                    retryCurrent = suspendChannel.findSegment(retrySegmentId, retrySegment);
                                    if (retryCurrent == null) {
                                        continue;
                                    }
                                } else {
                                    retryCurrent = retrySegment;
                                }
                                next = suspendChannel.updateCellReceive(retryCurrent, retryPosition, retryIndex, this);
                                if (next == ChannelSymbols.SUSPENDED) {
                                    onCancelWaiter(retryCurrent, retryPosition);
                                    break suspend;
                                }
                                if (next != ChannelSymbols.FAILED) {
                                    break;
                                }
                                if (retryIndex < suspendChannel.sendersCount()) {
                                    retryCurrent.releasePrevious();
                                }
                                retrySegment = retryCurrent;
                            }
                            // A waiter was supplied, so SUSPENDED_NO_WAITER must not appear here.
                            if (next == ChannelSymbols.SUSPENDED_NO_WAITER) {
                                throw new IllegalStateException("unexpected".toString());
                            }
                            retryCurrent.releasePrevious();
                            this.state = next;
                            this.waiter = null;
                            hasNext = BoxingUtils.boxBoolean(true);
                            // If the channel has an undelivered-element callback, a handler built
                            // from it, the element and the call's context is passed to resume
                            // along with true.
                            if (onUndelivered != null) {
                                handler = MenuScreenHelpers.createElementCallback(onUndelivered, next, context);
                            }
                        } else {
                            // The element was taken on the second attempt. It is kept in state,
                            // the waiter is cleared and the call is completed with true.
                            current.releasePrevious();
                            this.state = next;
                            this.waiter = null;
                            hasNext = BoxingUtils.boxBoolean(true);
                            if (onUndelivered != null) {
                                handler = MenuScreenHelpers.createElementCallback(onUndelivered, next, context);
                            }
                        }
                        call.resume(handler, hasNext);
                        break suspend;
                    } catch (Throwable th) {
                        call.releaseClaim();
                        throw th;
                    }
                }
                // Gives the suspension marker if the call has not been resumed yet, otherwise the
                // boolean already delivered.
                Object callResult = call.getResult();
                if (callResult == CoroutineHelper.coroutineSuspended()) {
                    ProbeHelper.probeSuspended(continuationBase3);
                }
                return callResult;
            }
            // Fast path: an element arrived without suspending and is kept in state for next().
            current.releasePrevious();
            this.state = result;
            return BoxingUtils.boxBoolean(true);
        }
    }

    public final Object next() {
        Object state = this.state;
        MarkerSymbol noResult = ChannelSymbols.NO_RESULT;
        // Calling next without a preceding hasNext is rejected. Resetting state to NO_RESULT means
        // each element is returned only once.
        if (state == noResult) {
            throw new IllegalStateException("`hasNext()` has not been invoked".toString());
        }
        this.state = noResult;
        // A CLOSED state turns next into a throw of the channel's receive exception.
        if (state == ChannelSymbols.CLOSED) {
            Throwable receiveException = this.channel.receiveException();
            int level = DebugSettings.level;
            throw sneakyThrow(receiveException);
        }
        return state;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
