/*
 * Drives a daily study-report screen for the day `daysAgo` days back. `refreshAll` loads that
 * day's report together with the user profile and turns them into a `ReportsState` on `uiState`.
 * The other methods start create or edit sessions, resolve a curriculum, or save the report, and
 * they signal their results through one-shot events. `refreshAll` fills `dailyReport` and
 * `uiState`, and `submitReport` reads both, so a refresh that produced `ReportsState.All` must
 * come before any submit. Every call toggles `loading` around itself and adds its subscription to
 * `compositeDisposable`, which `onCleared` disposes.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.course.model2.CourseId
import app.curriculum.CurriculumId
import app.report.load.DailyReportUseCase
import app.daily.report.date.DateChangeRefresher
import app.dalrirex.SelveRixRepository
import app.dratavia.daily.model.ReportsState
import app.dratavia.daily.model.createReportState
import app.dratavia.daily.model.createSummary
import app.dratavia.daily.viewer.comment.CommentViewHolder.CommentItem
import app.dratavia.daily.viewer.summary.SummaryViewHolder.PermissionItem
import app.report.DrataVia
import app.report.load.DailyReportDraftUseCase
import app.report.load.TodayUseCase
import app.report.reportButton.ReportButtonViewHolder.ReportButtonItem
import app.report.status.ReportStatus
import app.report.textbook.TextBookReportCreateSessionId
import app.report.textbook.TextBookReportId
import app.selverix.report.session.TodayReportFactory
import app.usecase.training.holder.TrainingClientHolder
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.cache.CachePolicy
import app.model.exam.AppFlavor
import app.flavor.ModelProvider
import jp.studysapurienglish.everyday.R

/**
 * `daysAgo` is passed unchanged into every report load and session start, so one instance always
 * works on a single day.
 */
