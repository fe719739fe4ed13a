/*
 * Holds the state of a suspended SearchHistoryLoader.load call: owner store, history, resumed
 * result and label.
 */
package unnamed;

import com.telsavia.commons.data.SearchHistory;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchHistoryContinuation extends ContinuationImpl {
    public int label;
    public SearchHistoryStore owner;
    public SearchHistory history;
    public Object result;

    protected SearchHistoryContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so load is reentered with
        // this continuation and null arguments.
        this.label |= Integer.MIN_VALUE;
        return SearchHistoryLoader.load(null, null, this);
    }
}
