package unnamed

import com.telsavia.database.profiles.ProfileRemoteKeysEntity

/** Room DAO of profile_remote_keys: the page numbers around each stored profile, by list type. */
interface ProfileRemoteKeysDao {
    suspend fun insertAll(keys: List<ProfileRemoteKeysEntity>)

    suspend fun getRemoteKeys(profileId: String, type: String): ProfileRemoteKeysEntity?

    suspend fun deleteByType(type: String)

    suspend fun deleteAll()
}
