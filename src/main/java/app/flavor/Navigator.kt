/*
 * Declares screen navigation. The open methods start a screen from the given context, while the
 * create methods only build and return an Intent, so the caller decides how to launch or share it.
 */
package app.flavor

import android.content.Context
import android.content.Intent

interface Navigator {
    fun openHome(context: Context)
    fun openSearch(context: Context)
    fun openSettings(context: Context)
    fun openHelp(context: Context)
    /**
     * Builds a share intent from the uid, title and body without launching anything.
     */
    fun createShareIntent(context: Context, uid: String, title: String, body: String): Intent
    fun openLogin(context: Context)
    fun openCourseList(context: Context)
    fun openLessonList(context: Context)
    fun createMainIntent(context: Context): Intent
    fun createCourseIntent(context: Context, appFlavor: String): Intent
    fun openResults(context: Context)
    fun openHistory(context: Context)
    fun openProgress(context: Context)
    fun openRanking(context: Context)
    fun openNotifications(context: Context)
    fun openPlayer(context: Context)
    fun createPlayerIntent(context: Context, title: String): Intent
    fun createHomeIntent(context: Context): Intent
    fun openAbout(context: Context)
}
