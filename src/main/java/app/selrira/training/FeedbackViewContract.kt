/*
 * Operations the feedback presenter drives on its screen: progress, the sentence text, score, the
 * current index and the item to show, with activity context supplied through
 * ActivityContextProvider.
 */
package app.selrira.training

import app.training.sentence.SentenceId
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface FeedbackViewContract : ActivityContextProvider
{
    fun showProgress()
    fun dismissProgress()
    fun showSentence(sentence: String)
    fun setScore(score: Int)
    fun setCurrentIndex(index: Int)
    fun showItem(descriptor: TrainingItemDescriptor<SentenceId>, index: Int)
}
