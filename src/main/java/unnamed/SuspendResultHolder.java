/*
 * Continuation for AnalyticsManager.getBooleanSetting: on resume it stores the value in
 * resumeValue, sets the sign bit of label while keeping its lower bits, and calls
 * getBooleanSetting again with null, false and itself.
 */
package unnamed;

public final class SuspendResultHolder extends BaseContinuation {
    public int label;
    public final AnalyticsManager owner;
    public AnalyticsManager savedManager;
    public String savedKey;
    public boolean result;
    public Object resumeValue;

    public SuspendResultHolder(AnalyticsManager analyticsManager, Continuation continuation) {
        super(continuation);
        this.owner = analyticsManager;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getBooleanSetting(null, false, this);
    }
}
