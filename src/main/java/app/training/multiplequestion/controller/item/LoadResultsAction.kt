package app.training.multiplequestion.controller.item

import app.training.multiplechoice.item.MultipleQuestionTrainingItem
import app.training.pause.PauseDurationPausable
import app.seldarix.multiplequestion.subitem.SubItemViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.result.MultipleQuestionTrainingSubItemResultViewModel

/**
 * Builds one result row per sub-item and passes them to the view. On duplicate ids or several
 * choices marked correct, the first match wins.
 */
class LoadResultsAction(private val tracker: PauseDurationPausable, private val presenter: VoicePlaybackPresenter, private val subItemViewModels: List<SubItemViewModel>, private val itemResult: MultipleQuestionTrainingItem) : Function0<Unit?> {
    
    override fun invoke(): Unit? {
        // Pause tracking is resumed before the results are built.
        tracker.resume()
        // Rows follow the order of the use case's sub-items, not the order of itemResult's map.
        val subItems = presenter.playMultipleQuestionItemUseCase.getSubItems()
        // A missing record does not drop the row; its review state then counts as false.
        val records = presenter.playMultipleQuestionItemUseCase.getSubItemRecords()
        // Sub-items without an answer, a view model or matching choices are left out
        val results = subItems.mapNotNull { subItem ->
            itemResult.subItems[subItem.conversationId]?.let { subItemResult ->
                subItemViewModels.firstOrNull { it.subItemId == subItem.conversationId }?.let { subItemViewModel ->
                    subItemViewModel.choiceViewModels?.let { choices ->
                        choices.firstOrNull { it.choiceId == subItemResult.selectedChoice }?.let { selectedChoice ->
                            choices.firstOrNull { it.isCorrect }?.let { correctChoice ->
                            records.firstOrNull { it.subItemId == subItem.conversationId }.let { record ->
                                MultipleQuestionTrainingSubItemResultViewModel(
                                    answerId = subItemResult.multipleQuestionTrainingSubItemId,
                                    subItemId = subItem.conversationId,
                                    text = subItem.sentenceEn,
                                    translatedText = subItem.sentenceJa,
                                    soundPath = subItem.soundPath,
                                    selectedChoice = selectedChoice,
                                    correctChoice = correctChoice,
                                    answered = subItemResult.answered,
                                    correct = !subItemResult.answered || record?.reviewState?.isReview ?: false,
                                    choices = choices
                                )
                            }
                        }
                    }
                }
            }
        }
        }
        // voiceStateViewModel is read from the presenter; this file's loader sets it only inside
        // its voice-path branch.
        return presenter.view.showResults(results, presenter.voiceStateViewModel)
    }
}
