/*
 * Sets up the screen once the item use case has loaded, storing that use case and a fresh session
 * on the presenter. It shows the optional voice player, title, subtitle and description. From
 * which of those are present it picks tutorial, ready or completion states, then renders the
 * sub-items and either starts the item timer or schedules the item start. LoadResultsAction later
 * reads the use case and voice state view model left on the presenter.
 */
package app.training.multiplequestion.controller.item

import app.graphics.util.EnumTables
import app.training.pause.PauseDurationPausable
import app.seldarix.multiplequestion.subitem.SubItemViewModel
import app.ui.helpers.ViewHelpers
import app.course.lesson.item.multiplequestion.usecase.PlayItemUseCase
import jp.prideno.ecp.android.seldarix.infra.preference.course.curriculum.lessonGroup.lesson.training.multipleQuestion.tutorial.MultipleQuestionTrainingTutorialState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.choice.ChoiceViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel

class LoadTrainingAction(private val presenter: VoicePlaybackPresenter) : Function1<PlayItemUseCase, Unit> {

    override fun invoke(useCase: PlayItemUseCase): Unit {
        presenter.playMultipleQuestionItemUseCase = useCase
        val stopwatch = presenter.pauseDurationRecorderFactory.create()
        // Each load registers a new pausable in the presenter's resource pool and makes it the
        // current session state.
        val session = PauseDurationPausable(stopwatch).also { presenter.resourcePool.add(it) }
        presenter.sessionState = session
        val audioPath = useCase.getVoicePath()
        val title = useCase.getTitle()
        val subtitle = useCase.getSubtitle()
        val description = useCase.getDescription()

        // Voice setup happens only with a voice path: autoPlay is set on the presenter, and the
        // speed state is built from the training config type plus the normal, fast and slow paths.
        if (audioPath != null) {
            presenter.autoPlay = true
            val voiceSpeed = presenter.voiceStateUseCase.createState(
                presenter.trainingConfigType, audioPath,
                useCase.getFastVoicePath(), useCase.getSlowVoicePath()
            )
            val voiceVm = TrainingVoiceStateViewModel(
                voiceSpeed.speed,
                voiceSpeed.autoPlay,
                voiceSpeed.loop,
                voiceSpeed.voicePath,
                voiceSpeed.displayName,
                voiceSpeed.description
            )
            presenter.view.showVoiceState(voiceVm.currentSpeed)
            presenter.voiceStateViewModel = voiceVm
            presenter.view.showVoicePlayer()
        }
        if (title != null) {
            presenter.view.showTitle(title)
        }
        if (subtitle != null) {
            presenter.view.showSubtitle(subtitle)
        }
        if (description != null) {
            presenter.view.showDescription(description)
        }
        // showReady fires here only with audio plus some text; the audio-only case below calls it
        // only when skipping is allowed, so it never runs twice.
        if (audioPath != null && (title != null || subtitle != null || description != null)) {
            presenter.view.showReady()
        }
        // Example: audio only with skipAllowed shows tutorial and ready, and audio only without it
        // hides the tutorial. Any other mix goes to the else branch, which shows the tutorial when
        // no answering is needed or the stored preference is not SHOWN. valueOf throws if the
        // stored string names no enum constant.
        if (audioPath != null && title == null && subtitle == null && description == null) {
            if (presenter.skipAllowed) {
                presenter.view.showTutorial()
                presenter.view.showReady()
            } else {
                presenter.view.hideTutorial()
            }
        } else if (!presenter.needAnswering() ||
            MultipleQuestionTrainingTutorialState.valueOf(
                presenter.tutorialStatePreference.preferences.getString(
                    "multipleQuestionTutorialState_v2",
                    MultipleQuestionTrainingTutorialState.NOT_SHOWN.name
                )
            ) != MultipleQuestionTrainingTutorialState.SHOWN
        ) {
            presenter.view.showTutorial()
        }
        // Title alone, without audio, marks the item complete; this runs after the tutorial check
        // above.
        if (title != null && subtitle == null && description == null && audioPath == null) {
            presenter.view.showCompletion()
        }

        // Every choice view model starts with its last flag false; the list is also kept on the
        // presenter as pendingItems.
        val subItemViewModels = useCase.getSubItems().map { subItem ->
            SubItemViewModel(
                subItem.id,
                subItem.sentenceEn,
                subItem.choices.map { choice ->
                    ChoiceViewModel(
                        choice.id,
                        choice.sentenceEn,
                        choice.sentenceJa,
                        choice.isCorrect,
                        false
                    )
                }
            )
        }
        presenter.view.showSubItems(presenter.playCount, subItemViewModels)
        presenter.pendingItems = subItemViewModels
        presenter.view.showCourseName(useCase.getCourseName())
        presenter.view.setDuration(useCase.getDuration())

        // The timer starts directly only when answering is needed and the tutorial is already
        // SHOWN; otherwise the start is left to scheduleTrainingItemStart.
        if (presenter.needAnswering()) {
            val state = MultipleQuestionTrainingTutorialState.valueOf(
                presenter.tutorialStatePreference.preferences.getString(
                    "multipleQuestionTutorialState_v2",
                    MultipleQuestionTrainingTutorialState.NOT_SHOWN.name
                )
            )
            if (state == MultipleQuestionTrainingTutorialState.SHOWN) {
                presenter.view.setElapsedTime(useCase.getElapsedTime())
                presenter.view.startTimer()
            } else {
                presenter.scheduleTrainingItemStart()
            }
        } else {
            presenter.scheduleTrainingItemStart()
        }

        if (presenter.needAnswering()) {
            presenter.view.showTutorialHint()
        }
        return Unit
    }
}
