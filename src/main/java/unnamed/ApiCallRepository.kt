/*
 * Each method runs one ApiCall with its own query against the shared ResponseSession. It then
 * pulls a dto out of the response data and passes it to the single resultMapper to build the
 * ApiCallResult.
 */
package unnamed

internal class ApiCallRepository(
    private val api: ResponseSession,
) : ApiCallSource {

    private val resultMapper = ResultMapper(14)

    override suspend fun cropImage(mutationId: String, left: Int, top: Int, right: Int, bottom: Int): ApiCallResult {
        val result = ApiCall(
            apiClient = api,
            query = CropImageMutation(mutationId, left, top, right, bottom)
        ).execute()

        // If data, image or dto is absent, the safe calls yield null, and wrap receives null
        // instead of an exception being thrown; the other two methods do the same.
        val apiCallDto = result.data?.image?.dto

        return resultMapper.wrap(apiCallDto)
    }

    override suspend fun getBadge(id: String): ApiCallResult {
        val result = ApiCall(
            apiClient = api,
            query = BadgeRequest(id)
        ).execute()

        val earnedBadgeDto = result.data?.holder?.dto

        return resultMapper.wrap(earnedBadgeDto)
    }

    override suspend fun getProfileBadge(id: String): ApiCallResult {
        val result = ApiCall(
            apiClient = api,
            query = ProfileRequest(id)
        ).execute()

        val earnedBadgeDto = result.data?.badge?.dto

        return resultMapper.wrap(earnedBadgeDto)
    }
}
