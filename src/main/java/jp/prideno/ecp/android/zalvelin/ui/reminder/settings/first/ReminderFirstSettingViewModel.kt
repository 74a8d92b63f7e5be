/*
 * Keeps the first-setting screen's settings model and its one-shot UI events, and runs the load
 * and save use cases with RxJava. bind marks the screen as shown and loads the saved remind time,
 * then hands the result to RemindTimeHandler or the error to ReminderErrorNotifier. saveRemindTime
 * reports failures as error states on events. Several fields are second names for the same
 * LiveData objects, so emitting through either name reaches the same fragment observer. Every
 * subscription goes into compositeDisposable, which is cleared with the view model.
 */
package jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first

import android.app.Application
import androidx.lifecycle.MutableLiveData
import reminder.schedule.RemindTime
import app.zalvelin.usecase.remindtime.LoadRemindTimeUseCase
import app.zalvelin.usecase.remindtime.RemindTimeClearUseCase
import app.zalvelin.usecase.remindtime.SaveRemindTimeUseCase
import app.reminder.api.ReminderFirstSettingStore
import app.reminder.settings.ui.ReminderSettingsUiModel
import app.reminder.firstsetting.listener.RemindTimeHandler
import app.reminder.firstsetting.listener.ReminderErrorNotifier
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.ui.handler.Defaults
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

/**
 * リマインダー初期設定画面のViewModel.
 */
class ReminderFirstSettingViewModel @Inject constructor(
    private val application: Application,

    private val getRemindTimeUseCase: LoadRemindTimeUseCase,
    private val setRemindTimeUseCase: RemindTimeClearUseCase,
    private val changeReminderUseCase: SaveRemindTimeUseCase,

    private val reminderFirstSettingPreference: ReminderFirstSettingStore,
    @JvmField val notificationChecker: app.notification.NotificationChecker
) : BaseLdViewModel() {

    /**
     * Collects the subscriptions from bind and saveRemindTime so that onCleared can dispose them
     * together.
     */
    @JvmField val compositeDisposable = CompositeDisposable()

    /**
     * Starts with a model built from the application, before bind has loaded any saved time.
     */
    val settingsUiModel = MutableLiveData(ReminderSettingsUiModel(application))

    /** The settings model under the name the load handler (RemindTimeHandler) sets. */
    val uiModel: MutableLiveData<ReminderSettingsUiModel> get() = settingsUiModel
    /**
     * Exposes the Application, not an Activity.
     */
    val context: android.content.Context get() = application

    val showTimePicker = SingleLiveEvent<ReminderSettingsUiModel>()
    val showCompleteDialog = SingleLiveEvent<ReminderSettingsUiModel>()
    val showConfirmDialog = UnitLiveEvent()
    val showTutorial = UnitLiveEvent()

    val navigateBack = UnitLiveEvent()
    val finish = UnitLiveEvent()

    // The same state and events under the names the screen's listeners (app.reminder.firstsetting.listener) read.
    @JvmField val setting: MutableLiveData<ReminderSettingsUiModel> = settingsUiModel
    @JvmField val saveRemindTimeUseCase: SaveRemindTimeUseCase = changeReminderUseCase
    /**
     * Same instance as showTimePicker, so an emit under this name fires the fragment's time-picker
     * observer; the aliases below share their targets the same way.
     */
    @JvmField val saveSettingEvent: SingleLiveEvent<ReminderSettingsUiModel> = showTimePicker
    @JvmField val reminderEnabledEvent: SingleLiveEvent<ReminderSettingsUiModel> = showCompleteDialog
    @JvmField val notificationDisabledEvent: UnitLiveEvent = showConfirmDialog
    @JvmField val closeEvent: UnitLiveEvent = navigateBack

    /** Set when the reminder is turned on from the tutorial (EnableReminderAction); updateTrigger then closes the screen. */
    val reminderEnabled = MutableLiveData(false)
    val updateTrigger: UnitLiveEvent = finish

    /**
     * Clearing disposes pending loads and saves, so their callbacks no longer run once the view
     * model is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * 保存済みのリマインド時間を読み込む.
     */
    fun bind() {
        // Set before the load starts, so it holds even when the load fails.
        reminderFirstSettingPreference.setShown(true)
        getRemindTimeUseCase.execute()
            .subscribeBy(
                onError = ReminderErrorNotifier(this),
                onSuccess = RemindTimeHandler(this)
            )
            .addTo(compositeDisposable)
    }

    /**
     * リマインド時間を保存.
     */
    fun saveRemindTime(remindTime: RemindTime) {
        // Completion needs no action. An error is wrapped as a ThrowableMessage and posted to
        // events, which works from any thread, and the fragment then shows it.
        setRemindTimeUseCase.execute(remindTime)
            .subscribeBy(
                onError = { e ->
                    events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(e)))
                },
                onComplete = { }
            )
            .addTo(compositeDisposable)
    }
}
