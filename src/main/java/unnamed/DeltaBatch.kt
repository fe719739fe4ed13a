package unnamed

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.telsavia.commons.data.TextDelta

/**
 * A note's rich text as the editor hands it over: its text deltas in order. Two batches are equal
 * when their deltas are; the JSON form is the editor's {"ops": [...]}, which TextDeltaParser reads back.
 */
data class DeltaBatch(@SerializedName("ops") val deltas: List<TextDelta>) {
    fun toJson(): String = Gson().toJson(this)
}
