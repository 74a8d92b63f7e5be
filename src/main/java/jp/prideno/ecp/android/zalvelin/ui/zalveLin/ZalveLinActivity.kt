package jp.prideno.ecp.android.zalvelin.ui.zalveLin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.reminder.firstsetting.listener.ReminderSettingsEvent
import app.reminder.firstsetting.listener.ReminderSettingsEventSink
import app.reminder.impl.ReminderFirstSettingPreferences
import app.zalvelin.presentation.ZalveLinScreenTransition
import app.zalvelin.presentation.ZalveLinView
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingFragment

/**
 * 学習目標設定画面: hosts ZalveLinFragment, whose presenter leaves through this transition once the
 * plan is saved (or when the load fails and the user closes the dialog). The first plan saved goes on
 * to the reminder's first-time setting (ReminderFirstSettingFragment, shown once: its view model
 * marks it shown), whose close and finish events end this screen.
 */
class ZalveLinActivity : AppCompatActivity(), ZalveLinScreenTransition, ReminderSettingsEventSink {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ZalveLinFragment()).commit()
        }
    }

    override fun navigateTo(view: ZalveLinView) {
        if (ReminderFirstSettingPreferences(this).isShown()) return finish()
        supportFragmentManager.beginTransaction().replace(android.R.id.content, ReminderFirstSettingFragment()).commit()
    }

    override fun postEvent(event: ReminderSettingsEvent) = finish()

    override fun postEventNow(event: ReminderSettingsEvent) = finish()

    override fun navigateBack(view: ZalveLinView) = finish()
}
