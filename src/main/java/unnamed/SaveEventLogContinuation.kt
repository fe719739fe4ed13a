package unnamed

import com.telsavia.commons.utilities.EventLogEntry
import com.telsavia.telsavia.SaveActivity

private suspend fun saveEventLog(saveActivity: SaveActivity) {
	val eventLogRepo = saveActivity.eventLogRepo
	// The entry is read from the provider although the repository call takes no argument.
	val entry = saveActivity.lastEvent.get() as EventLogEntry
	eventLogRepo.save()
}
