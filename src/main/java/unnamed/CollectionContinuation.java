/*
 * Continuation object for TelsaviaRemoteDataSource.fetchCollection. Its fields keep the call's
 * working values across suspension, and resuming re-enters fetchCollection with this object as the
 * continuation.
 */
package unnamed;

import com.telsavia.commons.data.TelsaviaCollection;

public final class CollectionContinuation extends ContinuationBase3
{
    public boolean refresh;
    public Object result;
    public TelsaviaRemoteDataSource source;
    public String sortKey;
    public int label;
    public TelsaviaCollection collection;
    public final TelsaviaRemoteDataSource owner;
    
    public CollectionContinuation(final TelsaviaRemoteDataSource owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering fetchCollection with null arguments; the
        // values it needs are held in this object's fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCollection(null, null, false, null, this);
    }
}
