/*
 * Fetches a profile's collections through the profile API, first passing both date bounds through
 * nonEmptyOrNull.
 */
package unnamed

import com.telsavia.commons.data.Profile

public suspend fun ProfileRepository.fetchCollectionSuspend(
  profile: Profile,
  fromDate: CoverImage2?,
  toDate: CoverImage2?,
  sortOrder: String,
  tags: List<String>?,
  searchQuery: String?,
  collaboratorId: String?,
): Any? {
  val profileApi = this.profileApi
  val notEmptyOrNull = this.nonEmptyOrNull(fromDate)
  val nonEmptyOrNull = this.nonEmptyOrNull(toDate)
  // Every filter other than the dates goes to the API unchanged, nulls included.
  return profileApi.fetchCollections(profile.id, notEmptyOrNull, nonEmptyOrNull, sortOrder,
      tags, searchQuery, collaboratorId)
}
