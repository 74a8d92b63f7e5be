/*
 * Declares one navigation callback for each homework screen, and each callback receives the
 * activity or fragment that asks to move. Because it extends ScreenEvent, an implementation can be
 * passed along wherever screen events are expected.
 */
package app.homework.navigation

import app.ui.event.ScreenEvent
import jp.prideno.ecp.android.traininghomework.ui.HomeworkFragment
import jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListFragment
import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerFragment
import jp.prideno.ecp.android.traininghomework.ui.primary.PrimaryHomeworkFragment
import jp.prideno.ecp.android.traininghomework.ui.summaryList.HomeworkSummaryListFragment
import jp.prideno.ecp.android.traininghomework.ui.trainings.HomeworkTrainingListActivity
import jp.prideno.ecp.android.traininghomework.ui.trainings.HomeworkTrainingListFragment

interface HomeworkNavigator : ScreenEvent {
    /**
     * This is the only callback that takes an activity. All the others take fragments.
     */
    fun navigateToTrainingList(activity: HomeworkTrainingListActivity)

    fun navigateToPager(fragment: HomeworkPagerFragment)

    fun navigateToPrimary(fragment: PrimaryHomeworkFragment)

    fun navigateToHomework(fragment: HomeworkFragment)

    fun navigateToTrainingListFragment(fragment: HomeworkTrainingListFragment)

    fun navigateToLessonList(fragment: HomeworkLessonListFragment)

    fun navigateToSummaryList(fragment: HomeworkSummaryListFragment)
}
