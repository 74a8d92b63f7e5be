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
import jp.prideno.ecp.android.selverix.domain.usecase.curriculum.CurriculumLatestUseCase
import jp.prideno.ecp.android.selverix.domain.usecase.report.SaveDailyReportDraftUseCase
import jp.prideno.ecp.android.selverix.domain.usecase.report.SaveDailyReportUseCase
import jp.prideno.ecp.android.selverix.domain.usecase.report.date.CheckAndPublishDateChangedUseCase
import jp.prideno.ecp.android.selverix.domain.usecase.report.textbook.session.StartTextBookReportCreateSessionUseCase
import jp.prideno.ecp.android.selverix.domain.user.UserProfileUseCase
import jp.prideno.ecp.android.selverix.report.model.DailyReportBasic
import app.report.status.ReportStatus
import app.report.textbook.TextBookReportCreateSessionId
import app.report.textbook.TextBookReportId
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.comment.model.CommentState
import app.report.reportButton.ReportButtonItem
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.summary.model.SummaryState
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.shared.architecture.mvvm.Ld
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.shared.architecture.mvvm.UnitLdEvent
import app.cache.CachePolicy
import app.model.exam.AppFlavor
import jp.prideno.ecp.android.shared.domain.provider.AppFlavorProvider
import jp.studysapurienglish.everyday.R

/**
 * daysAgo stays fixed for this ViewModel, so every load, save and session refers to that one day.
 */
