/*
 * As activity lifecycle callbacks, it sends each newly created TrainingActivity to the lesson list
 * and finishes it, until a non-training activity is created; that switches it off for good.
 */
package training.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.flavor.Navigator
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity

class TrainingActivityFinisher(private val externalScreenTransition: Navigator) : Application.ActivityLifecycleCallbacks {

    /**
     * Only ever goes from true to false, never back.
     */
    private var active: Boolean = true

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        if (!active || activity !is TrainingActivity) {
            active = false
            return
        }

        // Opens the list with the application context before the activity is finished.
        externalScreenTransition.openLessonList(activity.applicationContext)
        activity.finish()
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
