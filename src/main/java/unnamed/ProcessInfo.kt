package unnamed

import android.os.Process

/** The process the app's code runs in, for the logs. */
object ProcessInfo {
    fun current(): Int = Process.myPid()
}
