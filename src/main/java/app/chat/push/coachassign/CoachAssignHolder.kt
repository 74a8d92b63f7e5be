/*
 * Holds the Application and ActivityTarget with a mutable CoachAssignCallbacks slot that stays
 * null until it is assigned.
 */
package app.chat.push.coachassign

import android.app.Application
import app.flavor.ActivityTarget

class CoachAssignHolder(
    val application: Application,
    val appActivityProvider: ActivityTarget
) {
    var callbacks: CoachAssignCallbacks? = null
}
