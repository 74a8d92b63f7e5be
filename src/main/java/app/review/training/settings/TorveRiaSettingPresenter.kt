/*
 * Drives the review training settings screen. loadSettings zips several Single sources into a list
 * of SettingOption rows, switches to uiScheduler, and passes the list to ItemListConsumer, which
 * stores a TorveRiaSettingViewModel and renders it through view. Failures go to ShowErrorAction.
 * settingsState must be set before loadSettings runs, because it picks the branch. view must be
 * set before results arrive. The change use cases are exposed for other code to call, and the
 * subscription is collected in disposables.
 */
package app.review.training.settings

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.lesson.section.SectionId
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
import io.reactivex.rxjava3.core.Scheduler as UiScheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.training.setting.rx.SettingOption
import lesson.type.LessonType
import lesson.order.OrderMode

class TorveRiaSettingPresenter(
        val appFlavorProvider: ModelProvider,
        private val getVoiceStateUseCase: PlaybackSource,
        private val getTrainingOrderModeUseCase: TrainingOrderModeListUseCase,
        private val getIxdeTroTypeUseCase: ReviewSource,
        private val getRepeatModeUseCase: FeedbackSource,
        private val getKeyboardTypeUseCase: CompletionSource,
        private val getAnswerModeUseCase: ReviewLoader,
        @JvmField val changeRepeatModeUseCase: FeedbackAction,
        @JvmField val changeKeyboardTypeUseCase: CompletionAction,
        @JvmField val changeVoiceSpeedUseCase: PlaybackAction,
        @JvmField val changeTrainingOrderModeUseCase: TrainingOrderModeUseCase,
        @JvmField val changeIxdeTroTypeUseCase: ReviewAction,
        @JvmField val changeAnswerModeUseCase: ReviewQuerier,
        @JvmField val uiScheduler: UiScheduler,
        val errorHandler: ErrorDialogs
) {
    /**
     * Read by the result callbacks; using it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: SettingsView

    /**
     * A SectionId.WritingId selects the three-row list; null or any other id selects the voice
     * speed and order rows.
     */
    var settingsState = null as SectionId?

    internal lateinit var screenTransition: SettingsScreenTransition

    @JvmField var viewModel: TorveRiaSettingViewModel? = null

    /**
     * Holds the loadSettings subscription; disposing it stops pending results from being rendered.
     */
    @JvmField val disposables = CompositeDisposable()

    fun getReviewOrderMode(): Single<OrderMode>  =
            getTrainingOrderModeUseCase.trainingOrderModeRepository.loadOrderModes(LessonType.Review)

    /**
     * Loads the setting items into the view: a spelling review's (settingsState a writing section)
     * choice display, order and answer mode; any other review's voice speed and order.
     */
    fun loadSettings() {
        // Single.zip waits for every source and fails as soon as any one fails. Each combiner
        // casts its arguments in source order, for example choice mode, order mode, skill type.
        val items: Single<*> = if (settingsState is SectionId.WritingId) Single.zip(
                getIxdeTroTypeUseCase.fetchReview(LessonType.Review), getReviewOrderMode(),
                getAnswerModeUseCase.load(LessonType.Review), SettingItemsCombiner<Any, Any, Any, Any>()
        ) else Single.zip(getVoiceStateUseCase.fetchPlayback(LessonType.Review), getReviewOrderMode(), VoiceSpeedItemsCombiner<Any, Any, Any>(this))
        // The cast is unchecked; both combiners return a List of SettingOption at runtime.
        // observeOn comes first, so the progress, error and success callbacks run on uiScheduler.
        @Suppress("UNCHECKED_CAST")
        (items.observeOn(uiScheduler)
                .doOnSubscribe(ShowProgressAction(this))
                .doFinally(DismissProgressAction(this)) as Single<List<SettingOption>>)
                .subscribeBy(onError = ShowErrorAction(this), onSuccess = ItemListConsumer(this)::invoke)
                .addTo(disposables)
    }

    /**
     * Replaces the current model and renders it at once, the same two steps ItemListConsumer
     * performs.
     */
    internal fun setViewModel(
            viewModel: TorveRiaSettingViewModel
    ) {
        this.viewModel = viewModel
        view.render(viewModel)
    }
}
