/*
 * Tracks which day page and which week page are selected in a pager, as days back and weeks back
 * from a stored today, with weeks running Monday to Sunday. Each selection method works out the
 * other coordinate from today's weekday and writes a new SelectedPage to selectedPageLd.
 * observeShouldRefresh listens for date changes, emits dailyLd and then calls refreshToday, which
 * reloads today and keeps the selected day position. Both subscriptions share one
 * CompositeDisposable that is cleared in onCleared.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.viewer.common

import androidx.lifecycle.MutableLiveData
import app.ui.observer.ScreenState
import app.ui.observer.UnitLiveEvent
import app.report.load.PublishDateChangedUseCase
import app.daily.report.date.TodayRepositoryHolder
import app.dratavia.pager.page.SelectedPage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.DayOfWeek
import java.time.LocalDate
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

@HiltViewModel
class SelectedPageViewModel @Inject constructor(
    private val getTodayUseCase: TodayRepositoryHolder,
    private val observeShouldRefreshViewerUseCase: PublishDateChangedUseCase
) : BaseLdViewModel() {

    /**
     * Holds the subscriptions from observeShouldRefresh and refreshToday, so clearing it stops
     * their callbacks once the view model is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Empty until refreshToday succeeds or a day page is selected, and selectDay and
     * onWeekPageSelected do nothing while it is null. Position 0 is today and the current week.
     */
    val selectedPageLd = MutableLiveData<SelectedPage>()

    /**
     * Starts as the device date until refreshToday replaces it, and every position below counts
     * back from it.
     */
    private var today: LocalDate = LocalDate.now()

    // 選択中の週の中から指定した曜日のページを選択する
    fun selectDay(dayOfWeek: DayOfWeek) {
        val index = selectedPageLd.value?.weeklyDatePosition ?: return
        // Gives the day offset of the Sunday that ends week index. For example, with today a
        // Wednesday (value 3) and index 0 this is -4, so Monday gives 6 - 4 = 2 days back and
        // Friday gives -2, a future day that is ignored.
        val positionThisWeek = index * 7 - (7 - today.dayOfWeek.value)
        val dailyPosition = 7 - dayOfWeek.value + positionThisWeek
        if (dailyPosition < 0) return
        selectedPageLd.value = SelectedPage(
            dailyPosition,
            index,
            today.minusDays(dailyPosition.toLong())
        )
    }

    /**
     * Emitted on each date change, before today is fetched again.
     */
    val dailyLd = UnitLiveEvent()

    // 日別ページが選ばれた: その日と、その日を含む週のページを選択する
    fun onDailyPageSelected(position: Int) {
        // Selecting the current day again changes nothing. Example: with today a Wednesday,
        // position 2 is Monday, in week (2 + 4) / 7 = 0, and position 3 is the previous Sunday, in
        // week 1.
        if (selectedPageLd.value?.dailyPosition == position) return
        // Weeks run Monday to Sunday, so day p ago lies (p + 7 - today's weekday) / 7 weeks back.
        selectedPageLd.value = SelectedPage(
            position,
            (position + 7 - today.dayOfWeek.value) / 7,
            today.minusDays(position.toLong())
        )
    }

    // 週ページが選ばれた: その週の、選択中と同じ曜日を選択する(未来の日なら今日)
    fun onWeekPageSelected(position: Int) {
        val current = selectedPageLd.value ?: return
        if (current.weeklyDatePosition == position) return
        // Moves whole weeks and keeps the weekday. Example: with today a Wednesday (3) and last
        // Friday (5) selected, moving to week 0 gives 0 + 3 - 5 = -2, which is clamped to 0,
        // today.
        val dailyPosition = maxOf(position * 7 + today.dayOfWeek.value - current.date.dayOfWeek.value, 0)
        selectedPageLd.value = SelectedPage(dailyPosition, position, today.minusDays(dailyPosition.toLong()))
    }

    // 日付が変わったらページを作り直し、今日の日付を取得し直す
    fun observeShouldRefresh() {
        // Errors are shown as a message, and once the stream has ended with an error no further
        // date changes arrive.
        observeShouldRefreshViewerUseCase.observeDateChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))
                },
                onNext = {
                    dailyLd.emit()
                    refreshToday()
                }
            ).addTo(compositeDisposable)
    }

    // 今日の日付を取得し直し、選択中のページの日付を更新する
    fun refreshToday() {
        // On success the selected day position is kept and the week and date are recomputed from
        // the new today. With no page yet, position 0 is today. Errors offer a retry that calls this
        // method again.
        getTodayUseCase.execute()
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                onError = {
                    events.value = ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(it)) { refreshToday() }
                },

                onSuccess = {
                today = it
                selectedPageLd.value = SelectedPage(
                    selectedPageLd.value?.dailyPosition ?: 0,
                    selectedPageLd.value?.let { page -> (page.dailyPosition + 7 - today.dayOfWeek.value) / 7 } ?: 0,
                    selectedPageLd.value?.let { page -> today.minusDays(page.dailyPosition.toLong()) } ?: today
                )
                }
            )
            .addTo(compositeDisposable)
    }
}
