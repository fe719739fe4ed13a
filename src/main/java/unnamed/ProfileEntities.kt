package unnamed

import com.telsavia.commons.data.Profile
import com.telsavia.database.profiles.ProfileEntity

/** The row a profile is stored as (ProfileEntity.toProfile reads it back); sections are stored apart. */
@Suppress("UNCHECKED_CAST")
fun Profile.toEntity(): ProfileEntity = ProfileEntity(
    name = name, handle = handle, id = id, image = image, bio = bio, background = background,
    socialLinkUrls = socialLinkUrls?.map { (it as? UserBadge)?.url ?: it.toString() }, uncategorisedCollectionsUrl = uncategorisedCollectionsUrl,
    following = following, followerCount = followerCount, followingCount = followingCount, verified = verified,
    badges = badges as List<String>?, contentType = contentType,
)
