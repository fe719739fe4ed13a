/*
 * A retry policy that always retries a RetryableException and defers every other error to
 * shouldRetry.
 */
package unnamed;

public final class RetryErrorPolicy extends ResumableContinuation {
    protected RetryErrorPolicy() {
        super(null, null);
    }

    @Override
    public final boolean isRetryable(Throwable error) {
        if (error instanceof RetryableException) {
            return true;
        }
        return shouldRetry(error);
    }
}
