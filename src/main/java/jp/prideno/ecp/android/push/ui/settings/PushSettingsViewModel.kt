package jp.prideno.ecp.android.push.ui.settings

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsTracker
import app.notification.NotificationChecker
import app.push.core.settings.PushTypeChecker
import app.push.core.settings.PushTypeSetter
import app.push.settings.PushSettingType
import app.ui.observer.UnitLiveEvent
import jp.studysapurienglish.everyday.R

/**
 * Push settings: the stored on/off state of each push type (the switches and their state texts),
 * and the notice shown while the system blocks the app's notifications.
 */
class PushSettingsViewModel(
    @JvmField val pushTypeChecker: PushTypeChecker,
    store: PushTypeSetter,
    @JvmField val notificationStatus: NotificationChecker,
    @JvmField val analytics: AnalyticsTracker
) : ViewModel() {
    @JvmField val settingsVisibility = MutableLiveData(View.VISIBLE)
    @JvmField val disableNoticeVisibility = MutableLiveData(View.GONE)
    @JvmField val pushServiceEnabled = MutableLiveData(false)
    @JvmField val cafeReplyNoticeEnabled = MutableLiveData(false)
    @JvmField val todayQuizNoticeEnabled = MutableLiveData(false)
    @JvmField val pushServiceStateText = MutableLiveData(R.string.push_settings__off)
    @JvmField val cafeReplyNoticeStateText = MutableLiveData(R.string.push_settings__off)
    @JvmField val todayQuizNoticeStateText = MutableLiveData(R.string.push_settings__off)
    @JvmField val notificationDisabledEvent = UnitLiveEvent()

    /** The toggle listeners store a switch's change through this; the state texts and the notice follow it. */
    @JvmField val pushSettingUpdater: PushTypeSetter = object : PushTypeSetter {
        override fun setEnabled(type: PushSettingType, enabled: Boolean) {
            store.setEnabled(type, enabled)
            load()
        }
    }

    /** Reads the stored settings and the system's notification switch into the screen state. */
    fun load() {
        show(PushSettingType.Service, pushServiceEnabled, pushServiceStateText)
        show(PushSettingType.Cafe, cafeReplyNoticeEnabled, cafeReplyNoticeStateText)
        show(PushSettingType.Quiz, todayQuizNoticeEnabled, todayQuizNoticeStateText)
        disableNoticeVisibility.value = if (notificationStatus.areNotificationsEnabled()) View.GONE else View.VISIBLE
    }

    private fun show(type: PushSettingType, enabled: MutableLiveData<Boolean>, stateText: MutableLiveData<Int>) {
        val on = pushTypeChecker.isEnabled(type)
        enabled.value = on
        stateText.value = if (on) R.string.push_settings__on else R.string.push_settings__off
    }
}
