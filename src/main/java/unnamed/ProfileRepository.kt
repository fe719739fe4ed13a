/*
 * Keeps user profiles in step between a local Room database and a remote profile service. Reads
 * pass through attachSections, which joins the cached sections onto a stored profile. loadProfile
 * serves that cache when it qualifies and otherwise calls refreshProfile, which fetches, writes
 * through followRepository inside a transaction and reads the row back. Most remote calls are
 * wrapped in safeCaller.safeApiCallOnScope on ioContext, so failures come back as ErrorResponse2
 * values rather than exceptions. updateProfile, follow, unfollow and the section and space methods
 * push edits to the server and then mirror the outcome locally.
 */
package unnamed

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import com.telsavia.commons.data.Profile
import kotlin.coroutines.CoroutineContext
import android.util.Log
import com.telsavia.database.AppDatabase
import com.telsavia.database.profiles.ProfileEntity
import com.telsavia.database.profiles.SectionEntity

class ProfileRepository(
    profileService: SafeUserSource,
    val profileDao: ProfileQueries,
    val sectionDao: SectionsDao,
    badgeParser: BadgeParser,
    val accountScopeDao: AccountScopeDao,
    val followRepository: ProfileLocalDataSource,
    val profileMapper: ProfileConverter,
    val followingFetcher: FollowingFetcher,
    ioContext: CoroutineContext,
    val database: AppDatabase,
    val safeCaller: SafeCaller
) {

    /**
     * The service, badge parser and coroutine context come in as plain constructor parameters and
     * are kept in these properties; every remote call below runs on ioContext.
     */
    val profileService: SafeUserSource = profileService
    val badgeParser: BadgeParser = badgeParser
    val ioContext: CoroutineContext = ioContext

    /**
     * Returns the url only when it is neither null nor empty, so an ImageRef with url "" gives
     * null and updateProfile skips uploading it.
     */
    fun imageUrlOrNull(image: ImageRef?): String? {
        val url = image?.url
        return if (!url.isNullOrEmpty()) url else null
    }

    /**
     * A null entity gives a null profile without querying sectionDao; otherwise the sections are
     * loaded by the profile's id, not by its handle.
     */
    suspend fun attachSections(entity: ProfileEntity?): Profile? {
        val profile = entity?.toProfile()
        val sections: List<SectionEntity> =
            if (profile == null) emptyList() else sectionDao.getSections(profile.id)

        // sections are only attached when one of them has an id other than "999"
        return if (sections.any { it.id != "999" }) {
            // Every section is mapped, "999" entries included, once any other one qualifies: ids
            // ["999","a1"] attach both, while ["999"] alone leaves the profile as toProfile built
            // it.
            profile?.copy(sections = sections.map { SectionModel(it.id, it.name, it.url, it.count, it.profileId) })
        } else {
            profile
        }
    }

    /**
     * The handle is passed as the key to getProfileById, so a row is found only when its stored id
     * equals this string.
     */
    suspend fun findProfileEntity(handle: String): Profile? =
        attachSections(profileDao.getProfileById(handle))

    suspend fun loadProfile(handle: String): ServiceResult {
        val profile: Profile? = findProfileEntity(handle)
        // sections.toString() logs "null" when there is no profile or no sections.
        Log.d(ProfileRepository::class.java.simpleName, "INFO load profile id ${profile?.handle} ${profile?.sections.toString()}")

        // check if the cached profile contains sections. If so just return it.
        if (profile?.sections?.any { (it as SectionModel).id != "999" } == true) {
            return ServiceSuccess(ProfileWrapper(profile, false))
        } else {
            return refreshProfile(handle)
        }
    }

    suspend fun refreshProfile(handle: String): ServiceResult {
        // The boolean argument is passed through to safeApiCallOnScope as given; every method in
        // this class passes true.
        val response = safeCaller.safeApiCallOnScope(ioContext, true) {
            profileService.getProfile(handle)
        }
        // A service error is passed on with its code and message, while a success whose data is
        // null becomes ErrorResponse2(1101).
        val remoteProfile: Profile = when (response) {
            is ServiceSuccess -> response.data as Profile?
            is ErrorResponse2 -> return ErrorResponse2(response.code, message = response.message)
        } ?: return ErrorResponse2(1101)

        // The local copy is looked up by handle, but after a write it is read back by the server's
        // id.
        val storedProfile = followRepository.getProfile(handle)
        // When the stored profile equals the fetched one, nothing is written and the wrapper flag
        // is false; it is true only on the path that replaced the row.
        if (storedProfile != null && storedProfile == remoteProfile) {
            return ServiceSuccess(ProfileWrapper(storedProfile, false))
        }

        // replaceProfile runs inside a Room transaction on followRepository's database; a false
        // result means nothing was stored and becomes ErrorResponse2(700).
        val saved: Boolean = followRepository.database.withTransaction {
            followRepository.replaceProfile(remoteProfile)
        }
        if (!saved) return ErrorResponse2(700)

        // Reading the row back returns what the database actually holds after the write, rather
        // than the raw remote object.
        val updatedProfile = followRepository.getProfile(remoteProfile.id)
        return if (updatedProfile != null) ServiceSuccess(ProfileWrapper(updatedProfile, true))
        else ErrorResponse2(1101)
    }

    suspend fun fetchProfile(handle: String): ServiceResult {
        // A blank handle returns ErrorResponse2(1101) without touching the network.
        if (handle.isBlank()) return ErrorResponse2(1101)

        val cachedProfile = queryProfileEntity(handle)
        val cachedSections = cachedProfile?.sections ?: emptyList<Any?>()
        val hasCachedSections = cachedProfile != null && !cachedSections.isEmpty()

        // Unlike refreshProfile, this asks the service by handle and skips the equality check, so
        // every successful fetch rewrites the row and is flagged true.
        val response = safeCaller.safeApiCallOnScope(ioContext, true) {
            profileService.getProfileByHandle(handle)
        }
        val remoteProfile: Profile = when (response) {
            is ServiceSuccess -> response.data as Profile?
            is ErrorResponse2 -> return ErrorResponse2(response.code, message = response.message)
        } ?: return ErrorResponse2(1101)

        val saved: Boolean = followRepository.database.withTransaction {
            followRepository.replaceProfile(remoteProfile)
        }
        if (!saved) return ErrorResponse2(700)

        val storedProfile = followRepository.getProfile(remoteProfile.id)
        return if (storedProfile != null) ServiceSuccess(ProfileWrapper(storedProfile, true))
        else ErrorResponse2(1101)
    }

    suspend fun updateProfile(
        profile: Profile,
        backgroundImageCrop: ImageRef?,
        backgroundImageLocal: ImageRef?,
        fullName: String,
        tagLine: String,
        biography: String,
        categories: List<*>,
        isProfileBrand: Boolean
    ): ServiceResult {
        // Verification runs only for a non-brand profile that already has a handle, and a null
        // answer from verifyProfile means error 4002. Neither this call nor generateHandle goes
        // through safeCaller.
        val hasHandle = profile.handle.length > 0
        var errorCode = 0
        if (hasHandle && !isProfileBrand) {
            errorCode = if (profileService.verifyProfile(profile.id) == null) 4002 else 0
        }

        val generatedHandle: String?
        if (hasHandle || !isProfileBrand) {
            generatedHandle = null
        } else {
            val handleResult = profileService.generateHandle(profile.id)
            if (handleResult == null) {
                errorCode = 4001
                generatedHandle = null
            } else {
                generatedHandle = handleResult.handle as String?
            }
        }
        // A verification or generation error returns here, before any update or upload is sent.
        if (errorCode != 0) return ErrorResponse2(errorCode)

        // only the values that differ from the stored profile are sent
        val changedName = if (profile.name != fullName) fullName else null
        val handle = profile.handle
        // A brand profile sends its tagLine as the new handle only when the tagLine is non-blank
        // and different: handle "old" with tagLine "new" sends "new", and tagLine "  " sends null.
        // A non-brand profile with a blank handle sends "".
        val changedHandle =
            if (isProfileBrand && handle != tagLine && !tagLine.isBlank()) tagLine
            else if (!isProfileBrand && handle.isBlank()) ""
            else null
        // A changed bio that is now empty is sent as a single space; an unchanged bio sends null.
        val changedBio = if (profile.bio != biography) (if (biography.isEmpty()) " " else biography) else null
        val links = profile.socialLinkUrls
        // Links are sent unless categories holds the same entries as the stored links; order
        // does not matter.
        val changedLinks = if (links != null && links.toSet() == categories.toSet()) null else categories

        val updateResult = safeCaller.safeApiCallOnScope(ioContext, true) {
            profileService.updateProfile(
                profile.id, changedName, changedHandle, changedBio, changedLinks,
                backgroundImageCrop, backgroundImageLocal
            )
        }

        // These ids are filled inside the lambda below through captured variables, so they stay
        // null when that call fails.
        var uploadedAvatarId: String? = null
        var uploadedBackgroundId: String? = null
        // Images are uploaded only when at least one ref was given and the profile update
        // succeeded.
        if ((backgroundImageCrop != null || backgroundImageLocal != null) && updateResult is ServiceSuccess) {
            val uploadResult = safeCaller.safeApiCallOnScope(ioContext, true) {
                uploadedAvatarId = imageUrlOrNull(backgroundImageCrop)?.let { profileService.uploadImage(profile.id, it) }
                uploadedBackgroundId = imageUrlOrNull(backgroundImageLocal)?.let { profileService.uploadImage(profile.id, it) }
                // The lambda returns 0 as its success marker, so the check below treats any other
                // value as a failure.
                0
            }
            if (uploadResult.errorCode() != null || uploadResult.valueOrNull() != 0) {
                // The returned code is the wrapper's error code if there is one, else the non-zero
                // value, else 700.
                return ErrorResponse2(uploadResult.errorCode() ?: uploadResult.valueOrNull() as Int? ?: 700)
            }
        }

        // An update failure is returned here; the upload block above was already skipped for it.
        when (updateResult) {
            is ServiceSuccess -> Unit
            is ErrorResponse2 -> return ErrorResponse2(updateResult.code, message = updateResult.message)
        }

        var newAvatarImage = backgroundImageCrop
        var newBackgroundImage = backgroundImageLocal
        // Each uploaded id is resolved to a fresh ImageRef, falling back to the ref passed in when
        // getImage gives null. The outcome of this call is ignored, so a failure keeps the
        // passed-in refs.
        safeCaller.safeApiCallOnScope(ioContext, true) {
            uploadedAvatarId?.let { newAvatarImage = profileService.getImage(it) ?: backgroundImageCrop }
            uploadedBackgroundId?.let { newBackgroundImage = profileService.getImage(it) ?: backgroundImageLocal }
            Unit
        }

        // Uses the generated handle first, else the tagLine for a brand profile, else "".
        val newHandle = generatedHandle ?: if (isProfileBrand) tagLine else ""
        // The local copy takes all of the new values, not only the ones sent as changed above.
        val updatedProfile = profile.copy(
            name = fullName,
            handle = newHandle,
            image = newAvatarImage,
            bio = biography,
            background = newBackgroundImage,
            socialLinkUrls = categories
        )
        val saveResult = safeCaller.safeApiCallOnScope(ioContext, true) {
            saveProfile(updatedProfile)
        }
        // The database outcome is only logged or reported; the method returns ServiceSuccess with
        // the bare Profile either way, not a ProfileWrapper.
        if (saveResult is ServiceSuccess) {
            Log.d(ProfileRepository::class.java.simpleName, "profile updated in db: id=${profile.id}")
        } else if (saveResult is ErrorResponse2) {
            ErrorReporter.instance.logMessage(0, "failed to update profile in db: ${saveResult.message}", null)
        }
        return ServiceSuccess(updatedProfile)
    }

    /**
     * A missing row is inserted, and the first row id from the insert is returned. For an existing
     * row only the name column is written, and only when it differs, returning updateName's count
     * as a Long; otherwise 0.
     */
    suspend fun saveProfile(profile: Profile): Long {
        val entity = profileDao.getProfileById(profile.id)
        if (entity == null) {
            return profileDao.insert(profile.toEntity()).first()
        }
        return if (entity.name != profile.name) {
            // The cast to the implementation class is what gives access to updateName.
            val dao = profileDao as ProfileQueries_Impl
            dao.updateName(profile.id, profile.name).toLong()
        } else {
            0L
        }
    }

    /**
     * The local following state mirrors the server's answer: FOLLOWING after a successful follow,
     * NOT_FOLLOWING when the call fails.
     */
    suspend fun follow(profileId: String): ServiceResult {
        val response = safeCaller.safeApiCallOnScope(ioContext, true) {
            profileService.follow(profileId)
        }

        return when (response) {
            is ServiceSuccess -> {
                followRepository.updateFollowingState(profileId, FollowingState.FOLLOWING)
                ServiceSuccess(response.data)
            }
            is ErrorResponse2 -> {
                // A failed follow sets NOT_FOLLOWING locally whatever the state was before the
                // call.
                followRepository.updateFollowingState(profileId, FollowingState.NOT_FOLLOWING)
                ErrorResponse2(response.code, message = response.message)
            }
        }
    }

    /**
     * This mirrors follow in reverse: success stores NOT_FOLLOWING and failure stores FOLLOWING.
     */
    suspend fun unfollow(profileId: String): ServiceResult {
        val response = safeCaller.safeApiCallOnScope(ioContext, true) {
            profileService.unfollow(profileId)
        }

        return when (response) {
            is ServiceSuccess -> {
                followRepository.updateFollowingState(profileId, FollowingState.NOT_FOLLOWING)
                ServiceSuccess(response.data)
            }
            is ErrorResponse2 -> {
                followRepository.updateFollowingState(profileId, FollowingState.FOLLOWING)
                ErrorResponse2(response.code, message = response.message)
            }
        }
    }

    /** Adds a section titled [title] to the profile; the new SectionModel on success. */
    suspend fun createSection(profileId: String, title: String): ServiceResult =
        safeCaller.safeApiCallOnScope(ioContext, true) { profileService.createSection(profileId, title) }

    /** Renames the section; the title the server saved, or null when it failed. */
    suspend fun updateSectionTitle(sectionId: String, title: String): String? =
        safeCaller.safeApiCallOnScope(ioContext, true) { profileService.updateSection(sectionId, title) }.valueOrNull() as String?

    /** Deletes the section; true when the server deleted it. */
    suspend fun deleteSection(sectionId: String): Boolean =
        safeCaller.safeApiCallOnScope(ioContext, true) { profileService.deleteSection(sectionId) }.valueOrNull() == true

    /** Deletes the space on the server, then what the app keeps of it; true on success. */
    suspend fun deleteSpace(spaceId: String): ServiceResult = safeCaller.safeApiCallOnScope(ioContext, true) {
        // badgeParser.deleteSpace runs only when the server returns true, and that Boolean becomes
        // the wrapped value.
        profileService.deleteSpace(spaceId).also { if (it) badgeParser.deleteSpace(spaceId) }
    }

    /**
     * This matches the handle column; LIMIT 1 returns at most one row
     * when handles repeat.
     */
    suspend fun queryProfileEntity(handle: String): Profile? {
        // This reads the row by hand with Room's query helpers, using the implementation's db
        // field, instead of calling a DAO method.
        val dao = profileDao as ProfileQueries_Impl
        val sql = "SELECT * FROM profiles_table WHERE handle = ? LIMIT 1"
        // A statement with one argument slot is taken from Room's pool and must be released;
        // bindString uses 1-based positions.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 1).apply {
            bindString(1, handle)
        }
        val db = dao.db
        // Room's assertNotMainThread throws when this runs on the main thread, so callers must
        // already be on a background dispatcher.
        db.assertNotMainThread()
        val _cursor: Cursor = query(db, _statement, false, null)
        var _result: ProfileEntity? = null
        try {
            // getColumnIndexOrThrow throws when a column is missing from the table, before any row
            // is read; the finally block still closes the cursor.
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfHandle: Int = getColumnIndexOrThrow(_cursor, "handle")
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfBio: Int = getColumnIndexOrThrow(_cursor, "bio")
            val _cursorIndexOfSocialLinkUrls: Int = getColumnIndexOrThrow(_cursor, "socialLinkUrls")
            val _cursorIndexOfUncategorisedCollectionsUrl: Int =
                getColumnIndexOrThrow(_cursor, "uncategorisedCollectionsUrl")
            val _cursorIndexOfFollowing: Int = getColumnIndexOrThrow(_cursor, "following")
            val _cursorIndexOfFollowerCount: Int = getColumnIndexOrThrow(_cursor, "followerCount")
            val _cursorIndexOfFollowingCount: Int = getColumnIndexOrThrow(_cursor, "followingCount")
            val _cursorIndexOfVerified: Int = getColumnIndexOrThrow(_cursor, "verified")
            val _cursorIndexOfBadges: Int = getColumnIndexOrThrow(_cursor, "badges")
            val _cursorIndexOfContentType: Int = getColumnIndexOrThrow(_cursor, "contentType")
            val _cursorIndexOfAvatarImageUrl: Int = getColumnIndexOrThrow(_cursor, "avatarImage_url")
            val _cursorIndexOfAvatarImageIsDefault: Int =
                getColumnIndexOrThrow(_cursor, "avatarImage_isDefault")
            val _cursorIndexOfAvatarImageWidth: Int = getColumnIndexOrThrow(_cursor, "avatarImage_width")
            val _cursorIndexOfAvatarImageHeight: Int = getColumnIndexOrThrow(_cursor, "avatarImage_height")
            val _cursorIndexOfAvatarImageId: Int = getColumnIndexOrThrow(_cursor, "avatarImage_id")
            val _cursorIndexOfAvatarImageBlurHash: Int =
                getColumnIndexOrThrow(_cursor, "avatarImage_blurHash")
            val _cursorIndexOfAvatarImageCanvaId: Int =
                getColumnIndexOrThrow(_cursor, "avatarImage_canvaId")
            val _cursorIndexOfBackgroundImageUrl: Int =
                getColumnIndexOrThrow(_cursor, "backgroundImage_url")
            val _cursorIndexOfBackgroundImageIsDefault: Int =
                getColumnIndexOrThrow(_cursor, "backgroundImage_isDefault")
            val _cursorIndexOfBackgroundImageWidth: Int =
                getColumnIndexOrThrow(_cursor, "backgroundImage_width")
            val _cursorIndexOfBackgroundImageHeight: Int =
                getColumnIndexOrThrow(_cursor, "backgroundImage_height")
            val _cursorIndexOfBackgroundImageId: Int =
                getColumnIndexOrThrow(_cursor, "backgroundImage_id")
            val _cursorIndexOfBackgroundImageBlurHash: Int =
                getColumnIndexOrThrow(_cursor, "backgroundImage_blurHash")
            val _cursorIndexOfBackgroundImageCanvaId: Int =
                getColumnIndexOrThrow(_cursor, "backgroundImage_canvaId")
            // With no matching row, _result stays null and attachSections returns null.
            if (_cursor.moveToFirst()) {
                val _tmpName: String
                _tmpName = _cursor.getString(_cursorIndexOfName)
                val _tmpHandle: String
                _tmpHandle = _cursor.getString(_cursorIndexOfHandle)
                val _tmpId: String
                _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmpBio: String
                _tmpBio = _cursor.getString(_cursorIndexOfBio)
                val _tmpAvatarImage: ImageRef?
                val _tmpAvatarImage_url = _cursor.getString(_cursorIndexOfAvatarImageUrl)
                val _tmpAvatarImage_isDefault: Boolean
                // isDefault is read with getInt, and any non-zero value means true.
                _tmpAvatarImage_isDefault = _cursor.getInt(_cursorIndexOfAvatarImageIsDefault) != 0
                val _tmpAvatarImage_width: Int?
                if (_cursor.isNull(_cursorIndexOfAvatarImageWidth)) {
                    _tmpAvatarImage_width = null
                } else {
                    _tmpAvatarImage_width = _cursor.getInt(_cursorIndexOfAvatarImageWidth)
                }
                val _tmpAvatarImage_height: Int?
                if (_cursor.isNull(_cursorIndexOfAvatarImageHeight)) {
                    _tmpAvatarImage_height = null
                } else {
                    _tmpAvatarImage_height = _cursor.getInt(_cursorIndexOfAvatarImageHeight)
                }
                val _tmpAvatarImage_id: String?
                _tmpAvatarImage_id = _cursor.getString(_cursorIndexOfAvatarImageId)
                val _tmpAvatarImage_blurHash: String?
                if (_cursor.isNull(_cursorIndexOfAvatarImageBlurHash)) {
                    _tmpAvatarImage_blurHash = null
                } else {
                    _tmpAvatarImage_blurHash = _cursor.getString(_cursorIndexOfAvatarImageBlurHash)
                }
                val _tmpAvatarImage_canvaId: String?
                if (_cursor.isNull(_cursorIndexOfAvatarImageCanvaId)) {
                    _tmpAvatarImage_canvaId = null
                } else {
                    _tmpAvatarImage_canvaId = _cursor.getString(_cursorIndexOfAvatarImageCanvaId)
                }
                // The embedded avatar is null only when all seven of its columns are NULL; one
                // non-null column is enough to build an ImageRef, with the NULL columns turned
                // into nulls or false.
                if (_cursor.isNull(_cursorIndexOfAvatarImageUrl) && _cursor.isNull(_cursorIndexOfAvatarImageIsDefault) && _cursor.isNull(
                        _cursorIndexOfAvatarImageWidth
                    ) && _cursor.isNull(_cursorIndexOfAvatarImageHeight) && _cursor.isNull(
                        _cursorIndexOfAvatarImageId
                    ) && _cursor.isNull(_cursorIndexOfAvatarImageBlurHash) && _cursor.isNull(
                        _cursorIndexOfAvatarImageCanvaId)) {
                    _tmpAvatarImage = null
                } else {
                    _tmpAvatarImage = ImageRef(
                        _tmpAvatarImage_url, _tmpAvatarImage_isDefault, _tmpAvatarImage_width,
                        _tmpAvatarImage_height, _tmpAvatarImage_id, _tmpAvatarImage_blurHash,
                        _tmpAvatarImage_canvaId
                    )
                }

                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfSocialLinkUrls)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSocialLinkUrls)
                }
                // The stored string is passed to splitList as is, null included, to rebuild the
                // list.
                val _tmpSocialLinkUrls = splitList(_tmp)
                val _tmpUncategorisedCollectionsUrl: String?
                if (_cursor.isNull(_cursorIndexOfUncategorisedCollectionsUrl)) {
                    _tmpUncategorisedCollectionsUrl = null
                } else {
                    _tmpUncategorisedCollectionsUrl =
                        _cursor.getString(_cursorIndexOfUncategorisedCollectionsUrl)
                }
                val _tmpFollowing: FollowingState
                val _tmp_1: String
                _tmp_1 = _cursor.getString(_cursorIndexOfFollowing)
                // FollowingState.valueOf throws IllegalArgumentException for a stored name that
                // matches no constant, and that exception leaves this method.
                _tmpFollowing = FollowingState.valueOf(_tmp_1)
                val _tmpFollowerCount: Int
                _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount)
                val _tmpFollowingCount: Int
                _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount)
                val _tmpVerified: Boolean?
                val _tmp_2: Int?
                if (_cursor.isNull(_cursorIndexOfVerified)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfVerified)
                }
                // Verified has three states: NULL stays null, 0 gives false, and any other integer
                // gives true.
                _tmpVerified = _tmp_2?.let { it != 0 }
                val _tmp_5: String?
                if (_cursor.isNull(_cursorIndexOfBadges)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfBadges)
                }
                val _tmpBadges = splitList(_tmp_5)
                val _tmpContentType: SpaceKind?
                val _tmp_6: String?
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfContentType)
                }
                // A NULL content type stays null; any other string must match a SpaceKind constant
                // or valueOf throws.
                _tmpContentType = _tmp_6?.let(SpaceKind::valueOf)
                val _tmpBackgroundImage: ImageRef?
                if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl) && _cursor.isNull(
                        _cursorIndexOfBackgroundImageIsDefault
                    ) && _cursor.isNull(_cursorIndexOfBackgroundImageWidth) && _cursor.isNull(
                        _cursorIndexOfBackgroundImageHeight
                    ) && _cursor.isNull(_cursorIndexOfBackgroundImageId) && _cursor.isNull(
                        _cursorIndexOfBackgroundImageBlurHash
                    ) && _cursor.isNull(_cursorIndexOfBackgroundImageCanvaId)
                ) {
                    _tmpBackgroundImage = null
                } else {
                    // The background image follows the same all-NULL rule as the avatar but reads
                    // each column inline.
                    _tmpBackgroundImage = ImageRef(
                        _cursor.getString(_cursorIndexOfBackgroundImageUrl),
                        _cursor.getInt(_cursorIndexOfBackgroundImageIsDefault) != 0,
                        if (_cursor.isNull(_cursorIndexOfBackgroundImageWidth)) null
                        else _cursor.getInt(_cursorIndexOfBackgroundImageWidth),
                        if (_cursor.isNull(_cursorIndexOfBackgroundImageHeight)) null
                        else _cursor.getInt(_cursorIndexOfBackgroundImageHeight),
                        _cursor.getString(_cursorIndexOfBackgroundImageId),
                        if (_cursor.isNull(_cursorIndexOfBackgroundImageBlurHash)) null
                        else _cursor.getString(_cursorIndexOfBackgroundImageBlurHash),
                        if (_cursor.isNull(_cursorIndexOfBackgroundImageCanvaId)) null
                        else _cursor.getString(_cursorIndexOfBackgroundImageCanvaId)
                    )
                }
                _result = ProfileEntity(
                    name = _tmpName,
                    handle = _tmpHandle,
                    id = _tmpId,
                    image = _tmpAvatarImage,
                    bio = _tmpBio,
                    background = _tmpBackgroundImage,
                    socialLinkUrls = _tmpSocialLinkUrls,
                    uncategorisedCollectionsUrl = _tmpUncategorisedCollectionsUrl,
                    following = _tmpFollowing,
                    followerCount = _tmpFollowerCount,
                    followingCount = _tmpFollowingCount,
                    verified = _tmpVerified,
                    badges = _tmpBadges,
                    contentType = _tmpContentType
                )
            }
        } finally {
            // The cursor is closed and the statement returned to the pool on every exit, including
            // a throw from valueOf or getColumnIndexOrThrow.
            _cursor.close()
            _statement.release()
        }
        // Sections are joined by the row's id, so a profile found by handle still gets its
        // sections.
        return attachSections(_result)
    }

    /** Puts the collection [collectionId] last in the section [sectionId] (the server takes it out of its other section); true on success. */
    suspend fun moveToSection(sectionId: String, collectionId: String): Boolean = safeCaller.safeApiCallOnScope(ioContext, true) {
        // The section's current children are fetched through the Apollo client, with
        // Optional.present(100) passed as the query's second argument; the new order is built only
        // from the page that comes back.
        val page = profileService.source.client.query(FetchCollectionQuery(sectionId, com.apollographql.apollo3.api.Optional.present(100))).execute().data?.result?.children
        // The moved id is taken out and appended last: ["c1","c2","c3"] moving "c2" gives
        // ["c1","c3","c2"], and moving "c9" gives ["c1","c2","c3","c9"]. The result counts as true
        // only when reorderSection returns true inside the safe call.
        reorderSection(sectionId, page?.edges.orEmpty().mapNotNull { it?.node?.collection?.id }.minus(collectionId) + collectionId)
    }.valueOrNull() == true

    /** The section [sectionId]'s collections, on the server, in the order [collectionIds]. */
    suspend fun reorderSection(sectionId: String, collectionIds: List<String>): Boolean =
        profileService.source.client.mutation(ReorderProfileSectionMutation(sectionId, collectionIds)).execute().dataAssertNoErrors.updateProfileSection != null
}
