/*
 * Injection happens inside onReceive, after the action check, so reminderAlarmUseCase can only be
 * used past that point.
 */
package jp.prideno.ecp.android.zalvelin.application.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.api.ReminderComponent
import app.zalvelin.usecase.remindtime.ReminderAlarmUseCase
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication

/**
 * Alarms do not survive a reboot: sets the regular reminder alarm again when it is enabled.
 */
class ReminderBootCompletedReceiver : BroadcastReceiver() {

    @Inject
    lateinit var reminderAlarmUseCase: ReminderAlarmUseCase

    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast returns here, before injection, and never touches the use case.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        (context.applicationContext as ContainerApplication).getComponent(ReminderComponent::class.java)
            .injectBootCompletedReceiver(this)
        // onErrorComplete turns a failed reschedule into silent completion, and the returned
        // Disposable is not kept; onReceive returns without waiting for the result.
        reminderAlarmUseCase.setReminderIfEnabled().onErrorComplete().subscribe()
    }
}
