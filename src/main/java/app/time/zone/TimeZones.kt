/*
 * Holds shared ZoneId constants for Tokyo and UTC, plus a lookup of the device's current default
 * zone.
 */
package app.time.zone

import java.time.ZoneId
import java.time.ZoneOffset

object TimeZones {

    val TOKYO: ZoneId = ZoneId.of("Asia/Tokyo")
    val UTC: ZoneId = ZoneOffset.UTC

    @JvmStatic
    fun getSystemZone(): ZoneId {
        return ZoneId.systemDefault()
    }
}
