/*
 * Holds the suspended state of DataSource.fetch. On resume it stores the incoming result, sets
 * label's sign bit, and calls fetch again with the owner, a null argument and this object.
 */
package unnamed;

import java.util.Map;

public final class ResumeContinuation extends ContinuationBase3 {
    public Object result;
    public int label;
    public DataSource dataSource;
    public ProfileRef profileRef;
    public Map cache;
    public final DataSource owner;

    public ResumeContinuation(DataSource dataSource, Continuation continuation) {
        super( continuation );
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataSource.fetch( this.owner, null, this );
    }
}
