/*
 * Pages one profile's collections, or one section of them, through UserSource as a ListingScope.
 * The profile constructors use fetchCollectionItems, and the section constructor uses
 * fetchCollection. Both calls pass the page cursor and the optional source's id, then map the
 * reply with a ListingResult tagged 3 or 2. cacheKey serves as the scope name.
 */
package unnamed

class SectionSource : ListingScope {
    // Selects which service call load() uses: 0 for a named section, 1 otherwise
    @JvmField var mode: Int
    @JvmField val service: UserSource
    @JvmField val targetId: String
    @JvmField val source: AccountScope?
    @JvmField val cacheKey: String

    constructor(service: UserSource, profileId: String) : this(service, profileId, null)

    constructor(
        service: UserSource,
        profileId: String,
        source: AccountScope?
    ) {
        this.mode = 1
        this.service = service
        this.targetId = profileId
        this.source = source
        // Profile p1 gives profile-p1 section-not, while section s2 of it gives profile-p1
        // section-s2, so the two kinds never share a key.
        this.cacheKey = "profile-$profileId section-not"
    }

    constructor(
        service: UserSource,
        profileId: String,
        sectionId: String,
        source: AccountScope?
    ) {
        this.mode = 0
        this.service = service
        // In section mode the profile id is kept only in cacheKey.
        this.targetId = sectionId
        this.source = source
        this.cacheKey = "profile-$profileId section-$sectionId"
    }

    val navigationState: String?
        get() = null

    override fun scopeName(): String {
        return cacheKey
    }

    override fun isUserScope(): Boolean {
        // Always false for this scope, whichever constructor built it.
        return false
    }

    override suspend fun load(
        state: CollectionScope,
        pageSize: Int,
        key: IndexedCursor,
        nextKey: IndexedCursor?
    ): ServiceResult {
        val source = this.source
        return when (mode) {
            0 -> {
                service.fetchCollection(
                    pageSize,
                    targetId,
                    key.cursor,
                    source?.id
                ).let { it as ServiceResult }.map(ListingResult(pageSize, 2, key, nextKey, state))
            }
            else -> {
                service.fetchCollectionItems(
                    pageSize,
                    targetId,
                    key.cursor,
                    source?.id
                ).let { it as ServiceResult }.map(ListingResult(pageSize, 3, key, nextKey, state))
            }
        }
    }
}
