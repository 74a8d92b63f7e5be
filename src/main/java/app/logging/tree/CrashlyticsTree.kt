/*
 * Forwards each Timber message text to Firebase Crashlytics logs and ignores the priority, tag and
 * throwable.
 */
package app.logging.tree

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        message ?: return
        FirebaseCrashlytics.getInstance().log(message)
    }
}
