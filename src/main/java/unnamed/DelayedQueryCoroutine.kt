/*
 * Waits 300 ms, then hands the text's string form to the owner's query listener; a null text
 * becomes "null".
 */
package unnamed

import android.text.Editable
import kotlinx.coroutines.delay

class DelayedQueryCoroutine (
    private val owner: QueryOwner,
    private val text: Editable?
) {

    suspend fun run() {

        // Debounce user input.
        delay(300)

        owner.queryListener.invoke(
            text.toString()
        )
    }

}
