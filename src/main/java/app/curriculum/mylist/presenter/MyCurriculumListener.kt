/*
 * Navigation and dialog hooks for the my-curriculum list, each given the list view as the activity
 * source.
 */
package app.curriculum.mylist.presenter

import app.course.model2.CourseId
import app.curriculum.CurriculumId

interface MyCurriculumListener {
    fun showAppealBanner(view: MyCurriculumListView)
    fun showCurriculumDetail(
        view: MyCurriculumListView,
        course: CourseId,
        curriculum: CurriculumId
    )
    fun showBuyDialog(view: MyCurriculumListView)
}
