/*
 * Contract for a tutorial dialog that exposes an activity context and can be dismissed.
 */
package app.spell.start.tutorial.listeners

import app.ui.base2.ActivityContextProvider

interface TutorialDialogController : ActivityContextProvider {
    fun dismiss()
}
