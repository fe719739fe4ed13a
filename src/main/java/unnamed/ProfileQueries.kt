package unnamed

import com.telsavia.database.profiles.ProfileEntity

/** Room DAO of profiles_table: the profiles the app has loaded. */
interface ProfileQueries {
    /** Inserts the profiles, replacing stored ones with the same id; returns their row ids. */
    suspend fun insert(vararg profiles: ProfileEntity): List<Long>

    suspend fun upsertProfile(profile: ProfileEntity)

    suspend fun getProfileById(id: String): ProfileEntity?

    suspend fun getProfileByHandle(handle: String): ProfileEntity?

    suspend fun getProfiles(): List<ProfileEntity>

    suspend fun getProfileCount(): Int

    suspend fun updateName(id: String, name: String): Int

    suspend fun updateFollowing(id: String, following: FollowingState): Int

    suspend fun deleteByIds(ids: List<String>)

    suspend fun deleteAll()
}
