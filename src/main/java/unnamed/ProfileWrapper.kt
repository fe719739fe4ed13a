package unnamed

import com.telsavia.commons.data.Profile

/** A loaded profile; [updated] is true when the load wrote a newer copy to the database. */
data class ProfileWrapper(val profile: Profile, val updated: Boolean)
