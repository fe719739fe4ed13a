/*
 * Converts a PaginatedResult to and from JSON with two fields: pageInfo as a required object, and
 * edges as a nullable list of nullable edge objects. PageInfoAdapter and EdgeAdapter are composed
 * through the InputFieldWriter wrappers.
 */
package unnamed;

import java.util.List;

public final class PaginatedResultAdapter implements Handler2
{
	public static final PaginatedResultAdapter INSTANCE = new PaginatedResultAdapter();
	/**
	 * The order here gives the indices resolve switches on: 0 for pageInfo and 1 for edges.
	 */
	public static final List RESPONSE_NAMES = CollectionUtils2.listOfElements(new String[] {"pageInfo", "edges",});

	@Override
	public final void onEvent(JsonWriter writer, CustomScalarAdapters adapters, Object value)
	{
		PaginatedResult paginatedResult = (PaginatedResult) value;
		Preconditions.checkParameterIsNotNull("writer", writer);
		Preconditions.checkParameterIsNotNull("customScalarAdapters", adapters);
		Preconditions.checkParameterIsNotNull("value", paginatedResult);
		writer.name("pageInfo");
		InputFieldWriter.obj(PageInfoAdapter.INSTANCE).onEvent(writer, adapters, paginatedResult.pageInfo);
		writer.name("edges");
		InputFieldWriter.nullable(
				InputFieldWriter.list(
						InputFieldWriter.nullable(
								InputFieldWriter.obj(EdgeAdapter.INSTANCE))))
				.onEvent(writer, adapters, paginatedResult.edges);
	}

	@Override
	public final Object resolve(JsonReader reader, CustomScalarAdapters adapters)
	{
		Preconditions.checkParameterIsNotNull("reader", reader);
		Preconditions.checkParameterIsNotNull("customScalarAdapters", adapters);
		PageInfo pageInfo = null;
		List edges = null;
		while (true)
		{
			// selectName gives an index into RESPONSE_NAMES: 0 reads pageInfo, 1 reads edges, and
			// any other index ends the loop.
			int index = reader.selectName(RESPONSE_NAMES);
			if (index != 0)
			{
				if (index != 1) break;
				edges = (List) InputFieldWriter.nullable(
						InputFieldWriter.list(
								InputFieldWriter.nullable(
										InputFieldWriter.obj(EdgeAdapter.INSTANCE)))).resolve(reader, adapters);
			}
			else
			{
				pageInfo = (PageInfo) InputFieldWriter.obj(PageInfoAdapter.INSTANCE).resolve(reader, adapters);
			}
		}
		// pageInfo must have been read or this check fails, while edges that never appeared stay
		// null.
		Preconditions.checkNotNull(pageInfo);
		return new PaginatedResult(pageInfo, edges);
	}
}
