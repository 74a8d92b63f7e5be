/*
 * Loads the stored RemindTime through LoadRemindTimeUseCase into settings as a UI model. Every
 * edit is saved through RemindTimeRepository, and only then is the alarm set again or cancelled.
 * Both kinds of work run as RxJava subscriptions held in one CompositeDisposable that onCleared
 * clears. Failures of either the load or the save are posted to events as ThrowableMessage error
 * states, which the fragment shows through ErrorDialogs.
 */
package jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.notification.NotificationChecker
import app.reminder.settings.ui.ReminderModelFactory
import app.reminder.settings.ui.ReminderSettingsUiModel
import app.remindtime.repository.RemindTimeRepository
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.zalvelin.usecase.remindtime.LoadRemindTimeUseCase
import app.zalvelin.usecase.remindtime.ReminderAlarmUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import reminder.schedule.RemindTime

/**
 * リマインダー設定画面 (menu) のViewModel, written from its callers (the listeners in
 * app.zalvelin.reminder.menu.listener and ReminderMenuSettingBindingImpl): every change is saved at once
 * and the alarm follows the saved time.
 */
class ReminderMenuSettingViewModel @Inject constructor(
    private val application: Application,
    private val getRemindTimeUseCase: LoadRemindTimeUseCase,
    private val remindTimeRepository: RemindTimeRepository,
    private val reminderAlarmUseCase: ReminderAlarmUseCase,
    @JvmField val notificationChecker: NotificationChecker
) : BaseLdViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Empty until bind succeeds; the layout and the time picker read it.
     */
    @JvmField val settings = MutableLiveData<ReminderSettingsUiModel>()

    /** Reminder switched on while its notification channel is off: the screen asks to open the settings. */
    @JvmField val reminderMenuAction = UnitLiveEvent()

    @JvmField val saveRequest = SingleLiveEvent<ReminderSettingsUiModel>()

    override fun onCleared() {
        // Clearing disposes any unfinished load or save chain, including an alarm step that has
        // not yet run.
        compositeDisposable.clear()
    }

    /** 保存済みのリマインド時間を読み込む. */
    fun bind() {
        // postValue can be called from any thread, so the result is delivered safely whichever
        // thread the use case emits on.
        getRemindTimeUseCase.execute()
            .subscribeBy(
                onError = { events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))) },
                onSuccess = { settings.postValue(ReminderModelFactory.createReminder(it, application, View.VISIBLE)) }
            )
            .addTo(compositeDisposable)
    }

    /** リマインド時間を保存し, 有効ならアラームを設定し直し, 無効ならアラームを外す. */
    fun saveRemindTime(remindTime: RemindTime) {
        // andThen starts the alarm step only after the save completes, so a failed save leaves the
        // alarm as it was and posts the error. For example, a save with enabled false cancels the
        // scheduled alarm once the time is stored.
        remindTimeRepository.save(remindTime)
            .andThen(if (remindTime.enabled) reminderAlarmUseCase.setReminderIfEnabled()
                else (reminderAlarmUseCase.scheduler as app.reminder.schedule.RemindAlarmScheduler).cancel())
            .subscribeBy(
                onError = { events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))) },
                onComplete = { }
            )
            .addTo(compositeDisposable)
    }
}
