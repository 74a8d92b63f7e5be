/*
 * Declares one callback, attachContext, which receives a Context.
 */
package app.chat.push.coachassign

import android.content.Context

interface CoachAssignCallbacks {
    fun attachContext(context: Context)
}
