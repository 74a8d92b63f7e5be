package jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu

import androidx.appcompat.app.AppCompatActivity
import jp.studysapurienglish.everyday.R

/**
 * リマインダー設定画面 (menu): hosts ReminderMenuSettingFragment, named in its layout.
 */
class ReminderMenuSettingActivity : AppCompatActivity(R.layout.activity_reminder_menu_setting)
