package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telsavia.database.AppDatabase

/** Whether profiles show badges (Remote Config; the tree names no key, this one follows the other flags'). */
class BadgeEnabledFlag(remoteConfig: FirebaseRemoteConfig) : FlagObserver("profile_badges_enabled", remoteConfig)

/** Makes the listings of a profile's collections, over the profile service [service]. */
class ProfileLoaderFactory(val service: CollectionRepository3)

/** The collections of a profile's sections as the app lists them locally. */
class SectionRepository(
    val profileLoaderFactory: ProfileLoaderFactory,
    val loaderFactory: LoaderFactory,
    val collectionDao: ListedCollectionDao,
    val scopedVersionDao: ScopedVersionDao,
    val database: AppDatabase,
)

/** The profile screen's data: the profile, its sections' and collections' listings. */
class ProfileFeed(
    val profileRepository: ProfileRepository,
    val profileLoaderFactory: ProfileLoaderFactory,
    val loaderFactory: LoaderFactory,
    val accountManager: AccountManager,
    val badgeEnabledFlag: BadgeEnabledFlag,
)

/** Makes the collection lists of the list screens (home, explore, a profile, the save sheet). */
class ListingsProvider(val loaderFactory: LoaderFactory, val viewingUser: ScopeStateHolder)
