package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telsavia.commons.data.Profile
import com.telsavia.database.AppDatabase

/** Whether profiles show badges (Remote Config; the tree names no key, this one follows the other flags'). */
class BadgeEnabledFlag(remoteConfig: FirebaseRemoteConfig) : FlagObserver("profile_badges_enabled", remoteConfig) {
    fun isEnabled(): Boolean = remoteConfig.getBoolean(key)
}

/** Makes the listings of a profile's collections, over the profile service [service]. */
class ProfileLoaderFactory(val service: UserSource)

/** The collections of a profile's sections as the app lists them locally. */
class SectionRepository(
    val profileLoaderFactory: ProfileLoaderFactory,
    val loaderFactory: LoaderFactory,
    val collectionDao: ListedCollectionDao,
    val scopedVersionDao: ScopedVersionDao,
    val database: AppDatabase,
) {
    /** The stored listing of the section [sectionId] of the profile [profileId]. */
    fun load(profileId: String, sectionId: String, errorLog: ErrorLog): CollectionListingRepository =
        loaderFactory.createLoader(SectionSource(profileLoaderFactory.service, profileId, sectionId, null), errorLog)

    /** The stored listing of the profile [profileId]'s section [sectionId], or of its collections in no section without one. */
    fun createPager(profileId: String, sectionId: String?, errorLog: ErrorLog): CollectionListingRepository =
        loaderFactory.createLoader(if (sectionId == null) SectionSource(profileLoaderFactory.service, profileId) else SectionSource(profileLoaderFactory.service, profileId, sectionId, null), errorLog)

    /** Moves the stored [collectionId] just below [afterId] (to the top without one); the section's ids in their new order. */
    suspend fun move(profileId: String, sectionId: String, collectionId: String, afterId: String?): List<String> {
        // In the order the list shows them (the listing's own query, by orderIndex; a negative limit reads them all).
        val rows = collectionDao.getListedCollectionsPage(SectionSource(profileLoaderFactory.service, profileId, sectionId, null).scopeName(), -1, 0).toMutableList()
        rows.firstOrNull { it.id == collectionId }?.let { moved ->
            rows.remove(moved)
            rows.add(if (afterId == null) 0 else rows.indexOfFirst { it.id == afterId } + 1, moved)
            collectionDao.insertAll(rows.mapIndexed { i, c -> c.copy(orderIndex = i) })
        }
        return rows.map { it.id }
    }
}

/** The profile screen's data: the profile, its sections' and collections' listings. */
class ProfileFeed(
    val profileRepository: ProfileRepository,
    val profileLoaderFactory: ProfileLoaderFactory,
    val loaderFactory: LoaderFactory,
    val accountManager: AccountManager,
    val badgeEnabledFlag: BadgeEnabledFlag,
) {
    /**
     * The profile [id] (or, without an id, the one with [handle]) as the profile screen shows it: the
     * stored copy when it has sections, else the server's; a failure as the repository gave it.
     */
    suspend fun load(id: String?, handle: String?): ServiceResult {
        val result = if (id != null) profileRepository.loadProfile(id) else profileRepository.fetchProfile(handle.orEmpty())
        return result.map { toData((it as ProfileWrapper).profile) }
    }

    /** The profile [id] as the server now has it (after a change to it or its sections). */
    suspend fun refresh(id: String): ServiceResult = profileRepository.refreshProfile(id).map { toData((it as ProfileWrapper).profile) }

    /** Whether the viewing user follows the profile [id], as last stored. */
    suspend fun following(id: String): FollowingState? = profileRepository.followRepository.getProfile(id)?.following

    /**
     * The page of [profile]: section titles show once it has a section of its own (besides the
     * rank section "999" of its unsectioned collections), and it is empty while no section holds any.
     */
    fun toData(profile: Profile): ProfileData {
        val sections = profile.sections.orEmpty().filterIsInstance<SectionModel>()
        val viewer = profileRepository.profileService.source.viewingUser
        val owned = viewer.getSession().userId == profile.id || viewer.containsSpace(profile.id)
        return ProfileData(
            profile.id, profile.name, profile.bio, profile.handle, profile.image.toDefinition(), profile.background.toDefinition(),
            if (badgeEnabledFlag.isEnabled()) profile.badges.orEmpty() else emptyList<Any>(), FollowData(profile.followingCount, profile.followerCount),
            profile.socialLinkUrls, sections, sections.any { it.id != "999" }, sections.all { it.count == 0 }, owned
        )
    }

    private fun ImageRef?.toDefinition(): ImageDefinition =
        if (this == null) ImageDefinition.EMPTY else ImageDefinition(url, null, null, blurHash, null, width, height, imageId, null, 0)
}
