/*
 * Loads one lesson's screen and moves between lessons, all with RxJava chains whose results come
 * back on uiScheduler. attach must run first, because view, screenTransition, navigator and
 * currentLessonDescriptor are lateinit and are only set there. loadLesson combines the training
 * results with whether a previous and a next lesson exist into one view model, and separately
 * pre-downloads the next lesson's content. moveToLesson finds a neighbouring lesson, checks
 * access, and then routes to a download or lesson screen, or shows an error toast. Every
 * subscription is added to one CompositeDisposable, which detach clears.
 */
package app.course.lesson.presenter

import android.content.Intent
import android.net.Uri
import app.analytics2.AnalyticsTracker
import app.flavor.ModelProvider as AppFlavor
import app.flavor.ErrorDialogs as ErrorHandler
import app.common.rx.isNotEmpty
import app.curriculum.lessongroup.lesson.LessonId
import app.lesson.listener.ListItem
import app.download.usecase.DownloadLessonContentUseCase
import app.progress.Progress
import app.chat.storage.cache.LessonDownloadChecker as ShouldDownloadLessonContentUseCase
import app.course.data.curriculum.lessongroup.lesson.LessonAccessChecker as CheckCanTakeLessonUseCase
import app.cache.CachePolicy
import app.home.domain.DataSource as GetUserProfileUseCase
import app.course.lesson.LessonSource as FetchLessonUseCase
import app.course.lesson.LessonResultSource as GetResultsUseCase
import app.course.lesson.LessonLoader as LoadLessonUseCase
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.TrainingModuleException
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * nextLesson and previousLesson below hold the same objects as getNextLessonIdUseCase and
 * getPreviousLessonIdUseCase, so the click listeners and loadLesson query the same sources.
 */
