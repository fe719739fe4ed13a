package unnamed

import com.telsavia.database.listing.ScopedVersionEntity

/** Room DAO of scoped_version_table: the versions loaded of each collection list (scope). */
interface ScopedVersionDao {
    suspend fun insert(version: ScopedVersionEntity): Long

    /** The versions of a scope, newest first. */
    suspend fun getVersions(scopeName: String): List<ScopedVersionEntity>

    /** Every stored version of every scope. */
    suspend fun loadScopedVersions(): List<ScopedVersionEntity>

    suspend fun getScopedVersion(scope: CollectionScope): ScopedVersionEntity?

    /** The newest active version of a scope. */
    suspend fun getActiveVersion(scopeName: String): ScopedVersionEntity?

    /** Marks every version of a scope but the given one inactive, and the given one active. */
    suspend fun activate(scope: CollectionScope)

    suspend fun clearScope(scopeName: String)

    /** Forgets one version of a scope. */
    suspend fun deleteVersion(scope: CollectionScope)

    suspend fun deleteAll()
}
