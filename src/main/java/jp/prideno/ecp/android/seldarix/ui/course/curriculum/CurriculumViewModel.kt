/*
 * Holds the curriculum screen's state as LiveData and runs its loads as RxJava Singles, most of
 * them observed on the main thread before any LiveData is written. fetchCurriculum zips six
 * sources into the header state, and fetchLessonGroups builds the row list. applyDownloadStatus
 * then rewrites that same list's section rows with download flags, so it only has an effect once
 * the rows exist. Clicks pass through access, download or storage checks and end as events the
 * screen observes. Every subscription, including those started by the companion helpers, is kept
 * in one CompositeDisposable that onCleared disposes.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function6
import app.curriculum.Curriculum
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.analytics2.AnalyticsTracker
import app.storage.usage.ByteSize
import app.flavor.ModelProvider
import app.model.exam.AppFlavor
import app.ui.observer.SingleLiveEvent
import app.ui.observer.ScreenState
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.course.model2.CourseId
import app.curriculum.CurriculumId
import app.course.curriculum.*
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import app.curriculum.lessongroup.lesson.LessonId
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.caution.DownloadCautionDialog
import app.training.curriculum.CurriculumDownloadStatus
import jp.prideno.ecp.android.seldarix.core.fetchWithCachePolicy
import app.review.curriculum.CurriculumReviewState
import app.review.curriculum.CurriculumReviewStore
import app.review.curriculum.CurriculumTutorial
import jp.prideno.ecp.android.seldarix.infra.preference.course.curriculum.tutorial.CurriculumTutorialState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumTorveRiaTutorialView
import jp.prideno.ecp.android.seldarix.ui.viewparts.SectionBottomSheetDialog
import app.course.data.curriculum.CurriculumRepositoryHolder
import app.study.progress.GetCurriculumUseCase
import app.course.data.curriculum.lessongroup.LessonGroupDataSource
import app.course.data.curriculum.lessongroup.lesson.LessonAccessChecker
import app.course.data.curriculum.holder.CurriculumStudyRecordHolder
import app.chat.storage.cache.CurriculumDownloadStatusSource
import app.chat.storage.cache.LessonDownloadChecker
import app.training.space.check.SpaceCheckOutcomes
import app.training.space.check.SpaceCheckOutcomesAlt
import app.course.marker.CourseMarker
import training.medal.MedalState
import jp.studysapurienglish.everyday.R

class CurriculumViewModel @Inject constructor(
    private val getNextCurriculumUseCase: CurriculumRepositoryHolder,
    private val getCurriculumUseCase: GetCurriculumUseCase,
    private val getLessonGroupsUseCase: LessonGroupDataSource,
    private val getCurriculumStudyRecordUseCase: CurriculumStudyRecordHolder,
    private val shouldDownloadLessonContentUseCase: LessonDownloadChecker,
    private val curriculumTutorialStatePreference: CurriculumTutorial,
    private val curriculumReviewTutorialStatePreference: CurriculumReviewStore,
    private val getUserProfileUseCase: CourseMarker,
    private val checkCanTakeLessonUseCase: LessonAccessChecker,
    private val getCurriculumDownloadStatusUseCase: CurriculumDownloadStatusSource,
    private val checkCanBulkDownloadUseCase: SpaceCheckOutcomes,
    private val checkCanLessonGroupDownloadUseCase: SpaceCheckOutcomesAlt,
    val appFlavorProvider: ModelProvider,
    val analyticsPayload: AnalyticsTracker,
) : BaseLdViewModel() {

    /**
     * Must be set before any fetch or click handler runs; reading either lateinit id earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var courseId: CourseId
    lateinit var curriculumId: CurriculumId
    /**
     * The last studied lesson; scrollToCurrentLesson looks for the row whose content equals this
     * id.
     */
    var lessonId: LessonId? = null
    var hasPendingTutorial: Boolean = false

    /**
     * Every subscription in this class and its companion helpers is added here, so onCleared stops
     * them all. Once the container is disposed, RxJava disposes anything added to it at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Section rows, each followed by its lesson rows, in group order. fetchLessonGroups replaces
     * the whole list and applyDownloadStatus rewrites its section rows.
     */
    val items: MutableLiveData<List<LessonGroupAndLessonViewHolderItem>> = MutableLiveData()

    val titleText: MutableLiveData<String> = MutableLiveData()
    val iconViewModel: MutableLiveData<CurriculumIconViewModel?> = MutableLiveData()

    val subtitleText: MutableLiveData<String> = MutableLiveData()

    val descriptionText: MutableLiveData<String?> = MutableLiveData()

    val tutorialVisibility: MutableLiveData<Int> = MutableLiveData(View.INVISIBLE)

    val lessonNumberText: MutableLiveData<String?> = MutableLiveData()

    val downloadVisibility: MutableLiveData<Int> = MutableLiveData(View.INVISIBLE)
    val downloadedVisibility: MutableLiveData<Int> = MutableLiveData(View.INVISIBLE)
    val downloadStatusText: MutableLiveData<String> = MutableLiveData()

    /**
     * Gates the first review tour in showTutorialIfNeeded and feeds bottomVisibility.
     */
    val isLoading = MutableLiveData<Boolean>()

    val headerVisibility: MutableLiveData<Int> = MutableLiveData(View.VISIBLE)
    val iconVisibility: MutableLiveData<Int> = MutableLiveData(View.INVISIBLE)
    val subtitleVisibility: MutableLiveData<Int> = MutableLiveData(View.INVISIBLE)
    val descriptionVisibility: MutableLiveData<Int?> = MutableLiveData(View.GONE)

    /**
     * Starts as GONE and is recomputed by CurriculumVisibilityObserver whenever isLoading changes
     * while the mediator is observed.
     */
    val bottomVisibility: LiveData<Int> = MediatorLiveData<Int>().apply {
        value = View.GONE
        addSource(isLoading, CurriculumVisibilityObserver(this))
    }

    /**
     * Gates the second review tour step in showTutorialIfNeeded.
     */
    val isReviewReady = MutableLiveData<Boolean>()

    val updateEvent = UnitLiveEvent()

    val sectionItemsEvent = SingleLiveEvent<List<SectionBottomSheetDialog.SectionItem>>()

    val curriculumEvent = SingleLiveEvent<CurriculumId>()
    val curriculumLessonsEvent = SingleLiveEvent<Pair<CurriculumId, List<LessonId>>>()

    /**
     * Posted by onLessonClick with the descriptor it built; lessonEvent below receives only the
     * lesson id.
     */
    val lessonSelectedEvent = SingleLiveEvent<LessonDescriptor.FromHome>()
    val lessonGroupRefreshEvent = UnitLiveEvent()

    val lessonEvent = SingleLiveEvent<LessonId>()

    val nextCurriculumEvent = SingleLiveEvent<CurriculumId>()
    val curriculumChangedEvent = SingleLiveEvent<CurriculumId>()

    val scrollPositionEvent = SingleLiveEvent<Int>()
    val showCurriculumTutorialEvent = UnitLiveEvent()
    val showReviewTutorialEvent = UnitLiveEvent()

    val continueBalloonPosition = SingleLiveEvent<Int>()

    val downloadCautionEvent = SingleLiveEvent<DownloadCautionDialog.FromType>()

    val storageSizeEvent = SingleLiveEvent<ByteSize>()

    val trackerEvent = SingleLiveEvent<AnalyticsTracker>()

    val isReviewDownloading = MutableLiveData<Boolean>()
    val downloadStatus = MutableLiveData<DownloadStatus>(DownloadStatus.NONE)
    val bulkDownloadVisibility = MutableLiveData(View.INVISIBLE)
    val lessonGroupDownloadVisibility = MutableLiveData(View.INVISIBLE)
    val reviewTutorialUserType = MutableLiveData<CurriculumTorveRiaTutorialView.UserType>()

    val downloadStatusRefreshEvent = UnitLiveEvent()

    val scrollToPosition = SingleLiveEvent<Int>()

    val reloadEvent = UnitLiveEvent()
    val reviewVisibility = MutableLiveData(View.GONE)

    val lessonGroupDownloadClick = UnitLiveEvent()
    val scrollToLessonEvent = UnitLiveEvent()
    val freeLessonPromotionEvent = UnitLiveEvent()
    val premiumDialogEvent = UnitLiveEvent()
    val balloonVisibility = MutableLiveData(View.GONE)
    val balloonBadgeVisibility = MutableLiveData(View.GONE)
    // Read by the fragment_curriculum binding (CurriculumViewBindingImpl); no producer in this class yet.
    val turnedOnGroupButtonVisibility = MutableLiveData<Int>()
    val resumeLearningButtonVisibility = MutableLiveData<Int>()
    val statusButtonVisibility = MutableLiveData<Int>()
    val performanceReviewVisibility = MutableLiveData<Int>()
    // The review tutorial's overlay: hidden until showTorveRiaTutorial shows it (unset, it covered the screen).
    val performanceReviewButtonsVisibility = MutableLiveData<Int>(View.GONE)
    val contentVisibility = MutableLiveData<Int>()
    val footerVisibility = MutableLiveData<Int>()
    val emptyVisibility = MutableLiveData<Int>()
    val resumeLearningLabelTextVisibility = MutableLiveData<Int>()
    val resumeLearningLabelVisibility = MutableLiveData<Int>()
    val lessonCount = MutableLiveData<Int>()
    val fabShowBadge = MutableLiveData<Boolean>()
    val performanceReviewLabelText = MutableLiveData<String>()
    val footerText = MutableLiveData<String>()
    val progressText = MutableLiveData<String>()
    val resumeLearningLabelText = MutableLiveData<String>()
    // The header's counts and study time, the promotion and the review flags (CurriculumStateCombiner)
    val masterLessonCountVisibility = MutableLiveData<Int>()
    val masterLessonCountText = MutableLiveData<String>()
    val lessonCountVisibility = MutableLiveData<Int>()
    val lessonCountText = MutableLiveData<String>()
    val promotionVisibility = MutableLiveData<Int>()
    val hoursVisibility = MutableLiveData<Int>()
    val hoursLabelVisibility = MutableLiveData<Int>()
    val hoursText = MutableLiveData<String>()
    val minutesVisibility = MutableLiveData<Int>()
    val minutesText = MutableLiveData<String>()
    val reviewEnabled = MutableLiveData<Boolean>()
    // The review button (torveRiaFab) is on while the curriculum's review is (CurriculumViewBindingImpl reads this name).
    val resumeLearningButtonEnabled get() = reviewEnabled
    val premiumReviewEnabled = MutableLiveData<Boolean>()
    val premiumReviewExecutable = MutableLiveData<Boolean>()

    // A locked lesson's page (PurchasePageNavigator)
    val navigateToPremium = UnitLiveEvent()
    val navigateToLessonPurchase = UnitLiveEvent()

    /**
     * Refreshes the profile-dependent state and the download statuses, then asks the view to
     * scroll to the current lesson.
     */
    fun reload() {
        // The three loads are only started here and may complete in any order. The scroll event is
        // emitted at once, before any of them delivers, so the view scrolls over the rows it
        // already holds.
        subscribeProfile(this)
        fetchCurriculum()
        fetchDownloadStatuses()
        scrollToLessonEvent.emit()
    }

    /**
     * Lists each named lesson group as a section followed by its lessons, then marks the groups'
     * download state.
     */
    fun fetchLessonGroups() {
        // Only the lesson groups are loaded here, without study records, so every lesson row
        // starts with an empty list, 0, MedalState.Empty and false.
        getLessonGroupsUseCase
            .execute(curriculumId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)) },
                onSuccess = { lessonGroups ->
                    items.value = lessonGroups.flatMap { lessonGroup ->
                        val section = lessonGroup.title?.let { name ->
                            LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem(
                                lessonGroup.lessonGroupId, name, lessonGroup.lessons.map { it.id }, false,
                                R.color.on_surface_sub, R.color.primary, R.color.primary
                            )
                        }
                        // An untitled group contributes only its lesson rows. Example: a titled
                        // group with L1 and L2, then an untitled one with L3, gives [section, L1,
                        // L2, L3]. Each section row starts with its downloaded flag false.
                        listOfNotNull(section) + lessonGroup.lessons.map { lesson ->
                            LessonGroupAndLessonViewHolderItem.LessonWithStudyRecordItem(
                                lesson.id, lessonGroup.title, lesson.isFree, lesson.name, lesson.subtitle,
                                emptyList(), 0L, MedalState.Empty, false
                            )
                        }
                    }
                    fetchDownloadStatuses()
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * The curriculum, the course's curriculums (the next one follows this one; the first, or this one, when none does),
     * the lesson groups, the study records, the profile and the download statuses, combined into the screen's state.
     */
    fun fetchCurriculum() {
        // The combiner is typed with Any throughout and receives the six results by position, so
        // the zip order and the list order below must match what it reads.
        val combiner = CurriculumStateCombiner<Any, Any, Any, Any, Any, Any, Unit>(this)
        // Single.zip waits for all six sources. If any of them fails, the whole load fails once
        // through onError and no partial state is applied.
        Single.zip(
            getCurriculumUseCase.execute(curriculumId),
            getNextCurriculumUseCase.getMyCurriculumsService.getCurriculums(courseId),
            getLessonGroupsUseCase.execute(curriculumId),
            getCurriculumStudyRecordUseCase.execute(curriculumId),
            getUserProfileUseCase.fetchWithCachePolicy(),
            getCurriculumDownloadStatusUseCase.getDownloadStatuses(curriculumId),
            Function6<Curriculum, List<Curriculum>, Any, Any, Any, Any, List<Any>> { curriculum, curriculums, groups, record, profile, status ->
                val next = curriculums.getOrNull(curriculums.indexOfFirst { it.id == curriculumId } + 1) ?: curriculums.firstOrNull() ?: curriculum
                listOf(curriculum, next, groups, record, profile, status)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)) },
                onSuccess = { combiner.apply(it[0], it[1], it[2], it[3], it[4], it[5]) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Loads the curriculum's download statuses and hands them to applyDownloadStatus on the main
     * thread; errors go to events like the other loads.
     */
    fun fetchDownloadStatuses() {
        getCurriculumDownloadStatusUseCase
            .getDownloadStatuses(curriculumId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)) },
                onSuccess = { applyDownloadStatus(this, it) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Group items are rebuilt from the same curriculum download status.
     */
    fun fetchLessonGroupDownloadStatuses() = fetchDownloadStatuses()

    /**
     * An accessible lesson opens at once when its content is already downloaded, and otherwise
     * goes through the download dialog first; an inaccessible one shows the premium dialog.
     */
    fun onLessonClick(lessonId: LessonId) {
        val descriptor = LessonDescriptor.FromHome(courseId, curriculumId, lessonId)
        // The download check runs only after access has been decided, and both answers travel on
        // as a pair.
        checkCanTakeLessonUseCase
            .isLessonAccessible(descriptor)
            .flatMap { canTake ->
                shouldDownloadLessonContentUseCase.isLessonDownloaded(lessonId).map { shouldDownload -> Pair(canTake, shouldDownload) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)) },
                onSuccess = { (canTake, shouldDownload) ->
                    when {
                        // Accessible and downloaded posts the id to lessonEvent. Accessible but
                        // not downloaded posts the descriptor to lessonSelectedEvent. Not
                        // accessible calls startDownload, whatever the download answer was.
                        !canTake -> startDownload(this)
                        shouldDownload -> lessonEvent.value = lessonId
                        else -> lessonSelectedEvent.value = descriptor
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    /** The storage and Wi-Fi check first (CurriculumCautionHandler: download, caution, no-space dialog or plan page). */
    fun onLessonGroupDownloadClick(item: LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem) {
        // The space check runs on the io scheduler, and its result comes back on the main thread
        // before the handler reads it.
        checkCanLessonGroupDownloadUseCase.execute()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)) },
                onSuccess = CurriculumCautionHandler(this, item)
            )
            .addTo(compositeDisposable)
    }

    /** The storage and Wi-Fi check first (CurriculumDialogActionHandler). */
    fun onBulkDownloadClick() {
        // Same scheduling as the lesson-group check, with the whole curriculum's check and its own
        // handler.
        checkCanBulkDownloadUseCase.execute()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)) },
                onSuccess = CurriculumDialogActionHandler(this)
            )
            .addTo(compositeDisposable)
    }

    /**
     * Scrolls so that the row above the last studied lesson is at the top, as the continue
     * button does.
     */
    fun scrollToCurrentLesson() {
        // Stops when items has not been loaded. Example: a lesson at row 5 scrolls to row 4, one
        // at row 0 stays at 0, and an id not in the list gives -1 and posts nothing.
        val index = items.value?.indexOfFirst { it.content == lessonId } ?: return
        if (index >= 0) scrollToPosition.value = (index - 1).coerceAtLeast(0)
    }


    public override fun onCleared() {
        // Disposing here stops every pending load, so no result is applied after the ViewModel is
        // cleared.
        compositeDisposable.dispose()
    }

    /**
     * Does nothing until the rows are loaded. The stored curriculum state is read with a NOT_SHOWN
     * default, and valueOf throws IllegalArgumentException if the stored string is not a
     * CurriculumTutorialState name.
     */
    fun showTutorialIfNeeded() {
        val curriculumItems = items.value ?: return

        // 初回ツアーの表示状態
        val curriculumTutorialState = CurriculumTutorialState.valueOf(
            curriculumTutorialStatePreference.preferences.getString("curriculumState", "NOT_SHOWN")!!
        )

        // 初回ツアーを一度も見ていない場合 かつ TOEICの場合
        if (curriculumTutorialState == CurriculumTutorialState.NOT_SHOWN && appFlavorProvider.get() == AppFlavor.TOEIC) {
            // 初回ツアーを表示した
            val editor = curriculumTutorialStatePreference.editor
            // SHOWN is saved before the tour scrolls, so this branch is not taken again even if
            // the screen is left at once.
            editor.putString("curriculumState", "SHOWN")
            editor.apply()

            // 次スクロール予定のレッスンの位置を取得
            val nextScrollIndex =
                curriculumItems.indexOfFirst { it is LessonGroupAndLessonViewHolderItem.LessonWithStudyRecordItem }
            // This is the first lesson row, below any section row. With no lesson rows it is -1,
            // and that value is posted as it is.
            scrollPositionEvent.value = nextScrollIndex
            // Returning here keeps a review tour from also starting in the same call.
            return
        }

        // Review初回レビューツアーの表示状態
        if (isLoading.value == true &&
            curriculumReviewTutorialStatePreference.curriculumReviewState == CurriculumReviewState.NOT_SHOWN
        ) {
            // The review tour advances at most one step per call. NOT_SHOWN becomes SHOWN_FIRST
            // while isLoading is true, and SHOWN_FIRST becomes SHOWN_REVIEW_ADDED once
            // isReviewReady is true, each step emitting its own event.
            curriculumReviewTutorialStatePreference.curriculumReviewState =
                CurriculumReviewState.SHOWN_FIRST

            showCurriculumTutorialEvent.emit()
        } else if (isReviewReady.value == true &&
            curriculumReviewTutorialStatePreference.curriculumReviewState == CurriculumReviewState.SHOWN_FIRST
        ) {
            curriculumReviewTutorialStatePreference.curriculumReviewState =
                CurriculumReviewState.SHOWN_REVIEW_ADDED

            showReviewTutorialEvent.emit()
        }
    }

    companion object {
        /**
         * What a lesson or download the user's plan does not include leads to: the premium or the lesson-purchase
         * page, by the user's plan (PurchasePageNavigator).
         */
        @JvmStatic
        fun startDownload(model: CurriculumViewModel) {
            // Reached from onLessonClick for an inaccessible lesson. The subscription joins the
            // model's disposable, so it ends with the ViewModel.
            model.getUserProfileUseCase.fetchWithCachePolicy()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { model.events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)) },
                    onSuccess = PurchasePageNavigator(model)
                )
                .addTo(model.compositeDisposable)
        }

        @JvmStatic
        fun subscribeProfile(
            model: CurriculumViewModel,
        ) {
            // Unlike the other loads there is no observeOn here, so both handlers run on the
            // thread the profile Single emits on.
            model
                .getUserProfileUseCase
                .fetchWithCachePolicy()
                .subscribeBy(
                    onError = ProfileErrorHandler(model),
                    onSuccess = ProfileSuccessHandler(model)
                )
                .addTo(model.compositeDisposable)
        }

        @JvmStatic
        fun applyDownloadStatus(
            model: CurriculumViewModel,
            downloadStatus: CurriculumDownloadStatus
        ) {
            // DOWNLOADED only when every download succeeded; any other result gives NONE.
            model.downloadStatus.value =
                if (with(downloadStatus) { downloadStatuses.allDownloadsSucceeded() }) {
                    DownloadStatus.DOWNLOADED
                } else {
                    DownloadStatus.NONE
                }
            // Only section rows are rebuilt: each has its own lesson ids checked and its other
            // fields copied. Lesson rows pass through unchanged. With no rows yet, the result is
            // an empty list.
            val lessonGroupItems = model
                .items
                .value
                .orEmpty()
                .map { item ->

                    if (item !is LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem) return@map item

                    // 該当Lessonがダウンロードされているかチェックします。
                    val isDownloaded = downloadStatus.areLessonsDownloaded(item.targetLessonIds)
                    LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem(
                        id = item.id,
                        name = item.name,
                        targetLessonIds = item.targetLessonIds,
                        isAllLessonDownloaded = isDownloaded,
                        downloadIconTintColorRes = item.downloadIconTintColorRes,
                        downloadedIconTintColorRes = item.downloadedIconTintColorRes,
                        downloadedTextColorRes = item.downloadedTextColorRes,
                    )
                }
            // The list is assigned even when nothing changed, so observers of items are notified
            // each time statuses are applied.
            model.items.value = lessonGroupItems
        }
    }
}
