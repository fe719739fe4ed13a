package unnamed;

import com.telsavia.commons.data.TelsaviaCollection;

public final class CollectionSaveContinuation extends ContinuationBase3
{
	public boolean isDone;
	public final TelsaviaRemoteDataSource owner;
	public String key;
	public TelsaviaRemoteDataSource repository;
	public TelsaviaCollection collection;
	public Object result;
	public int labelBits;

	public CollectionSaveContinuation(TelsaviaRemoteDataSource owner, Continuation continuation)
	{
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// The sign bit in labelBits is set before re-entering saveItem. This object carries the
		// saved fields in place of the null arguments.
		this.labelBits |= Integer.MIN_VALUE;
		return this.owner.saveItem(null, null, null, false, null, this);
	}
}