class DrataViaDailyViewModel(
    private val appFlavorProvider: AppFlavorProvider,
    private val getCurriculumLatestUseCase: CurriculumLatestUseCase,
    private val getDailyReportUseCase: DailyReportUseCase,
    private val getUserProfileUseCase: UserProfileUseCase,
    private val saveDailyReportUseCase: SaveDailyReportUseCase,
    private val saveDailyReportDraftUseCase: SaveDailyReportDraftUseCase,
    private val startTextBookReportCreateSessionUseCase: StartTextBookReportCreateSessionUseCase,
    private val checkAndPublishDateChangedUseCase: CheckAndPublishDateChangedUseCase,
    private val daysAgo: Int
) : BaseLdViewModel() {
    /**
     * Disposed in onCleared, so results arriving after that are not delivered.
     */
    private val compositeDisposable = CompositeDisposable()
    private var dailyReport: DailyReportBasic? = null

    val uiState = MutableLiveData<ReportsState>()
    val successEvent = UnitLdEvent()
    val partialSuccessEvent = UnitLdEvent()
    val failureEvent = UnitLdEvent()
    val curriculumSelection = Ld<Pair<CourseId, CurriculumId>>()
    val newSession = Ld<TextBookReportCreateSessionId>()
    val editSession = Ld<TextBookReportCreateSessionId>()
    val pendingEvent = UnitLdEvent()
    val coachEvent = UnitLdEvent()
    val toastMessage = Ld<String>()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun startNewReport() {
        startTextBookReportCreateSessionUseCase.startNew(daysAgo)
            .doOnSubscribe { loadingLd.postValue(true) }
            .doFinally { loadingLd.postValue(false) }
            .subscribeBy({
                // Retrying calls the same method again with the same arguments.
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

    /**
     * This runs on every resume, so the screen reloads after returning from a report session.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshAll() {
        // If either request fails, the whole zip fails, and one loading flag covers both.
        Singles.zip(
            getDailyReportUseCase(daysAgo = daysAgo),
            getUserProfileUseCase.execute(CachePolicy.UseCache)
        )
            .doOnSubscribe { loadingLd.postValue(true) }
            .doFinally { loadingLd.postValue(false) }
            .subscribeBy({
                events.postValue(
                    ScreenState.ErrorMessageState(
                        ScreenState.ErrorMessage.ThrowableMessage(it)
                    )
                )
            }) { (report, profile) ->
                dailyReport = report.dailyReport
                // The draft may be null. The comment falls back from the draft to the saved
                // comment, then to an empty string.
                val draft = report.draft
                val flavor = appFlavorProvider.get()
                // These flavors only show the report and its summary.
                val allReports = when (flavor) {
                    // return@subscribeBy posts this state and leaves the lambda, so the post below
                    // runs only for the other flavors.
                    AppFlavor.Everyday, AppFlavor.Toeic ->
                        return@subscribeBy uiState.postValue(
                            ReportsState.ReportOnlyState(
                                report = DailyReportMapper.createReportState(
                                    report.dailyReport,
                                    profile,
                                    flavor
                                ),
                                summary = DailyReportMapper.createSummary(
                                    report.dailyReport,
                                    profile,
                                    flavor
                                )
                            )
                        )
                    else -> ReportsState.AllReportsState(
                        report = DailyReportMapper.createReportState(
                            report.dailyReport,
                            profile,
                            flavor
                        ),
                        summary = DailyReportMapper.createSummary(
                            report.dailyReport,
                            profile,
                            flavor
                        ),
                        header = SummaryState(
                            showCoachButton = profile.hasPremiumForFlavor(flavor)
                        ),
                        comment = CommentState(
                                showClearButton = profile.hasCoachingPremiumForFlavor(
                                    flavor
                                ),
                                comment = draft?.comment ?: report.dailyReport.comment ?: "",
                                enabled = draft != null && draft.comment.isNotEmpty(),
                            ),
                            reportButtonItem = ReportButtonItem(
                                text = if (!profile.hasCoachingPremiumForFlavor(flavor)) {
                                    R.string.study_report__daily__learning_log__footer_normal
                                } else if (report.dailyReport.reportCount < 1 && report.dailyReport.status != ReportStatus.NeedReReported) {
                                    // The first-report text shows only while nothing has been
                                    // reported and no re-report is requested; otherwise the "one
                                    // more" text is used.
                                    R.string.study_report__daily__learning_log__footer_coach
                                } else {
                                    R.string.study_report__daily__learning_log__footer_coach_one_more
                                },
                                // Coaching users may report once without a comment.
                                enabled = if (profile.hasCoachingPremiumForFlavor(flavor)) {
                                    // Coaching users may submit an unreported day with a blank
                                    // comment. Once it is reported, they need a non-blank comment,
                                    // taken from the draft first and then the saved one.
                                    !report.dailyReport.isReported() ||
                                            !(report.draft?.comment ?: report.dailyReport.comment).isNullOrBlank()
                                } else {
                                    // Without coaching premium a non-blank comment is always
                                    // required, with the draft preferred over the saved comment.
                                    !(report.draft?.comment ?: report.dailyReport.comment).isNullOrBlank()
                                }
                            )
                        )
                }
                uiState.postValue(
                    allReports
                )
            }.addTo(compositeDisposable)
    }

    fun loadCurriculum(curriculumId: CurriculumId) {
        getCurriculumLatestUseCase(curriculumId)
            .doOnSubscribe { loadingLd.postValue(true) }
            .doFinally { loadingLd.postValue(false) }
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

    fun checkUserProfile() {
        getUserProfileUseCase.execute(CachePolicy.UseCache).doOnSubscribe { loadingLd.postValue(true) }
            .doFinally { loadingLd.postValue(false) }
            .subscribeBy({
                events.postValue(
                    ScreenState.ErrorSnackbarState(
                        ScreenState.ErrorMessage.ThrowableMessage(it),
                        { checkUserProfile() },
                        null
                    )
                )
            }) {
                // Coaching users go through coachEvent first; everyone else submits at once.
                if (it.hasCoachingPremiumForFlavor(appFlavorProvider.get())) {
                    coachEvent.emit()
                } else {
                    submitReport()
                }
            }
            .addTo(compositeDisposable)
    }

    fun startEditReport(id: TextBookReportId) {
        startTextBookReportCreateSessionUseCase.startEdit(
            daysAgo,
            id
        )
            .doOnSubscribe { loadingLd.postValue(true) }
            .doFinally { loadingLd.postValue(false) }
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

    fun submitReport() {
        // Submitting does nothing unless the last posted state is AllReportsState. The Everyday
        // and Toeic flavors only ever post ReportOnlyState, so this method never saves for them.
        val reportState = (uiState.value as? ReportsState.AllReportsState) ?: return
        // dailyReport is set only by a successful refreshAll, so a submit before the first load
        // finishes is ignored.
        val report = dailyReport ?: return
        // The save targets the date of the report from the last refresh, not one worked out again
        // from daysAgo.
        val reportDate = report.reportedDate.date
        // The comment comes from the posted UI state, which already prefers the draft.
        saveDailyReportUseCase.execute(reportDate, comment = reportState.comment.comment)
            .andThen(
                Singles.zip(
                    getUserProfileUseCase.execute(CachePolicy.UseCache),
                    getDailyReportUseCase(daysAgo = daysAgo)
                )
            )
            .doOnSubscribe { loadingLd.postValue(true) }
            .doFinally { loadingLd.postValue(false) }
            .subscribeBy({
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
                // The count is read after the save. A first report goes from 0 to 1 and gives
                // successEvent; a later one (for example 1 to 2) gives partialSuccessEvent.
                val isNewReport = response.dailyReport.reportCount == 1
                when {
                    // Errors from the save or the reload never reach these events; they show the
                    // retry snackbar instead.
                    hasPremiumPermission && isNewReport -> successEvent.emit()
                    hasPremiumPermission && !isNewReport -> {
                        partialSuccessEvent.emit()
                    }
                    else -> failureEvent.emit()
                }
                // Reload so the button text and enabled state match the new reportCount and
                // status.
                refreshAll()
            }
            .addTo(compositeDisposable)
    }

    interface Factory
}
