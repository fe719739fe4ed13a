/*
 * Holds saveItem's state across suspension: the key, repository, collection, flag and last result
 * are kept here. invokeSuspend re-enters saveItem with null arguments and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.telsavia.commons.data.TelsaviaCollection;

public final class CollectionSaveContinuation extends ContinuationImpl
{
	public boolean isDone;
	public final RemoteItemDataSource owner;
	public String key;
	public RemoteItemDataSource repository;
	public TelsaviaCollection collection;
	public Object result;
	public int labelBits;

	public CollectionSaveContinuation(RemoteItemDataSource owner, Continuation continuation)
	{
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// The sign bit of labelBits is set before re-entry, leaving the lower bits as they were.
		this.labelBits |= Integer.MIN_VALUE;
		return this.owner.saveItem(null, null, null, false, null, this);
	}
}
