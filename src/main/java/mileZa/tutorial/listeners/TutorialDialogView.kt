/*
 * Tutorial dialog view that provides an activity context and can be dismissed.
 */
package mileZa.tutorial.listeners

import app.ui.base2.ActivityContextProvider

interface TutorialDialogView: ActivityContextProvider{
    fun dismiss()
}
