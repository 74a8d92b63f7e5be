/*
 * Declares the inject entry points for the reminder area's service, screens, dialogs and boot
 * receiver. There is one method per target class, and each takes the instance and returns nothing.
 * The interface also extends ScreenEvent, so an implementation must meet that contract too.
 */
package app.api

import app.ui.event.ScreenEvent
import jp.prideno.ecp.android.zalvelin.application.reminder.ReminderBootCompletedReceiver
import jp.prideno.ecp.android.zalvelin.application.reminder.ReminderIntentService
import jp.prideno.ecp.android.zalvelin.ui.zalveLin.ZalveLinFragment
import jp.prideno.ecp.android.zalvelin.ui.zalveLin.dialog.CustomizeZalveLinDialog
import jp.prideno.ecp.android.zalvelin.ui.learningProgress.LearningProgressFragment
import jp.prideno.ecp.android.zalvelin.ui.reminder.dialog.confirm.ConfirmReminderNotificationSettingDialog
import jp.prideno.ecp.android.zalvelin.ui.reminder.dialog.tutorial.ReminderTutorialDialog
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingFragment
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu.ReminderMenuSettingFragment

/**
 * Each target type appears in exactly one method, so adding a reminder class means adding a method
 * here and in every implementation.
 */
interface ReminderComponent : ScreenEvent {
    fun injectIntentService(target: ReminderIntentService)

    fun injectFirstSettingFragment(target: ReminderFirstSettingFragment)

    fun injectMenuSettingFragment(target: ReminderMenuSettingFragment)

    fun injectConfirmDialog(target: ConfirmReminderNotificationSettingDialog)

    fun injectPlanFragment(target: ZalveLinFragment)

    fun injectCustomizeDialog(target: CustomizeZalveLinDialog)

    fun injectProgressFragment(target: LearningProgressFragment)

    fun injectTutorialDialog(target: ReminderTutorialDialog)

    fun injectBootCompletedReceiver(target: ReminderBootCompletedReceiver)
}
