/*
 * Holds the suspended state of an ActivityApi.load call. On resume it stores the result, sets the
 * top bit of label and calls load again with null arguments and itself, so load continues from the
 * saved fields.
 */
package unnamed;

public final class ActivityApiContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final ActivityApi service;
    public boolean isResumed;
    public Object key;
    public String name;
    public String tag;

    public ActivityApiContinuation(ActivityApi activityApi, Continuation continuation) {
        super(continuation);
        this.service = activityApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.service.load(null, null, false, this);
    }
}
