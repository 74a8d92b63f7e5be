/*
 * Callback that receives the ChoiceViewModel of the selected choice.
 */
package app.training.response.item.finish.view

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.choice.ChoiceViewModel

interface ChoiceClickListener2 {
    fun onChoiceSelected(viewModel: ChoiceViewModel)
}
