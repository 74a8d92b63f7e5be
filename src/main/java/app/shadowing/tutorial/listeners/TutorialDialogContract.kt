/*
 * Dialog side of the tutorial: can be dismissed and supplies activity context.
 */
package app.shadowing.tutorial.listeners

import app.ui.base2.ActivityContextProvider

interface TutorialDialogContract : ActivityContextProvider
{
    fun dismiss()
}
