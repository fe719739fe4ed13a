package unnamed

class SpaceRepository(
    val profileMapper: ProfileMapper,
    val gateResponse: ResponseSession,
    val spaces: Marker2,
) : PreferenceRemote {

    override suspend fun findSpaceWithProfile(s: String): AccountEntry? {
        val spaceQuery = SpaceQuery(s)
        val response = ApiCall(gateResponse, spaceQuery).execute()
        val activeSpace = (spaces as ProfileSource).getActiveSpace()
        val space = response.data?.spaces?.entry?.detail?.space
        // Both an active space and a returned space are required. userId comes from the active
        // space.
        val account = if (activeSpace != null && space != null) {
            val spaceSettings = space.avatar
            val spaceAvatar = ImageMapper.Companion.toImageInfo(image = spaceSettings?.serverImage)
            val spacePermissions = MediaUtils.toPermissions(data = space.permissions?.data)
            val spaceDescription = space.description?.text
            Account2(
                spaceId = space.id,
                name = space.name,
                handle = space.handle,
                avatar = spaceAvatar,
                description = spaceDescription ?: "",
                contentType = ContentType.SPACE,
                userId = activeSpace.id,
                permissions = spacePermissions
            )
        } else {
            null
        }
        val profile = run {
            val profileData = space?.profileRelation?.profile
            profileMapper.toProfile(profileData)
        }
        // Returns null unless both the account and the profile are present.
        return if (account != null && profile != null) {
            AccountEntry(account = account, profile = profile)
        } else {
            null
        }
    }

    override suspend fun updateSpaceWithModel(spaceData: String, spaceId: String): Any? {
        val mutation = CreateSpaceMutation(spaceData, Id_List.of(spaceId))
        val response = ApiCall(gateResponse, mutation).execute()
        val activeSpace = (spaces as ProfileSource).getActiveSpace()
        // The mutation has already run, so it is sent even when null is returned here.
        return if (activeSpace != null) {
            val group = response.data?.mutationResult?.payload?.group
            MediaUtils.toGroupInfo(group, activeSpace.id)
        } else {
            null
        }
    }

}
