package unnamed

import com.telsavia.commons.utilities.EventLogEntry
import com.telsavia.telsavia.SaveActivity

internal suspend fun saveEventLog(saveActivity: SaveActivity) {
	val eventLogRepo = saveActivity.settings
	// The entry is read from the provider although the repository call takes no argument.
	val entry = saveActivity.loggerSettings.get() as EventLogEntry
	eventLogRepo.flush()
}
