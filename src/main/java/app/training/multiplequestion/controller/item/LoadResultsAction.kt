/*
 * Builds the per-sub-item result list for a finished multiple-question item and hands it to the
 * view. It resumes the pause tracker and reads sub-items and their records from the presenter's
 * current play use case. It joins each sub-item, by sub-item id, with its answer in the given item
 * result and with its view model. The list keeps the use case's sub-item order and is shown
 * together with the presenter's nullable voice state view model.
 */
package app.training.multiplequestion.controller.item

import app.language.learning.core.study.training.result.data.model.record.kind.multiplequestion.model.subitem.result.MultipleQuestionTrainingSubItemId
import app.training.multiplechoice.item.MultipleQuestionTrainingItem
import app.training.pause.PauseDurationPausable
import app.seldarix.multiplequestion.subitem.SubItemViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.result.MultipleQuestionTrainingSubItemResultViewModel
import lesson.result.multiplequestion.MultipleQuestionTrainingSubItemResultId

class LoadResultsAction(private val tracker: PauseDurationPausable, private val presenter: VoicePlaybackPresenter, private val subItemViewModels: List<SubItemViewModel>, private val itemResult: MultipleQuestionTrainingItem) : Function0<Unit?> {
    
    override fun invoke(): Unit? {
        // The pause-duration tracker is resumed first, whether or not any result survives the
        // filtering below.
        tracker.resume()
        val subItems = presenter.playMultipleQuestionItemUseCase.getSubItems()
        // A missing record does not drop a sub-item; isReview then depends only on the answered
        // flag. For example, answered=false gives isReview=true, answered=true with no record
        // gives false, and with a record its reviewState.isReview decides. The selected choice is
        // the one whose choiceId equals the stored selection, and the correct one is the first
        // choice flagged isCorrect.
        val records = presenter.playMultipleQuestionItemUseCase.getSubItemRecords()
        // Sub-items without an answer, a view model or matching choices are left out
        val results = subItems.mapNotNull { subItem ->
            itemResult.subItems[subItem.id]?.let { subItemResult ->
                subItemViewModels.firstOrNull { it.subItemId == subItem.id }?.let { subItemViewModel ->
                    subItemViewModel.choiceViewModels?.let { choices ->
                        choices.firstOrNull { it.choiceId == subItemResult.selected }?.let { selectedChoice ->
                            choices.firstOrNull { it.isCorrect }?.let { correctChoice ->
                            records.firstOrNull { it.subItemId == subItem.id }.let { record ->
                                MultipleQuestionTrainingSubItemResultViewModel(
                                    multipleQuestionTrainingSubItemResultId = MultipleQuestionTrainingSubItemResultId(subItemResult.id.rawValue),
                                    multipleQuestionTrainingSubItemId = MultipleQuestionTrainingSubItemId(subItem.id.rawValue),
                                    sentenceEn = subItem.sentenceEn,
                                    sentenceJa = subItem.sentenceJa,
                                    commentary = null,
                                    selected = selectedChoice,
                                    correct = correctChoice,
                                    isCorrect = subItemResult.answered,
                                    isReview = !subItemResult.answered || record?.reviewState?.isReview ?: false,
                                    choices = choices
                                )
                            }
                        }
                    }
                }
            }
        }
        }
        return presenter.view.showResults(results, presenter.voiceStateViewModel)
    }
}
