/*
 * Screen contract that the presenter and its callbacks drive: item binding, mode layouts, phase
 * and playback state, progress and answer feedback.
 */
package app.training.spell.playback

import app.ui.base2.ActivityContextProvider
import lesson.choice.ChoiceMode

interface SpellPlaybackView : ActivityContextProvider {

    fun showChoiceMode(mode: ChoiceMode)

    fun showFirstModeLayout()

    fun clearFeedback()

    fun showItem(item: IxdeTroItemViewModel)

    fun showFirstModeControls()

    fun setPlaybackState(state: PlaybackState)

    fun setStartPhase(phase: StartPhase)

    fun showDirective(directive: String)

    fun hideContent()

    fun finishItemForce()

    fun showLimit(limitMillis: Long)

    fun showSecondModeControls()

    fun updateProgress(millis: Long)

    fun showSecondModeLayout()

    fun showCorrect()

    fun showIncorrect()

    fun showRetry()

    fun finishItem()

    fun onAnswerSubmitted()

    fun disableChoices()

    fun showSkippedAnswer()

    fun bindItem(item: IxdeTroItemViewModel)

    /**
     * Defaults to requireActivity(); the presenter shows its dialogs on this activity.
     */
    val activity2: android.app.Activity get() = requireActivity()

    /**
     * Standby is set when an item is bound; Start is set when startTrainingItem begins playback.
     */
    enum class StartPhase {
        Standby,
        Start,
    }

    /**
     * Pausing is shown while waiting to start; Playing is shown when the audio starts.
     */
    enum class PlaybackState {
        Playing,
        Pausing,
    }
}
