package unnamed

import com.telsavia.commons.data.Profile

/** A loaded profile; [updated] is true when the load wrote a newer copy to the database. */
data class ProfileWrapper(val profile: Profile, val updated: Boolean)

/** The converter the DI builds for each ProfileRepository; nothing in the app calls it. */
class ProfileConverter
