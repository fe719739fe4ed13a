/*
 * After a profile edit, passes the profile's id, name and avatar to the account component. It
 * produces a copy of the edited profile only when the response matches its id.
 */
package com.telsavia.telsavia.data

import unnamed.AppComponent

class ProfileEditAdapterFactory : CopyAndResponseHandler<ProfileEditAdapter, String> {

    override suspend fun additionalProcessing(adapter: ProfileEditAdapter, accountManager: AppComponent) {
        adapter.adaptee.let { profile ->
            accountManager.updateProfile(profile.id, profile.name, profile.avatar)
        }
    }

    override fun convertResponse(original: ProfileEditAdapter, response: String): ProfileEditAdapter? {
        // A response different from the profile id yields null, so no copy is made.
        return if (original.identifier == response) {
            deepCopy(original)
        } else {
            null
        }
    }

    override fun deepCopy(original: ProfileEditAdapter): ProfileEditAdapter {
        // Wraps a new ProfileEditImpl built from the adaptee, rather than reusing the adaptee
        // object itself.
        val copy = ProfileEditImpl(original.adaptee)
        return ProfileEditAdapter(copy)
    }
}
