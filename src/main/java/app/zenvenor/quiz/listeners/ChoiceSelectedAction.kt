/*
 * Reacts to a choice picked in a quiz sub item. When the view model has a quiz, the tapped choice
 * becomes the only selected one, and then the list, study record, page event, loading and progress
 * are updated in that order.
 */
package app.zenvenor.quiz.listeners

import app.skit.quiz.training.choice.ChoiceViewHolder.ChoiceItem
import app.skit.quiz.training.QuizSubItemHolder.Item as QuizItem
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizFragment

class ChoiceSelectedAction(private val fragment: ZenveNorTrainingItemQuizFragment) : Function2<QuizItem, ChoiceItem, Unit> {
    override fun invoke(subItem: QuizItem, selectedChoice: ChoiceItem) {
        fragment.viewModel.apply {
            val quiz = zenveNor
            // checkZenveNor runs before the null check, so it also receives a null quiz.
            checkNotNullOrShowError(quiz)
            quiz?.let {
                subItemsLd.value?.map {
                    if (it.id == subItem.id) {
                        val selectedId = selectedChoice.id
                        // With choices 1, 2 and 3 and choice 2 tapped, the flags become
                        // unselected, selected, unselected.
                        it.copy(choices = it.choices.map { choice ->
                            choice.copy(isSelected = choice.id == selectedId)
                        })
                    } else {
                        it
                    }
                }?.let { items ->
                    subItemsLd.value = items
                    // Here it is the quiz from the outer let; when subItemsLd holds no list, none
                    // of this block runs.
                    it.saveStudyRecord(subItem.id, selectedChoice.id)
                    pageEvent.emit()
                    loadingLd.value = it.isCompleted
                    progressLd.value = subItem.position
                }
            }
        }
    }
}
