/*
 * Function object that forwards each clicked homework id to the view model's onClickItem, so it
 * can be passed wherever a (HomeworkId) -> Unit is expected.
 */
package app.homework.summary

import homework.course.HomeworkId
import jp.prideno.ecp.android.traininghomework.ui.summaryList.HomeworkSummaryListViewModel

internal class OnClickItemReference(private val model: HomeworkSummaryListViewModel) :
        (HomeworkId) -> Unit {
    override fun invoke(id: HomeworkId) {
        model.onClickItem(id)
    }
}
