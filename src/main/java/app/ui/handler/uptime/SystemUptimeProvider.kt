package app.ui.handler.uptime

import android.os.SystemClock

/** Reads the device uptime that elapsed-time records are stamped with. */
class SystemUptimeProvider {
    /** Milliseconds since boot, not counting deep sleep. */
    fun getCurrentUptime(): Long = SystemClock.uptimeMillis()
}
