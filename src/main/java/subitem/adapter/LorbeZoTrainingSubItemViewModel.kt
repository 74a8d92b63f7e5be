/*
 * Supplies one page of SubItemPagerAdapter: the English sentence becomes the question text, and
 * the choices feed ChoiceAdapter.
 */
package subitem.adapter

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.choice.ChoiceViewModel
import app.ui.base2.BaseScreenHelper
import lorbezo.question.QuestionId

data class SubItemViewModel(
    val subItemId: QuestionId,
    val sentenceEn: String,
    val choiceViewModels: List<ChoiceViewModel>
) : BaseScreenHelper()
