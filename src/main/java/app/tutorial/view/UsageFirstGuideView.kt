/*
 * First-use guide screen contract: an activity context plus a close request.
 */
package app.tutorial.view

import app.ui.base2.ActivityContextProvider

interface UsageFirstGuideView : ActivityContextProvider {
    fun close()
}
