/*
 * Applies settings received from a peer to a connection. Under the writer lock and then the state
 * lock it builds the effective settings, stores them, queues a SettingsTask and hands them to the
 * writer. Only after both locks are released does it shift each open stream's window by the change
 * in the window value.
 */
package unnamed

import java.io.IOException

class SettingsUpdateTask(
	name: String,
	private val connection: Connection,
	private val peerSettings: SlotArray
) : QueueItem(name, true) {

	private val mergeWithDefaults = false

	override fun applySettings(): Long {
		val connection = connection
		val newSettings = peerSettings
		val mergeWithDefaults = mergeWithDefaults

		val item = CollectionResult()
		var deltaWindowSize = 0L
		var toNotify: Array<Stream>? = null
		synchronized(connection.state.writer) {
			synchronized(connection.state) {
				val oldSettings = connection.state.peerSettings
				if (!mergeWithDefaults) {
					val preferences = SlotArray()
					preferences.copyFrom(oldSettings)
					preferences.copyFrom(newSettings)
					item.settings = preferences
				} else {
					item.settings = newSettings
				}

				// For example, an old value of 65535 and a new value of 100000 give a delta of
				// 34465, which is added to every stream's window below. A negative delta shrinks
				// the windows without waking any waiter.
				deltaWindowSize = item.settings.getValueOrDefault().toLong() - oldSettings.getValueOrDefault().toLong()
				toNotify = if (deltaWindowSize == 0L || connection.state.streams.isEmpty()) {
					null
				} else {
					connection.state.streams.values.toTypedArray()
				}

				connection.state.peerSettings = item.settings
				connection.state.settingsTaskQueue.schedule(
					SettingsTask(
						"${connection.state.name} onSettings", connection.state,
						item, 0
					), 0L
				)
			}
			try {
				connection.state.writer.applyPeerSettings(item.settings)
			} catch (ex: IOException) {
				// An I/O failure fails the connection instead of propagating, so the stream
				// windows below are still adjusted.
				connection.state.failConnection(ex)
			}
		}

		if (toNotify != null) {
			val streams = toNotify
			val count = streams.size
			for (index in 0 until count) {
				val stream = streams[index]
				// notifyAll needs this stream's own monitor, so each stream is locked in turn
				// rather than all at once.
				synchronized(stream as Any) {
					stream.window += deltaWindowSize.toLong()
					if (deltaWindowSize > 0L) {
						(stream as Object).notifyAll()
					}
				}
			}
		}
		return -1
	}
}
