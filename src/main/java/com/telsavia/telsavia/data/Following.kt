package com.telsavia.telsavia.data

/** State relating to whether the visiting user can follow/has followed the [Profile] on whose
 * profile page we are */
enum class Following
{
	/** Can't tell whether visiting user can follow/has followed the profile */
	UNKNOWN,

	/** We know that the visiting user is not following the profile */
	NOT_FOLLOWING,

	/** We know that the visiting user is following the profile */
	FOLLOWING,

	/** The profile on whose page we are is either the visiting user, or the page isn't a profile page */
	NOT_APPLICABLE
}
