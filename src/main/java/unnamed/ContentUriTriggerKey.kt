/*
 * Value key pairing a content Uri with a descendants flag; two keys are equal only when both
 * fields match, and hashCode combines the same two fields.
 */
package unnamed

import android.net.Uri

class ContentUriTriggerKey (
    val triggerForDescendants: Boolean,
    val uri: Uri
) {


    override fun equals(other: Any?): Boolean {

        if (this === other)
            return true

        if (javaClass != other?.javaClass)
            return false

        other as ContentUriTriggerKey

        if (uri != other.uri)
            return false

        return triggerForDescendants == other.triggerForDescendants
    }


    override fun hashCode(): Int {

        var result = uri.hashCode()

        result = 31 * result + triggerForDescendants.hashCode()


        return result
    }

}
