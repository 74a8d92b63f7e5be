/*
 * Screen contract that the presenter's actions drive for one multiple-question training item.
 * LoadTrainingAction fills it with texts, voice player, tutorial state and sub-items, then starts
 * or defers the timer. LoadResultsAction later hands it the result list. Error actions take the
 * activity from ActivityContextProvider to show dialogs.
 */
package app.training.multiplequestion.controller.item

import app.ui.base2.ActivityContextProvider
import app.seldarix.multiplequestion.subitem.SubItemViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.result.MultipleQuestionTrainingSubItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import lesson.voice.SpeechSpeed

interface TrainingView : ActivityContextProvider {
    fun setDuration(itemDuration: Long)

    fun setElapsedTime(elapsedTime: Long)

    /**
     * ResetTimerAction calls this with 0.
     */
    fun resetTimer(elapsedTime: Long)

    fun startTimer()

    /**
     * Shows the item timer's remaining time in milliseconds; called on each tick.
     */
    fun updateItemTime(remainingMillis: Long)

    fun setPlayState(playState: PlayState)

    fun showVoiceMessage(voiceStateViewModel: TrainingVoiceStateViewModel)

    fun showTitle(title: String)

    fun showSubtitle(subtitle: String)

    fun showDescription(description: String)

    fun requestForceFinish()

    fun showVoiceState(currentSpeed: SpeechSpeed)

    fun showTutorial()

    fun hideTutorial()

    fun showCompletion()

    fun showReady()

    fun clearState()

    fun onPlaybackFinished()

    fun showVoicePlayer()

    /**
     * LoadTrainingAction passes the presenter's playCount together with freshly built view models.
     */
    fun showSubItems(
        playCount: Int,
        subItemViewModels: List<SubItemViewModel>
    )

    fun showTutorialHint()

    fun showResults(
        subItemsResults: List<MultipleQuestionTrainingSubItemResultViewModel>,
        voiceStateViewModel: TrainingVoiceStateViewModel?
    )

    fun setEnabledState(enabled: Boolean)

    fun setProgress(progress: Int)
    
    fun showCourseName(courseName: String)

    /** Closes the prereading hint. */
    fun dismissDialog()

    enum class PlayState {
        Playing, Pausing
    }


}
