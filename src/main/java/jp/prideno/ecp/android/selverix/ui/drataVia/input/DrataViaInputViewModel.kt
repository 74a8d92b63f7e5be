/*
 * Backs an input screen that edits one textbook report draft, loaded by the session id given at
 * construction. On each resume, refreshAll reads the draft and the stored time type together and
 * posts them into sessionLd and timeTypeLd, from which the label and flag LiveData are derived.
 * Edits go through updateSession, which persists the draft before posting it back, while
 * saveSession, deleteSession and saveTimeType persist through their own use cases. Each Rx chain
 * shows the loading flag while it runs and turns a failure into an error state with retry and
 * dismiss actions. Each chain's subscription is kept in compositeDisposable until the ViewModel is
 * cleared.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.input

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.daily.report.date.DateChangeRefresher
import app.selverix.report.session.DailyTextBookReportHolder
import app.selverix.report.session.ReportRepositoryHolder
import app.selverix.report.session.ReportRepositoryProvider
import app.selverix.report.session.SessionRepositoryHolder
import app.selverix.report.session.TextBookReportSessionCreator
import app.selverix.report.session.TodayTextBookReportCreator
import app.selverix.dratavia.input.ClearInputAction
import app.selverix.dratavia.input.FinishInputAction
import app.selverix.dratavia.input.RegisterTextBookAction
import app.selverix.dratavia.input.ReloadInputAction
import app.selverix.dratavia.input.SelectSessionAction
import app.selverix.dratavia.input.SelectTextBookAction
import app.selverix.dratavia.input.SubmitInputAction
import app.report.textbook.TextBookReportDraft
import app.report.textbook.TextBookReportCreateSessionId
import app.report.textbook.period.DisplayCount
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.usecase.learning.ContinuousLearningUseCase
import jp.prideno.ecp.android.shared.mapLiveData
import app.util.mapToMediator
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.LocalDate
import jp.prideno.ecp.android.selverix.domain.SelveRixModuleException
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import unnamed.LabelExtractor
import unnamed.SingleChoiceCheck
import unnamed.DrataViaInputRefreshAction
import unnamed.TextResultExtractor

/**
 * Only loading reads sessionId; updateSession and saveSession act on whatever draft sessionLd
 * currently holds.
 */
