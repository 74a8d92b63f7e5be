/*
 * Data for one sub-item page: its identifier, the English question sentence, and the choice models
 * that ChoiceAdapter lists and whose isSelected flags it updates. The custom toString prints a
 * longer class name.
 */
package app.seldarix.multiplequestion.subitem

import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.ConversationId
import app.ui.base2.BaseScreenHelper
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.choice.ChoiceViewModel

data class SubItemViewModel(val subItemId: ConversationId,
                            val sentenceEn: String,
                            val choiceViewModels: List<ChoiceViewModel>
) : BaseScreenHelper() {

    override fun toString(): String {
        return "MultipleQuestionTrainingSubItemViewModel(subItemId=$subItemId, sentenceEn=$sentenceEn, " +
                "choiceViewModels=$choiceViewModels)"
    }
}
