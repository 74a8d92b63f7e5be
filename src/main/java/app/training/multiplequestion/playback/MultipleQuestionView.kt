/*
 * Contract the presenter drives: it shows the item and its results, reflects the play state, shows
 * loading, the tutorial and voice controls, and reacts to playback ending or a forced finish.
 */
package app.training.multiplequestion.playback

import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.result.MultipleQuestionTrainingSubItemResultViewModel

interface MultipleQuestionView: ActivityContextProvider {

    fun showTrainingItem(trainingItem: TrainingItemDescriptor<MonologueId>)
    fun showResults(
            selectedIndex: Int,
            viewModels: List<MultipleQuestionTrainingSubItemResultViewModel>)


    fun setPlayState(state: PlayState)
    fun onPlaybackEnded()

    fun requestForceFinish()

    fun showLoading()
    fun hideLoading()
    fun showTutorial()
    fun showVoiceControls()

    /**
     * Two states, for playing and paused audio.
     */
    enum class PlayState {
        Playing,
        Pausing
    }

}