class DrataViaInputViewModel(
    private val application: Application,
    private val getTextBookReportCreateSessionUseCase: SessionRepositoryHolder,
    private val updateTextBookReportCreateSessionUseCase: TextBookReportSessionCreator,
    private val storeTextBookReportUseCase: TodayTextBookReportCreator,
    private val deleteTextBookReportUseCase: DailyTextBookReportHolder,
    private val getDrataViaInputTimeTypeUseCase: ReportRepositoryHolder,
    private val storeDrataViaInputTimeTypeUseCase: ReportRepositoryProvider,
    private val checkShowContinuousLearningDaysDialogUseCase: ContinuousLearningUseCase,
    private val checkAndPublishDateChangedUseCase: DateChangeRefresher,
    private val sessionId: TextBookReportCreateSessionId
) : BaseLdViewModel() {

    /**
     * Set only by the success callbacks of refreshAll and updateSession, so every LiveData derived
     * from it recomputes after a load or a persisted edit.
     */
    val sessionLd = MutableLiveData<TextBookReportDraft>()
    /**
     * Recomputed on every sessionLd change; timeTypeLabelLd uses the same LabelExtractor with
     * selector 1 instead of 0.
     */
    val dateTitleLd: LiveData<String> = sessionLd.mapLiveData(LabelExtractor(0, this))
    /**
     * The extractor result is cast to String, so a non-String result throws inside the mapping.
     */
    val dateLabelLd: LiveData<String> = sessionLd.mapToMediator { TextResultExtractor.subtitleExtractor.invoke(it) as String }
    val sessionNameLd: MutableLiveData<String> = sessionLd.mapToMediator { TextResultExtractor.titleExtractor.invoke(it) as String }
    val timeTypeLabelLd: LiveData<String> = sessionLd.mapLiveData(LabelExtractor(1, this))
    /**
     * True only when the draft has both a textbook and a note, so a draft with just one of them
     * still counts as not loaded.
     */
    val isLoadedLd: LiveData<Boolean> = sessionLd.mapLiveData { (it.textBook != null && it.note != null) }

    val dateEvent = SingleLiveEvent<LocalDate>()
    /** Date of the loaded session, posted to dateEvent when the date field is tapped. */
    val option: LocalDate? get() = sessionLd.value?.date
    val sessionEvent = SingleLiveEvent<TextBookReportCreateSessionId>()
    /**
     * Emitted after a delete completes and after a save when no continuous-learning dialog is due.
     */
    val loadSessionEvent = UnitLiveEvent()
    val sessionIdEvent = SingleLiveEvent<Pair<Long, DisplayCount>>()
    val showContinuousDialogEvent = UnitLiveEvent()
    /**
     * refreshAll emits this when the loaded draft is an existing report and showDeletedEvent when
     * it is a new one.
     */
    val showSavedEvent = UnitLiveEvent()
    val showDeletedEvent = UnitLiveEvent()
    val showErrorEvent = UnitLiveEvent()
    /**
     * Emitted by saveSession when the continuous-learning check returns true, in place of
     * loadSessionEvent.
     */
    val showDialogEvent = UnitLiveEvent()

    /**
     * Holds DisplayCount.One until refreshAll or saveTimeType posts the stored value.
     */
    val timeTypeLd = MutableLiveData(DisplayCount.One)
    /**
     * Both flags come from timeTypeLd through SingleChoiceCheck, so they change only when
     * timeTypeLd is posted.
     */
    val isOneTimeLd: LiveData<Boolean> = timeTypeLd.mapLiveData { SingleChoiceCheck.oneChecker.invoke(it) as Boolean }
    val isTwoTimeLd: LiveData<Boolean> = timeTypeLd.mapLiveData { SingleChoiceCheck.fiveChecker.invoke(it) as Boolean }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Disposing here stops pending chains, so their callbacks do not post to LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() = compositeDisposable.dispose()

    fun deleteSession(session: TextBookReportDraft.ExistingTextBookReport) {
        // andThen starts the date-change refresh only after the delete completes, and a failure in
        // either step reaches onError. doFinally clears loading after success, error or disposal
        // alike.
        deleteTextBookReportUseCase.execute(session.textBookReportId, session.date)
            .andThen(checkAndPublishDateChangedUseCase.refreshIfDateChanged())
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                onError = { error ->
                    events.postValue(ScreenState.ErrorSnackbarState(
                        message = ScreenState.ErrorMessage.ThrowableMessage(error),
                        onClickRetryListener = RegisterTextBookAction(this, session),
                        onDismissListener = FinishInputAction(this)
                    ))
                },
                onComplete = {
                    loadSessionEvent.emit()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Runs on every ON_RESUME of a lifecycle this ViewModel observes, so the draft is reloaded
     * each time the screen returns to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshAll() {
        // zip emits only when both the draft and the time type arrive; if either fails, the error
        // state is posted and neither LiveData changes.
        Singles.zip(
            getTextBookReportCreateSessionUseCase.repository.observeById(sessionId).toSingle(),
            getDrataViaInputTimeTypeUseCase.execute()
        )
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                onError = { error ->
                    events.postValue(ScreenState.ErrorSnackbarState(
                        ScreenState.ErrorMessage.ThrowableMessage(error),
                        onClickRetryListener = { DrataViaInputRefreshAction(0, this).invoke() },
                        onDismissListener = { DrataViaInputRefreshAction(1, this).invoke() }
                    ))
                },
                onSuccess = { (session, time) ->
                    sessionLd.postValue(session)
                    timeTypeLd.postValue(time)
                    when (session) {
                        is TextBookReportDraft.NewTextBookReport -> {
                            // A new, unsaved draft is reported through showDeletedEvent.
                            showDeletedEvent.emit()
                        }
                        is TextBookReportDraft.ExistingTextBookReport -> {
                            // A draft that already exists as a report is reported through
                            // showSavedEvent.
                            showSavedEvent.emit()
                        }
                    }
                }
            ).addTo(compositeDisposable)
    }

    fun saveSession() {
        // Does nothing when no draft has been loaded yet. Otherwise it stores the report,
        // refreshes the date-change check, then asks whether the continuous-learning dialog should
        // show, each step starting only after the previous one completes.
        sessionLd.value?.let { session ->
            storeTextBookReportUseCase.execute(session)
                .andThen(checkAndPublishDateChangedUseCase.refreshIfDateChanged())
                .andThen(checkShowContinuousLearningDaysDialogUseCase.isContinuousLearningVisible())
                .doOnSubscribe { loading.postValue(true) }
                .doFinally { loading.postValue(false) }
                .subscribeBy(
                    onError = { error ->
                        if (error is SelveRixModuleException.ForbiddenFutureReport) {
                            // Show the error without a retry action
                            events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(error)))
                        } else {
                            // Any other error gets a snackbar that retries through
                            // SubmitInputAction and has no dismiss action.
                            events.postValue(ScreenState.ErrorSnackbarState(
                                message = ScreenState.ErrorMessage.ThrowableMessage(error),
                                onClickRetryListener = SubmitInputAction(this),
                                onDismissListener = null
                            ))
                        }
                    },
                    onSuccess = { shouldShow ->
                        if (shouldShow) {
                            // The dialog is shown instead of loadSessionEvent.
                            showDialogEvent.emit()
                        } else {
                            // Without a dialog, the screen moves on at once.
                            loadSessionEvent.emit()
                        }
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * sessionLd is posted only after the repository save completes, so observers see the new draft
     * only once it is persisted.
     */
    fun updateSession(session: TextBookReportDraft) {
        updateTextBookReportCreateSessionUseCase.textBookReportCreateSessionRepository.save(session)
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                onError = { error ->
                    events.postValue(ScreenState.ErrorSnackbarState(
                        message = ScreenState.ErrorMessage.ThrowableMessage(error),
                        onClickRetryListener = SelectTextBookAction(this, session),
                        onDismissListener = ReloadInputAction(this)
                    ))
                },
                onComplete = {
                    sessionLd.postValue(session)
                }
            ).addTo(compositeDisposable)
    }

    /** Takes the textbook name typed into the range field into the session. */
    fun updateRange(name: String) {
        // Ignored until refreshAll has loaded a draft.
        val session = sessionLd.value ?: return
        // An unchanged name skips the save: typing "Math" over "Math" makes no repository call.
        if (session.textBookName != name) {
            // This mutates the draft object held in sessionLd before the save, so that same object
            // carries the new name even if updateSession fails.
            session.textBookName = name
            updateSession(session)
        }
    }

    /**
     * timeTypeLd and the flags derived from it change only after the store completes; on failure
     * they keep the previous type.
     */
    fun saveTimeType(type: DisplayCount) {
        storeDrataViaInputTimeTypeUseCase.execute(type)
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                onError = { error ->
                    events.postValue(ScreenState.ErrorSnackbarState(
                        message = ScreenState.ErrorMessage.ThrowableMessage(error),
                        onClickRetryListener = SelectSessionAction(this, type),
                        onDismissListener = ClearInputAction(this)
                    ))
                },
                onComplete = {
                    timeTypeLd.postValue(type)
                }
            ).addTo(compositeDisposable)
    }

    interface UiEvent
}
