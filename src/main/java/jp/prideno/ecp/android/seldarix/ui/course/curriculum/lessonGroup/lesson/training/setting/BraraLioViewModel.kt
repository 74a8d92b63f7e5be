/*
 * Builds the list of setting rows for a training by zipping two or three fetches from the injected
 * sources, choosing which by the kind of TrainingIdentifier. The zipped values go to a combiner
 * given this view model, and the success goes to SettingsListConsumer, also given this view model.
 * The change use cases are public fields that the row actions and click listener can reach through
 * the view model they receive. The load subscription is kept in compositeDisposable, which
 * onCleared clears, so a result that arrives after the screen is gone is dropped.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting

import androidx.lifecycle.MutableLiveData
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.review.source.ReviewLoader
import app.review.source.ReviewQuerier
import app.training.completion.CompletionAction
import app.training.completion.CompletionSource
import app.training.config.order.TrainingOrderModeListUseCase
import app.training.config.order.TrainingOrderModeUseCase
import app.training.feedback2.FeedbackAction
import app.training.feedback2.FeedbackSource
import app.training.playback.PlaybackAction
import app.training.playback.PlaybackSource
import app.training.review2.ReviewAction
import app.training.review2.ReviewSource
import app.training.setting.rx.RepeatVoiceCombiner
import app.training.setting.rx.SettingErrorHandler
import app.training.setting.rx.SettingOption
import app.training.setting.rx.SettingsListConsumer
import app.training.setting.rx.SpellSettingsCombiner
import app.training.setting.rx.VoiceKeyboardCombiner
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.studysapurienglish.everyday.R
import lesson.type.LessonType

/**
 * Training settings of the Normal lesson type: loads the items that the training's kind shows
 * (spell: choice display, order, answer mode; writing: voice speed, keyboard; others: repeat,
 * voice speed) into [settingItems]; the decide button saves them all.
 */
class BraraLioViewModel(
    private val getVoiceSpeedUseCase: PlaybackSource,
    private val getTrainingOrderModeUseCase: TrainingOrderModeListUseCase,
    private val getIxdeTroTypeUseCase: ReviewSource,
    private val getRepeatModeUseCase: FeedbackSource,
    private val getKeyboardTypeUseCase: CompletionSource,
    private val getAnswerModeUseCase: ReviewLoader,
    @JvmField val changeVoiceSpeedUseCase: PlaybackAction,
    @JvmField val changeTrainingOrderModeUseCase: TrainingOrderModeUseCase,
    @JvmField val changeIxdeTroTypeUseCase: ReviewAction,
    @JvmField val changeRepeatModeUseCase: FeedbackAction,
    @JvmField val changeKeyboardTypeUseCase: CompletionAction,
    @JvmField val changeAnswerModeUseCase: ReviewQuerier,
) : BaseLdViewModel() {

    /**
     * The fragment checks this to decide whether to load again: null or empty means load.
     */
    val settingItems = MutableLiveData<List<SettingOption>>()

    /** Emits when the screen should close (saved, or an error dialog dismissed). */
    val navigationEvent = UnitLiveEvent()

    /** Description of the normal voice speed shown in the voice speed row. */
    val voiceSpeedLevel: Int = R.string.voice_speed__normal_description_no_line_break

    /**
     * Holds the load subscriptions; clear disposes them but leaves the container usable for later
     * loads.
     */
    @JvmField val compositeDisposable = CompositeDisposable()

    /**
     * Every kind reads its settings for LessonType.Normal. Zip emits only when all sources succeed
     * and errors as soon as any one fails, so a single failed fetch gives no rows at all, only
     * SettingErrorHandler.
     */
    fun load(trainingId: TrainingIdentifier) {
        val type = LessonType.Normal
        // For example, a TrainingTypeWriting or FillBlankExerciseId id fetches playback and
        // completion and VoiceKeyboardCombiner builds the rows; any kind not matched by the first
        // two branches gets playback and feedback.
        val items: Single<MutableList<SettingOption>> = when (trainingId) {
            is TrainingIdentifier.TrainingTypeSpell -> Single.zip(
                getIxdeTroTypeUseCase.fetchReview(type),
                getTrainingOrderModeUseCase.trainingOrderModeRepository.loadOrderModes(type),
                getAnswerModeUseCase.load(type),
                SpellSettingsCombiner()
            )
            is TrainingIdentifier.TrainingTypeWriting, is TrainingIdentifier.FillBlankExerciseId -> Single.zip(
                getVoiceSpeedUseCase.fetchPlayback(type),
                getKeyboardTypeUseCase.fetchCompletion(type),
                VoiceKeyboardCombiner(this)
            )
            else -> Single.zip(
                getVoiceSpeedUseCase.fetchPlayback(type),
                getRepeatModeUseCase.fetchFeedback(type),
                RepeatVoiceCombiner(this)
            )
        }
        // doOnSubscribe runs on the calling thread and sets loading.value directly, so load must
        // be called on the main thread. Results move to the main thread before the consumer runs.
        // doFinally turns loading off after success, error or disposal alike.
        items.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.postValue(false) }
            .subscribeBy(onError = SettingErrorHandler(this), onSuccess = SettingsListConsumer(this))
            .addTo(compositeDisposable)
    }

    /**
     * Disposes a pending load before the view model goes away.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
