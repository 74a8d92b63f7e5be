/*
 * Holds the playback action, model provider and UI scheduler, plus the view, view model and lesson
 * settings.
 */
package app.course.voicespeed

import app.flavor.ModelProvider
import lesson.type.LessonType
import app.training.playback.PlaybackAction
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel

class VoiceSpeedPresenter(
    val changeVoiceSpeedUseCase: PlaybackAction,
    val appFlavorProvider: ModelProvider,
    val uiScheduler: Scheduler,
) {

    /**
     * These lateinit fields throw if read before assignment; DismissAction reads view.
     */
    lateinit var view: VoiceSpeedView
    val disposables = CompositeDisposable()
    lateinit var viewModel: TrainingVoiceStateViewModel
    lateinit var settings: LessonType
}
