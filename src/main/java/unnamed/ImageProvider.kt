package unnamed

import com.telsavia.telsavia.data.Image

/**
 * Gives the generated default images of a profile being edited (ProfileEditImpl): an avatar made
 * from the profile's name, and a background.
 */
interface ImageProvider {
    fun createDefaultAvatar(name: String): Image

    fun createDefaultBackground(): Image
}
