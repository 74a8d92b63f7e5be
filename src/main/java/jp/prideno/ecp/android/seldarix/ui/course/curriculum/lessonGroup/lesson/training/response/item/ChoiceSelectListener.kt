/*
 * Handles a tap on one of the question's choices. It first detaches itself from the adapter so
 * only the first tap counts. It then stops the question stopwatch and submits the choice and
 * elapsed time to the play-item use case. Next it plays correct or incorrect feedback and releases
 * the question's timer, player and stopwatch. Finally it hands a result view model to the
 * fragment's showResult. All of this after the detach runs only when the question presenter has
 * both a current timer and a view model.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item

import app.ui.handler.StopwatchState
import app.preferences.sound.SoundEffect
import study.response.item.ResponseTrainingItem
import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecord as StudyRecord
import app.training.response.item.finish.view.ChoiceClickListener2
import app.training.response.item.finish.view.ChoiceListAdapter
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.choice.ChoiceViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.result.ResponseTrainingItemResultViewModel
import jp.prideno.ecp.android.seldarix.usecase.course.curriculum.lessonGroup.lesson.training.response.item.ItemAnswer

class ChoiceSelectListener(
    private val choiceListAdapter: ChoiceListAdapter,
    private val fragment: ResponseTrainingItemFragment
) : ChoiceClickListener2 {

    override fun onChoiceSelected(choiceViewModel: ChoiceViewModel) {
        // ignore further selections.
        choiceListAdapter.listener = null

        val choiceId = choiceViewModel.choiceId

        fragment.presenter.questionPresenter
            .also {
                it.currentTimer?.also { timer ->
                    val items = it.viewModel ?: return@also
                    // Assumes the timer's target is a StopwatchState; any other target throws
                    // ClassCastException here.
                    val currentStopwatch = timer.target as StopwatchState
                    // Stopped before reading accumulated, so the elapsed time sent with the answer
                    // no longer grows.
                    currentStopwatch.stop()

                    val trainingItem = it.playItemUseCase.answer(
                        ItemAnswer(
                            choiceId = choiceId,
                            elapsed = currentStopwatch.accumulated
                        )
                    )

                    // Fetched after answer() and may be null, which done() treats as not marked
                    // for review.
                    val studyRecord = it.playItemUseCase.currentRecord()

                    // isQuestionFirst serves as the correctness flag here: true leads to
                    // hideRecorder and the correct sound, and it is passed on as the result's
                    // first boolean.
                    if (trainingItem.isQuestionFirst) {
                        it.view.hideRecorder()
                        SoundEffect.Correct.play()

                    } else {
                        it.view.showChoices()
                        SoundEffect.Incorrect.play()
                    }

                    it.releaseTimer()
                    it.releasePlayer()
                    it.releaseStopWatch()

                    it.view.showResult(
                        ResponseTrainingItemResultViewModel(
                            trainingItem.trainingItemId,
                            it.trainingIndex,
                            trainingItem.isQuestionFirst,
                            trainingItem.sentenceEn,
                            trainingItem.sentenceJa,
                            trainingItem.soundPath,
                            trainingItem.romanization,
                            trainingItem.translation,
                            trainingItem.hint,
                            items.choiceViewModels,
                            done(studyRecord, trainingItem)
                        )
                    )
                }
            }
    }

    // Whether the review checkbox starts out checked.
    private fun done(studyRecord: StudyRecord?, trainingItem: ResponseTrainingItem): Boolean {
        // `?:` binds tighter than `||`, so this is (isReview ?: false) || !isQuestionFirst. For
        // example, a null record with isQuestionFirst false gives true, and isReview false with
        // isQuestionFirst true gives false.
        return studyRecord?.reviewState?.isReview ?: false || !trainingItem.isQuestionFirst
    }
}
