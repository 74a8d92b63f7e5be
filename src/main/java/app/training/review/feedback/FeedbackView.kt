/*
 * Display contract for the feedback screen. The presenter and its callbacks push the title,
 * message, score, progress and current item into it, and the callbacks take the activity from it
 * for their dialogs.
 */
package app.training.review.feedback

import app.lesson.spell.item.SpellItemId
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface FeedbackView : ActivityContextProvider {

    fun showTitle(title: String)

    fun showEmptyState()

    fun showProgress()

    fun hideProgress()

    fun showMessage(messageId: String)

    fun setScore(score: Int)

    fun setProgress(curriculumItemRepetition: Int)

    fun showItem(item: TrainingItemDescriptor<SpellItemId>)

    enum class ItemKind {
        Item, Commentary, Unknown
    }
}
