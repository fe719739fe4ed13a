/*
 * Describes one contributor or pending invite, and works out which avatar, name and role to show
 * for them.
 */
package com.telsavia.telsavia.data

data class Contributor(
      var inviteId: String,
      val profile: Profile? = null,
      var email: String = "",
      var profileUrl: String = "",
      val isPendingInvite:Boolean = false,
      val isCurrentlyLoggedInUser:Boolean = false
                      )
{
	fun avatarToDisplay() : String
	{
		if (this.profile != null && this.profile.avatar != null)
		{
			// The result is an empty string whenever there is no avatar URL.
			return this.profile.avatar?.url ?: ""
		}
		return ""
	}
	fun nameToDisplay() : String
	{
		// The email is preferred over the profile name. A blank email with no profile gives an
		// empty string.
		if (this.email.isNotEmpty())
		{
			return this.email
		}
		else
		{
			return this.profile?.name ?: ""
		}
	}

	fun state() : State
	{
		// The logged-in user is checked first, so they show as ADMIN even when isPendingInvite is
		// also true.
		return if( isCurrentlyLoggedInUser )
			State.ADMIN
		else if( isPendingInvite )
			State.PENDING_INVITE
		else State.CONTRIBUTOR
	}

	enum class State() {
          		ADMIN,
          		PENDING_INVITE,
          		CONTRIBUTOR
          }
	}
