/*
 * Builds the profile repository and profile feed from a CollectionsTestApp's Apollo client,
 * database, safe caller and error reporter, and supplies the polling helpers Robolectric tests
 * need. signIn writes a session key into the viewing user's sessionRef. profileRepository creates
 * a single SafeRequestExecutor and shares it between the user source and the following fetcher.
 * waitFor repeatedly idles the main looper until a condition holds. waitForShown uses waitFor to
 * push paged collections through a differ, recording every snapshot until one of them has the
 * wanted titles.
 */
package com.telsavia.telsavia.profiles

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.apollographql.apollo3.ApolloClient
import com.telsavia.database.AppDatabase
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.CollectionDisplayModel
import kotlinx.coroutines.Dispatchers
import unnamed.ErrorReporter
import unnamed.SafeCaller
import unnamed.ScopeStateHolder
import unnamed.AccountScope
import unnamed.AccountFeatures
import unnamed.AccountManager
import unnamed.RefreshStatus
import unnamed.ApiKind
import unnamed.BadgeEnabledFlag
import unnamed.BadgeParser
import unnamed.CollectionStoreFactory
import unnamed.CollectionsTestApp
import unnamed.DeletedCache
import unnamed.FollowingFetcher
import unnamed.LoaderFactory
import unnamed.LogStore
import unnamed.NetworkRepository
import unnamed.ProfileConverter
import unnamed.ProfileFeed
import unnamed.ProfileLoaderFactory
import unnamed.ProfileRepository
import unnamed.ProfileLocalDataSource
import unnamed.RequestKey
import unnamed.SafeRequestExecutor
import unnamed.SafeUserSource
import unnamed.ServerAvailabilityTracker
import unnamed.TelsaviaRepository

/** The signed-in person's session, as UserSessionManager puts it in the viewing user. */
fun CollectionsTestApp.signIn() = signIn(viewingUser, person)

/**
 * Replaces whatever session the viewing user held. Only the person comes from the caller; every
 * other field of the key is fixed.
 */
fun signIn(viewingUser: ScopeStateHolder, person: String) = viewingUser.sessionRef.set(RequestKey("", null, AccountFeatures(), 0, person, true, false, false))

/**
 * Delegates to the explicit-argument overload using the app's own fields, so tests without a
 * CollectionsTestApp can still build the repository.
 */
fun CollectionsTestApp.profileRepository() = profileRepository(apollo, viewingUser, database, safeCaller, errors)

/** ProfileRepository as ServiceProvider.provideProfileRepository builds it. */
fun profileRepository(apollo: ApolloClient, viewingUser: ScopeStateHolder, db: AppDatabase, safeCaller: SafeCaller, errors: ErrorReporter): ProfileRepository {
    // This one executor is passed to both SafeUserSource and FollowingFetcher below, so both share
    // one ServerAvailabilityTracker and run on Dispatchers.IO.
    val executor = SafeRequestExecutor(ServerAvailabilityTracker(errors), safeCaller, ApiKind.GRAPHQL, errors, Dispatchers.IO)
    return ProfileRepository(
        SafeUserSource(executor, TelsaviaRepository(apollo, viewingUser)), db.getProfileDao(), db.getSectionsDao(),
        BadgeParser(db.getProfileDao(), db.getProfileRemoteKeysDao(), db.getAccountScopeDao(), db.getSwitchAccountDao(), db.getSectionsDao(),
            db.getCollectionsDao(), db.getCollectionsRemoteKeysDao(), db.getColumnDao(), db.getColumnsRemoteKeysDao(), db.getItemsDao(), db),
        db.getAccountScopeDao(), ProfileLocalDataSource(db, db.getProfileDao(), db.getSectionsDao()), ProfileConverter(),
        FollowingFetcher(executor, NetworkRepository(apollo)), Dispatchers.IO, db, safeCaller
    )
}

/** ProfileFeed (binding 136) over [repository]. */
fun CollectionsTestApp.profileFeed(repository: ProfileRepository): ProfileFeed {
    val db = database
    // The loader factory and the store factory inside it both get the literal 20, and both share
    // the database's listed-collection and scoped-version DAOs.
    val loaders = LoaderFactory(20, db.getListedCollectionDao(), db.getScopedVersionDao(),
        CollectionStoreFactory(db, db.getListedCollectionDao(), db.getScopedVersionDao(), DeletedCache(), 20, safeCaller), db, LogStore())
    // noAccounts makes every scope reload return null. The badge flag reads the
    // FirebaseRemoteConfig singleton.
    return ProfileFeed(repository, ProfileLoaderFactory(repository.profileService), loaders, noAccounts, BadgeEnabledFlag(FirebaseRemoteConfig.getInstance()))
}

/** An account manager that knows no spaces (the profile jobs don't reload them). */
val noAccounts = object : AccountManager {
    // Ignores its arguments and always returns null.
    override suspend fun reloadUserScopes(userId: String?, status: RefreshStatus, refresh: Boolean): Pair<AccountScope, List<AccountScope>>? = null
}

/** Idles the main looper (view-model scopes) until [done] holds. */
fun waitFor(done: () -> Boolean) {
    // The deadline is fixed once, 60 s from the call. done() is checked before the first idle, so
    // a condition that already holds returns immediately.
    val end = System.currentTimeMillis() + 60_000
    while (!done()) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // Throws IllegalStateException("timed out"); waitForShown catches this and turns it into
        // an AssertionError.
        check(System.currentTimeMillis() < end) { "timed out" }
        // The pause gives coroutines on Dispatchers.IO time to post results before the looper is
        // idled again.
        Thread.sleep(10)
    }
}

/** Waits until a list screen's paged collections ([pages], each load's flow) show [titles] (in any order) at some page update; those rows. */
fun waitForShown(pages: StateFlow<Flow<PagingData<CollectionDisplayModel>>>, titles: List<String>): List<CollectionDisplayModel> {
    // Rows count as the same item when their keys match. The update callback does nothing because
    // only the differ's snapshots are read.
    val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<CollectionDisplayModel>() {
        override fun areItemsTheSame(oldItem: CollectionDisplayModel, newItem: CollectionDisplayModel) = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: CollectionDisplayModel, newItem: CollectionDisplayModel) = oldItem == newItem
    }, object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }, Dispatchers.Main, Dispatchers.IO)
    val shown = mutableListOf<List<CollectionDisplayModel>>()
    // Every page update appends a full snapshot, so earlier lists are kept for the failure
    // message.
    differ.addOnPagesUpdatedListener { shown += differ.snapshot().items }
    // The outer collectLatest drops a previous load's flow when a new one is emitted, and the
    // inner one drops a PagingData still being submitted. MainScope runs this only while waitFor
    // idles the main looper.
    val job = MainScope().launch { pages.collectLatest { page -> page.collectLatest { differ.submitData(it) } } }
    try {
        // Sorting makes the match order-free but still exact in count. For example, titles
        // ["b","a"] match rows "a","b", but not "a","a","b" and not just "a".
        waitFor { shown.any { rows -> rows.map { it.title }.sorted() == titles.sorted() } }
        // Returns the most recent matching snapshot, which is never null here because waitFor only
        // returns after a match.
        return shown.last { rows -> rows.map { it.title }.sorted() == titles.sorted() }
    } catch (e: IllegalStateException) {
        // The timeout becomes a test failure that lists each snapshot's titles in order.
        throw AssertionError("shown: ${shown.map { rows -> rows.map { it.title } }}", e)
    } finally {
        // Cancels the collection whether the wait matched or failed, so the launched coroutine
        // stops collecting after return.
        job.cancel()
    }
}