class DrataViaDailyViewModel internal constructor(
    private val appFlavorProvider: ModelProvider,
    private val getCurriculumLatestUseCase: TrainingClientHolder,
    private val getDailyReportUseCase: DailyReportUseCase,
    private val getUserProfileUseCase: SelveRixRepository,
    private val saveDailyReportUseCase: DailyReportDraftUseCase,
    val saveDailyReportDraftUseCase: TodayUseCase,
    private val startTextBookReportCreateSessionUseCase: TodayReportFactory,
    private val checkAndPublishDateChangedUseCase: DateChangeRefresher,
    val daysAgo: Int
) : BaseLdViewModel() {
    /**
     * Holds every subscription made below; disposing it in `onCleared` cancels requests still
     * running when the ViewModel is cleared.
     */
    val compositeDisposable = CompositeDisposable()
    val markAnimationShownUseCase = app.report.reportedAnimation.MarkAnimationShownUseCase()
    /**
     * Set on each successful `refreshAll`; `submitReport` does nothing while this is still null.
     */
    private var dailyReport: DrataVia? = null

    /**
     * Holds either `ApplicationReportOnly` or `All`; only `All` carries the comment and button
     * data that `submitReport` needs.
     */
    val uiState = MutableLiveData<ReportsState>()
    /**
     * These three events are the outcome of `submitReport`, chosen from the coaching permission
     * and the reloaded `reportCount`.
     */
    val successEvent = UnitLiveEvent()
    val partialSuccessEvent = UnitLiveEvent()
    val failureEvent = UnitLiveEvent()
    /**
     * Emits the course id and curriculum id resolved by `loadCurriculum`.
     */
    val curriculumSelection = SingleLiveEvent<Pair<CourseId, CurriculumId>>()
    /**
     * `newSession` and `editSession` carry the session ids returned by `startNewReport` and
     * `startEditReport`.
     */
    val newSession = SingleLiveEvent<TextBookReportCreateSessionId>()
    val editSession = SingleLiveEvent<TextBookReportCreateSessionId>()
    val pendingEvent = UnitLiveEvent()
    /**
     * Emitted by `checkUserProfile` in place of an immediate submit when the user has coaching
     * premium.
     */
    val coachEvent = UnitLiveEvent()
    val toastMessage = SingleLiveEvent<String>()

    /**
     * Disposing here keeps finished or cancelled calls from posting to LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Starts a fresh create session for this day and posts the session id to `newSession`.
     */
    fun startNewReport() {
        startTextBookReportCreateSessionUseCase.startNew(daysAgo)
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy({
                // The snackbar's retry action calls this method again, so a retry repeats the
                // whole request.
                events.postValue(
                    ScreenState.ErrorSnackbarState(
                        ScreenState.ErrorMessage.ThrowableMessage(it),
                        { startNewReport() },
                        null
                    )
                )
            }) {
                newSession.postValue(it)
            }.addTo(compositeDisposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshAll() {
        // `zip` emits only once both the report and the profile have arrived; if either one fails,
        // the error branch runs and `uiState` keeps its previous value.
        Singles.zip(
            getDailyReportUseCase.getDailyReport(daysAgo),
            getUserProfileUseCase.fetchUserData(CachePolicy.UseCache)
        )
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy({
                events.postValue(
                    ScreenState.ErrorMessageState(
                        ScreenState.ErrorMessage.ThrowableMessage(it)
                    )
                )
            }) { (report, profile) ->
                dailyReport = report.dailyReport
                // A pending draft takes priority over the saved report: its comment is shown first
                // and marks the comment as in progress when it is not empty.
                val draft = report.dailyReportDraft
                val flavor = appFlavorProvider.get()
                // These flavors only show the report and its summary.
                val allReports = when (flavor) {
                    // For these flavors, `return@subscribeBy` posts the reduced state and leaves
                    // the lambda, so the `uiState.postValue` below runs only for other flavors.
                    AppFlavor.Everyday, AppFlavor.TOEIC ->
                        return@subscribeBy uiState.postValue(
                            ReportsState.ApplicationReportOnly(
                                reports = createReportState(
                                    report.dailyReport,
                                    profile,
                                    flavor
                                ),
                                summary = createSummary(
                                    report.dailyReport,
                                    profile,
                                    flavor
                                )
                            )
                        )
                    else -> ReportsState.All(
                        reports = createReportState(
                            report.dailyReport,
                            profile,
                            flavor
                        ),
                        summary = createSummary(
                            report.dailyReport,
                            profile,
                            flavor
                        ),
                        addReport = PermissionItem(
                            hasConversationSetPermission = profile.hasPremiumPermissionForFlavor(flavor)
                        ),
                        comment = CommentItem(
                                isPersonalCoach = profile.hasCoachingPremiumForFlavor(
                                    flavor
                                ),
                                comment = draft?.comment ?: report.dailyReport.comment ?: "",
                                isInProgress = draft != null && draft.comment.isNotEmpty(),
                            ),
                            saveDailyReport = ReportButtonItem(
                                if (!profile.hasCoachingPremiumForFlavor(flavor)) {
                                    // Footer choice: non-coaching users get the normal text.
                                    // Coaching users get the coach text while `reportCount` is 0
                                    // and the status is not `NeedReReported`. Otherwise they get
                                    // the one-more text, for example after one report or when a
                                    // re-report is needed.
                                    R.string.study_report__daily__learning_log__footer_normal
                                } else if (report.dailyReport.reportCount < 1 && report.dailyReport.status != ReportStatus.NeedReReported) {
                                    R.string.study_report__daily__learning_log__footer_coach
                                } else {
                                    R.string.study_report__daily__learning_log__footer_coach_one_more
                                },
                                // Coaching users may report once without a comment.
                                if (profile.hasCoachingPremiumForFlavor(flavor)) {
                                    // For coaching users this is true unless the status is
                                    // `Reported` and both the draft comment and the saved comment
                                    // are null or blank. For example, `Reported` with an empty
                                    // comment gives false.
                                    report.dailyReport.status != ReportStatus.Reported ||
                                            !(report.dailyReportDraft?.comment ?: report.dailyReport.comment).isNullOrBlank()
                                } else {
                                    // Non-coaching users need a non-blank comment, taken from the
                                    // draft first and then from the saved report.
                                    !(report.dailyReportDraft?.comment ?: report.dailyReport.comment).isNullOrBlank()
                                }
                            )
                        )
                }
                // Reached only for flavors other than `Everyday` and `TOEIC`, which post the full
                // `All` state.
                uiState.postValue(
                    allReports
                )
            }.addTo(compositeDisposable)
    }

    /**
     * Looks up the curriculum through the local training client and posts its course and
     * curriculum ids. Failures offer a retry.
     */
    fun loadCurriculum(curriculumId: CurriculumId) {
        getCurriculumLatestUseCase.trainingLocalClient.getCurriculum(curriculumId)
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy({
                events.postValue(
                    ScreenState.ErrorSnackbarState(
                        ScreenState.ErrorMessage.ThrowableMessage(it),
                        { loadCurriculum(curriculumId) },
                        null
                    )
                )
            }) {
                curriculumSelection.postValue(
                    Pair(
                        it.courseId,
                        it.id
                    )
                )
            }
            .addTo(compositeDisposable)
    }

    /**
     * Uses the cached profile. Coaching users get `coachEvent` and nothing is saved here, so
     * `submitReport` must be called separately for them. All other users submit at once.
     */
    fun checkUserProfile() {
        getUserProfileUseCase.fetchUserData(CachePolicy.UseCache).doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy({
                events.postValue(
                    ScreenState.ErrorSnackbarState(
                        ScreenState.ErrorMessage.ThrowableMessage(it),
                        { checkUserProfile() },
                        null
                    )
                )
            }) {
                if (it.hasCoachingPremiumForFlavor(appFlavorProvider.get())) {
                    coachEvent.emit()
                } else {
                    submitReport()
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Opens an edit session for an existing report on this day and posts the session id to
     * `editSession`.
     */
    fun startEditReport(id: TextBookReportId) {
        startTextBookReportCreateSessionUseCase.startEdit(
            daysAgo,
            id
        )
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy({
                events.postValue(
                    ScreenState.ErrorSnackbarState(
                        ScreenState.ErrorMessage.ThrowableMessage(it),
                        { startEditReport(id) },
                        null
                    )
                )
            }) {
                editSession.postValue(it)
            }
            .addTo(compositeDisposable)
    }

    /**
     * Returns silently when the screen is not showing `All` or no report is loaded yet.
     */
    fun submitReport() {
        val reportState = (uiState.value as? ReportsState.All) ?: return
        val report = dailyReport ?: return
        // The save is keyed by the loaded report's date, not by `daysAgo`.
        val reportDate = report.reportedDate.date
        // Saves the comment currently held in the state, which is the draft or the saved comment.
        // Only after the save completes are the profile and report fetched again.
        saveDailyReportUseCase.execute(reportDate, reportState.comment.comment)
            .andThen(
                Singles.zip(
                    getUserProfileUseCase.fetchUserData(CachePolicy.UseCache),
                    getDailyReportUseCase.getDailyReport(daysAgo)
                )
            )
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy({
                // A failed save or reload shows a snackbar whose retry runs `submitReport` again,
                // using whatever state is current at that moment.
                events.postValue(
                    ScreenState.ErrorSnackbarState(
                        ScreenState.ErrorMessage.ThrowableMessage(it),
                        { submitReport() },
                        null
                    )
                )
            }) { (profile, response) ->
                val hasPremiumPermission =
                    profile.hasCoachingPremiumForFlavor(appFlavorProvider.get())
                // True only when exactly one report exists after the save. For a coaching user, a
                // first report (count 1) emits `successEvent` and a count of 2 or more emits
                // `partialSuccessEvent`. Non-coaching users always get `failureEvent`, whatever
                // the count.
                val isNewReport = response.dailyReport.reportCount == 1
                when {
                    hasPremiumPermission && isNewReport -> successEvent.emit()
                    hasPremiumPermission && !isNewReport -> {
                        partialSuccessEvent.emit()
                    }
                    else -> failureEvent.emit()
                }
                // Reloads after the event is emitted, so `uiState` and `dailyReport` reflect the
                // saved report.
                refreshAll()
            }
            .addTo(compositeDisposable)
    }

    interface Action
}
