package unnamed

import com.telsavia.telsavia.SaveActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Collects the save navigator's one-shot status for SaveActivity: a finished save closes the activity. */
class SaveInitializer(private val activity: SaveActivity) : FlowCollector<CameraState> {
    override suspend fun emit(value: CameraState) {
        if (value.get() == SaveStatus.SAVE_COMPLETE) withContext(Dispatchers.Main, SaveActivityFinisher(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
