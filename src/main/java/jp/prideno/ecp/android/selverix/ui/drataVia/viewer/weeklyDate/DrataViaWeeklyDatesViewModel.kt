/*
 * Loads one week's daily reports together with the user profile, and publishes them as seven built
 * day items through reportLd. As a lifecycle observer, on ON_CREATE it subscribes to the report
 * stream and calls refreshAll for each item, and on ON_RESUME it calls refreshAll directly. Each
 * of the two subscriptions lives in its own SerialDisposable, so starting a new one disposes the
 * previous one. Both holders sit in one CompositeDisposable that onCleared disposes. Failures from
 * either path are posted to events as error states.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.gender.UserProfile
import app.report.WeeklyReport
import app.report.load.DailyReportHolder
import app.report.load.DiscardDraftResultMapper
import app.report.load.PublishReportedUseCase
import app.dalrirex.SelveRixRepository
import app.dratavia.weekly.dates.WeeklyDatesCompleteListener
import app.dratavia.weekly.dates.WeeklyDatesSuccessListener
import app.dratavia.weekly.dates.WeeklyItemsBuilder
import app.dratavia.weekly.dates.model.DrataViaWeeklyItems
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.cache.CachePolicy
import app.flavor.ModelProvider

/**
 * weeksAgo is fixed for the life of the instance and is the only argument passed to findByWeeksAgo
 * on each reload.
 */
class DrataViaWeeklyDatesViewModel internal constructor(
    private val getWeeklyReportUseCase: DailyReportHolder,
    private val getUserProfileUseCase: SelveRixRepository,
    private val observeShouldRefreshWeeklyUseCase: PublishReportedUseCase,
    private val appFlavorProvider: ModelProvider,
    private val weeksAgo: Int,
) : BaseLdViewModel() {

    interface ViewState

    private val compositeDisposable = CompositeDisposable()

    /**
     * SerialDisposable.set disposes whatever it held before, so at most one reload and one report
     * subscription are active at a time; adding both to the composite lets onCleared end them
     * together.
     */
    private val refreshDisposable = SerialDisposable().also { compositeDisposable.add(it) }

    private val reportsDisposable = SerialDisposable().also { compositeDisposable.add(it) }

    /**
     * Written with postValue, so it can be set from any thread. If two posts arrive before the
     * main thread delivers, observers see only the later one.
     */
    val reportLd = MutableLiveData<DrataViaWeeklyItems>()

    /**
     * This subscribes on ON_CREATE, replacing the subscription of an earlier fragment of this view
     * model, and every item from the report stream triggers a full reload.
     * Once the stream errors it has ended, so later changes no longer cause reloads and only the
     * error reaches events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeShouldRefresh() {
        observeShouldRefreshWeeklyUseCase.observeReports()
            .map(DiscardDraftResultMapper.INSTANCE)
            .subscribeBy(
                onNext = {
                    refreshAll()
                },
                onError = { throwable: Throwable ->
                    events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(throwable)))
                },
            )
            .let { reportsDisposable.set(it) }
    }

    override fun onCleared() {
        // Disposes both serial holders and what they hold. A later set on a disposed holder
        // disposes its argument right away.
        compositeDisposable.dispose()
    }

    /**
     * This also runs on every ON_RESUME, so data reloads each time the screen comes back. Each
     * call replaces the previous reload subscription held in refreshDisposable.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshAll() {
        // The zip emits only after both sources succeed, and fails as soon as either fails, so a
        // profile error also hides a report that did load. The listeners receive this view model
        // when the zip is subscribed, and again in doFinally, which runs after success, after
        // error, or when the next refresh disposes the subscription.
        Singles.zip(
            getWeeklyReportUseCase.dailyReportRepository.findByWeeksAgo(weeksAgo),
            getUserProfileUseCase.fetchUserData(CachePolicy.UseCache),
        )
            .doOnSubscribe(WeeklyDatesSuccessListener(this))
            .doFinally(WeeklyDatesCompleteListener(this))
            .subscribeBy(
                onSuccess = { (weeklyReport: WeeklyReport, userProfile: UserProfile) ->
                    val appFlavor = appFlavorProvider.get()
                    reportLd.postValue(DrataViaWeeklyItems(
                        WeeklyItemsBuilder.createWeeklyItems(weeklyReport.monday, userProfile, appFlavor),
                        WeeklyItemsBuilder.createWeeklyItems(weeklyReport.tuesday, userProfile, appFlavor),
                        WeeklyItemsBuilder.createWeeklyItems(weeklyReport.wednesday, userProfile, appFlavor),
                        WeeklyItemsBuilder.createWeeklyItems(weeklyReport.thursday, userProfile, appFlavor),
                        WeeklyItemsBuilder.createWeeklyItems(weeklyReport.friday, userProfile, appFlavor),
                        WeeklyItemsBuilder.createWeeklyItems(weeklyReport.saturday, userProfile, appFlavor),
                        WeeklyItemsBuilder.createWeeklyItems(weeklyReport.sunday, userProfile, appFlavor),
                    ))
                },
                onError = { throwable ->
                    events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(throwable)))
                },
            )
            .let { refreshDisposable.set(it) }
    }
}
