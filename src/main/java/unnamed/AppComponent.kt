package unnamed

import com.telsavia.telsavia.data.Image

/**
 * The account side the edit screens hand their saved edits to (CopyAndResponseHandler's
 * additionalProcessing): a saved profile passes on its id, name and avatar.
 */
interface AppComponent {
    suspend fun updateProfile(id: String, name: String, avatar: Image)
}
