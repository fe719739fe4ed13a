/*
 * Implements RemoteItems over an Apollo GraphQL client. Each method builds a query or mutation,
 * executes it, and turns the response into a boolean, a page, a suggestion result or a single
 * item. Item nodes are mapped by one UrlItemBuilder, which getConverter creates on first use and
 * then reuses. A shared Gson instance encodes string lists as JSON query arguments and decodes the
 * protected ids that suggestions return. Missing response data is absorbed by null-safe chains
 * here, yielding false, empty lists, empty or null cursors, or null values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.TelsaviaItem
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Optional.Present

import unnamed.ItemType

/**
 * Each call wraps a query or mutation in an ApolloCall on the shared client and maps the response
 * data through UrlItemBuilder.
 */
class RemoteItemDataSource(
    val client: ApolloClient,
    viewingUser: ScopeStateHolder,
    urlManager: UrlManager
) : RemoteItems {

    /**
     * The builder is only created when a response is first mapped. Lazy's default synchronized
     * mode gives concurrent first callers the same instance.
     */
    val converterLazy = lazy {
        UrlItemBuilder(viewingUser, urlManager)
    }
    val gson = Gson()

    /**
     * Any GraphQL error counts as no results. Otherwise a missing count is taken as 0, so a count
     * of 0 gives false and a count of 3 gives true.
     */
    override suspend fun checkHasResults(id: String, channelIds: List<String>): Boolean {
        val response = ApolloCall(
            client,
            HasResultsQuery(
                channelIds.map {
                    // Each channel id is wrapped into its own IdInput.
                    IdInput(it)
                },
                CollectionInput(id, Optional.presentIfNotNull(true))
            )
        ).execute()
        if (!response.errors.isNullOrEmpty()) {
            return false
        }
        val count = response.data?.result?.payload?.summary?.count ?: 0
        return count >= 1
    }

    /**
     * The id is not sent to the server. It only tags the built items. The beforeId is passed as
     * the query's first argument.
     */
    override suspend fun fetchItems(
        limit: Int,
        id: String,
        beforeId: String,
        channelIds: String
    ): Paginated {
        val response = ApolloCall(
            client,
            ItemsPageQuery(beforeId, Optional.presentIfNotNull(limit), Optional.presentIfNotNull(channelIds))
        ).execute()
        val page = response.data?.result?.page
        val converter = getConverter()
        // Nodes for which buildItem returns null are dropped. A missing page gives an empty list.
        val items = page?.items?.mapNotNull {
            UrlItemBuilder.buildItem(converter, id, it?.node?.item)
        } ?: emptyList()
        // The cursor is only handed on while further pages exist
        val cursor = page?.pageInfo?.takeIf { it.hasNext }?.cursor
        // The third Paginated argument is always null here.
        return Paginated(items, cursor, null)
    }

    /**
     * Unlike fetchItems, the returned cursor is passed on whether or not more pages exist. A
     * missing cursor becomes an empty string, not null.
     */
    override suspend fun fetchCursorItems(
        id: String,
        channelId: String,
        cursor: Int?
    ): Paginated {
        val response = ApolloCall(
            client,
            CollectionCursorItemsQuery(
                id,
                Optional.presentIfNotNull(channelId),
                Optional.presentIfNotNull(cursor),
            )
        ).execute()
        val converter = getConverter()
        val items = response.data?.result?.page?.items?.mapNotNull {
            UrlItemBuilder.buildItem(converter, id, it?.node?.item)
        } ?: emptyList()
        val nextCursor = response.data?.result?.page?.pageInfo?.cursor ?: ""
        return Paginated(items, nextCursor, null)
    }

    override suspend fun saveItem(
        collectionId: String,
        url: String,
        itemType: ItemType,
        isOwner: Boolean,
        collection: TelsaviaCollection
    ): TelsaviaItem? {
        // Mapping goes by ordinal: 1 is IMAGE, 2 is LINK, any other is PLACEHOLDER, so reordering
        // ItemType constants changes what is sent.
        val typeChoice = when (itemType.ordinal) {
            1 -> ItemType.IMAGE
            2 -> ItemType.LINK
            else -> ItemType.PLACEHOLDER
        }
        // Unlike saveItemWithNote, this creates a new item inside the collection, and the
        // collection id is handed to createItem as the item's key.
        val response = ApolloCall(
            client,
            CreateResourceItemMutation(
                Present(ResourceInput(url, typeChoice)),
                CollectionInput(collectionId, Optional.presentIfNotNull(true))
            )
        ).execute()
        return getConverter().createItem(
            collectionId,
            response.data?.result?.payload?.item,
            isOwner,
            collection
        )
    }

    /**
     * The urls are sent as one JSON array string, for example ["a","b"], rather than as a GraphQL
     * list.
     */
    override suspend fun fetchSuggestions(id: String, urls: List<String>): UrlItemBuilderResult {
        val channelString = Optional.presentIfNotNull(
            gson.toJson(urls)
        )
        val response = ApolloCall(
            client,
            SuggestionsQuery(
                id,
                channelString
            )
        ).execute()
        val suggestion = response.data?.result?.suggestion
        // The anonymous TypeToken subclass keeps the generic element type, so Gson can decode a
        // List<String> rather than raw objects.
        val listType = object : TypeToken<List<String>>() {}.type
        // If the response has no protected ids, the result carries null rather than an empty list.
        val protectIds = suggestion?.protectedIds?.value?.let { protect ->
            gson.fromJson<List<String>>(protect, listType)
        }
        return UrlItemBuilderResult(suggestion?.text, protectIds)
    }

    /**
     * The note is wrapped in Present even when it is null, so a null note is sent as an explicit
     * null instead of being omitted.
     */
    override suspend fun saveItemWithNote(
        itemId: String,
        url: String,
        itemType: ItemType,
        isOwner: Boolean,
        collection: TelsaviaCollection,
        noteText: String?
    ): TelsaviaItem? {
        // Uses the same ordinal mapping as saveItem.
        val typeChoice = when (itemType.ordinal) {
            1 -> ItemType.IMAGE
            2 -> ItemType.LINK
            else -> ItemType.PLACEHOLDER
        }
        val response = ApolloCall(
            client,
            EditResourceItemMutation(
                itemId,
                url,
                typeChoice,
                note = Present(noteText)
            )
        ).execute()
        // This mutation nests the item one level deeper, at payload.item.item, than the create
        // mutation does.
        return getConverter().createItem(
            itemId,
            response.data?.result?.payload?.item?.item,
            isOwner,
            collection
        )
    }

    override suspend fun fetchItem(collectionId: String, itemId: String): TelsaviaItem? {
        val response = ApolloCall(client, ItemQuery(itemId)).execute()
        // The collectionId only tags the built item and is not part of the query.
        return UrlItemBuilder.buildItem(getConverter(), collectionId, response.data?.result?.item)
    }

    override suspend fun isUrlValid(url: String): Boolean {
        val response = ApolloCall(client, ValidateUrlQuery(url)).execute()
        // Any non-empty value from the server means valid. A null or empty value means invalid.
        return !response.data?.result?.value.isNullOrEmpty()
    }

    /**
     * The type argument is not sent. It is passed to buildItem in the slot where other methods
     * pass a collection id.
     */
    override suspend fun fetchItemDetails(
        type: String,
        id: String,
        channelId: String,
        cursor: String,
        scroller: String
    ): TelsaviaItem? {
        val response = ApolloCall(
            client,
            ItemDetailsQuery(
                id,
                Optional.presentIfNotNull(channelId),
                Optional.presentIfNotNull(cursor),
                Optional.presentIfNotNull(scroller),
            )
        ).execute()
        return UrlItemBuilder.buildItem(getConverter(), type, response.data?.result?.item)
    }

    override suspend fun saveTelsaviaItem(
        itemId: String,
        item: TelsaviaItem,
        isOwner: Boolean,
        collection: TelsaviaCollection
    ): TelsaviaItem? {
        // Ordinal 1 is sent as IMAGE. Every other type, COLLECTION included, is sent as LINK.
        val itemType = if (item.type.ordinal == 1) ItemType.IMAGE else ItemType.LINK
        var url = item.content
        // A collection may carry only its id, which is turned into a full link
        if (item.type == ItemType.COLLECTION && url != null && !url.startsWith("https://")) {
            url = "https://collections.example/board/$url"
        }

        // A null url is sent as an empty string. Every optional field is wrapped in Present, so
        // null fields go out as explicit nulls.
        val response = ApolloCall(
            client,
            EditResourceItemMutation(
                itemId,
                url ?: "",
                itemType,
                title = Present(item.title),
                channelTitle = Present(item.collectionTitle),
                mediaUrl = Present(item.image?.url),
                attribution = Present(item.domain),
                note = Present(item.description)
            )
        ).execute()
        return getConverter().createItem(
            itemId,
            response.data?.result?.payload?.item?.item,
            isOwner,
            collection
        )
    }

    /**
     * The tags are encoded as one JSON array string. Any non-empty value in the reply means the
     * tags are allowed.
     */
    override suspend fun checkAllowedTags(id: String, tags: List<String?>): Boolean {
        val tagString = Optional.presentIfNotNull(
            gson.toJson(tags)
        )
        val response = ApolloCall(
            client,
            AllowedTagsQuery(
                id,
                tagString
            )
        ).execute()
        return !response.data?.result?.value.isNullOrEmpty()
    }

    /**
     * Follows fetchItemDetails exactly but runs OwnerItemQuery. The type again fills buildItem's
     * collection slot.
     */
    override suspend fun fetchOwnerItem(
        type: String,
        id: String,
        channelId: String,
        cursor: String,
        scroller: String
    ): TelsaviaItem? {
        val response = ApolloCall(
            client,
            OwnerItemQuery(
                id,
                Optional.presentIfNotNull(channelId),
                Optional.presentIfNotNull(cursor),
                Optional.presentIfNotNull(scroller)
            )
        ).execute()
        return UrlItemBuilder.buildItem(getConverter(), type, response.data?.result?.item)
    }

    /**
     * Every mapping call goes through here, so all methods share the one lazily built converter.
     */
    fun getConverter(): UrlItemBuilder = converterLazy.value
}
