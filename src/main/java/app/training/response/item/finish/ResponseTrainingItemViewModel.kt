/*
 * Holds the data the view needs to show one response item; PlayResponseItemHandler builds it.
 */
package app.training.response.item.finish

import app.ui.base2.BaseScreenHelper
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.choice.ChoiceViewModel
import lesson.response.item.ResponseItemId

data class ResponseTrainingItemViewModel(
    val responseTrainingItemId: ResponseItemId,
    val directive: String,
    val limitMills: Long,
    @JvmField val soundPath: String,
    @JvmField val soundPathFast: String?,
    @JvmField val soundPathSlow: String?,
    val choiceViewModels: List<ChoiceViewModel>,
) : BaseScreenHelper()