class LessonNavigator(
    private val getTrainingsAndStudyRecordsUseCase: GetResultsUseCase,
    private val getNextLessonIdUseCase: LoadLessonUseCase,
    private val getPreviousLessonIdUseCase: FetchLessonUseCase,
    @JvmField val downloadLessonContentUseCase: DownloadLessonContentUseCase,
    @JvmField val shouldDownloadLessonContentUseCase: ShouldDownloadLessonContentUseCase,
    @JvmField val checkCanTakeLessonUseCase: CheckCanTakeLessonUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val uiScheduler: Scheduler,
    val errorHandler: ErrorHandler,
    private val tracker: AnalyticsTracker,
    val appFlavorProvider: AppFlavor,
) {

    /**
     * Set only by attach. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var view: LessonView

    /**
     * Built in attach around this presenter, so each attach replaces the router.
     */
    lateinit var navigator: LessonRouter
    /**
     * The lesson being shown. loadLesson reads it, and lessonRefresh replaces it. moveToLesson
     * only reads it and builds its own copy for the access check.
     */
    lateinit var currentLessonDescriptor: LessonDescriptor.FromHome

    /**
     * Holds every subscription made here, including the nested ones started inside moveToLesson's
     * success handler.
     */
    private val compositeDisposable = CompositeDisposable()

    /** Read by the previous/next click listeners when clicked. */
    @JvmField val nextLesson: LoadLessonUseCase = getNextLessonIdUseCase
    @JvmField val previousLesson: FetchLessonUseCase = getPreviousLessonIdUseCase

    lateinit var screenTransition: LessonScreenTransition

    /**
     * Can be called again after detach: the fields are overwritten, and the cleared disposable
     * accepts new subscriptions.
     */
    fun attach(view: LessonView, screenTransition: LessonScreenTransition, lessonDescriptor: LessonDescriptor.FromHome) {
        this.view = view
        this.screenTransition = screenTransition
        this.currentLessonDescriptor = lessonDescriptor
        this.navigator = LessonRouter(this)
    }

    /**
     * Drops every running subscription, so no callback reaches a detached view.
     */
    fun detach() {
        // clear rather than dispose, so the same container still accepts subscriptions added after
        // a later attach.
        compositeDisposable.clear()
    }

    /** A training's row opens the training's start screen of its type (a skit quiz's through onTrainingStart). */
    fun trainingClick(trainingViewModel: ListItem.TrainingViewModel) {
        screenTransition.openTraining(
            view,
            TrainingDescriptorV2.Normal(currentLessonDescriptor, trainingViewModel.trainingId)
        )
    }

    /**
     * The buy-text item opens the textbook page.
     */
    fun imageClick() {
        screenTransition.showScreen(view, tracker)
    }

    fun onTapTitle(url: String) {
        // Hands the URL to whatever app handles ACTION_VIEW for it. Uri.parse does not check that
        // the string is well formed.
        view.requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * After the lesson's content has been downloaded, the screen shows that lesson.
     */
    fun lessonRefresh(lessonId: LessonId) {
        // copy keeps every other descriptor field and swaps only the lesson id, so the reload that
        // follows uses the new lesson.
        currentLessonDescriptor = currentLessonDescriptor.copy(lessonId = lessonId)
        loadLesson()
    }

    /**
     * fetchLessonId picks the direction from the current descriptor. An empty Maybe means there is
     * no lesson that way.
     */
    fun moveToLesson(fetchLessonId: (LessonDescriptor) -> Maybe<LessonId>) {
        // If the Maybe is empty, flatMapSingle completes without a value, so onComplete shows
        // NotFoundLesson. If it emits an id, the access check runs and onSuccess gets the id
        // paired with the result.
        fetchLessonId(currentLessonDescriptor)
            .flatMapSingle { lessonId ->
                val descriptor = currentLessonDescriptor.copy(lessonId = lessonId)
                // This copy is used only for the check. currentLessonDescriptor stays unchanged
                // until a later lessonRefresh.
                checkCanTakeLessonUseCase.isLessonAccessible(descriptor)
                    .map { canTakeLesson -> lessonId to canTakeLesson }
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { view.showProgress() }
            .doFinally { view.dismissProgress() }
            .subscribeBy(
                onError = { throwable ->
                    errorHandler.showConfirmDialog(view.getActivity2(), throwable, null)
                },
                // No lesson in the requested direction
                onComplete = {
                    errorHandler.showErrorToast(
                        view.getActivity2(),
                        TrainingModuleException.NotFoundLesson()
                    )
                },
                onSuccess = { (lessonId, canTakeLesson) ->
                    when (canTakeLesson) {
                        // Access granted: a second lookup, with its own progress indicator,
                        // decides between the download screen and opening the lesson directly.
                        true -> {
                            shouldDownloadLessonContentUseCase
                                .isLessonDownloaded(lessonId)
                                .observeOn(uiScheduler)
                                .doOnSubscribe { view.showProgress() }
                                .doFinally { view.dismissProgress() }
                                .subscribeBy(
                                    onError = {
                                        errorHandler.showErrorToast(
                                            context = view.getActivity2(),
                                            error = it
                                        )
                                    },
                                    onSuccess = {
                                        when (it) {
                                            true -> {
                                                // A true result from isLessonDownloaded sends the
                                                // user to the download screen. That screen
                                                // presumably leads back to lessonRefresh once the
                                                // content is ready.
                                                navigator.navigateToDownload(lessonId = lessonId)
                                            }
                                            else -> {
                                                // A false result opens the lesson directly, with the
                                                // current flavor model.
                                                navigator.navigateToLesson(
                                                    lessonId = lessonId,
                                                    appFlavor = appFlavorProvider.get(),
                                                )
                                            }
                                        }
                                    }
                                ).addTo(compositeDisposable)
                        }
                        else -> {
                            // Access denied: the profile, read with the cache allowed, chooses the
                            // toast. isCompleted true gives NotEnrolled, and false gives
                            // NotCompleted. No progress indicator is shown for this lookup.
                            getUserProfileUseCase
                                .getUserProfile(CachePolicy.UseCache)
                                .observeOn(uiScheduler)
                                .subscribeBy(
                                    onError = {
                                        errorHandler.showErrorToast(view.getActivity2(), it)
                                    },
                                    onSuccess = {
                                        when (it.isCompleted) {
                                            true ->
                                                errorHandler.showErrorToast(
                                                    view.getActivity2(),
                                                    TrainingModuleException.NotEnrolled()
                                                )
                                            else ->
                                                errorHandler.showErrorToast(
                                                    view.getActivity2(),
                                                    TrainingModuleException.NotCompleted()
                                                )
                                        }
                                    }
                                ).addTo(compositeDisposable)
                        }
                    }
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Singles.zip waits for all three sources. isNotEmpty turns each neighbour Maybe into a
     * boolean, so a missing next lesson gives hasNextLesson = false rather than an error. If any
     * source fails, the confirm dialog's click calls loadLesson again, which adds fresh
     * subscriptions.
     */
    fun loadLesson() {
        Singles.zip(
            getTrainingsAndStudyRecordsUseCase.fetchResults(currentLessonDescriptor.lessonId),
            getPreviousLessonIdUseCase.fetchLesson(currentLessonDescriptor).isNotEmpty(),
            getNextLessonIdUseCase.loadLesson(currentLessonDescriptor).isNotEmpty()
        )
            .map { (trainingsAndStudyRecords, hasPreviousLesson, hasNextLesson) ->
                val trainingList = trainingsAndStudyRecords.first
                // The pair's first element is the training list and its second is the lesson's
                // study record, passed to the converter in that order.
                val lessonStudyRecord = trainingsAndStudyRecords.second
                // Runs before observeOn, so the conversion happens on the thread where the zip
                // emits, not on uiScheduler.
                LessonConverter.convertToViewModel(
                    trainingList,
                    lessonStudyRecord,
                    hasPreviousLesson,
                    hasNextLesson,
                    appFlavorProvider.get()
                )
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { view.showProgress() }
            .doFinally { view.dismissProgress() }
            .subscribeBy(
                onError = {
                    errorHandler.showConfirmDialog(
                        activity = view.getActivity2(),
                        error = it,
                        onClick = { _, _ -> loadLesson() }
                    )
                },
                onSuccess = { viewModel -> view.showLessonViewModel(viewModel) }
            ).addTo(compositeDisposable)
        // Downloads the next lesson's content in advance
        getNextLessonIdUseCase
            .loadLesson(currentLessonDescriptor)
            .flatMapObservable { lessonId ->
                shouldDownloadLessonContentUseCase.isLessonDownloaded(lessonId)
                    .flatMapObservable { shouldDownload ->
                        if (shouldDownload) {
                            // The next lesson's id is re-wrapped through its rawValue into the id
                            // type the download use case takes. When no download is needed, a
                            // single Progress(0) stands in for the download stream. This chain
                            // runs apart from the view model load, and its empty handlers drop
                            // every progress value and error, so a failed prefetch never reaches
                            // the screen. The next-lesson source is queried a second time here,
                            // independently of the zip above.
                            downloadLessonContentUseCase.downloadLessonContent(t.a.a.a.training.content.LessonId(lessonId.rawValue))
                        } else Observable.just(Progress(0))
                    }
            }
            .observeOn(uiScheduler)
            .subscribeBy(onError = {}, onNext = {})
            .addTo(compositeDisposable)
    }
}
