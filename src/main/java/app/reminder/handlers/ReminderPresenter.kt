/*
 * Starts the regular reminder and snooze alarms through two use cases and sends each failure to
 * PageErrorHandler and the ReminderView. Both methods subscribe first, then call showLoading and
 * hideLoading back to back once subscribe returns.
 */
package app.reminder.handlers

import app.analytics2.AnalyticsTracker
import app.flavor.ErrorDialogs as ErrorHandler
import app.zalvelin.usecase.remindtime.ReminderAlarmServiceHolder
import app.zalvelin.usecase.remindtime.ReminderAlarmUseCase
import reminder.schedule.SnoozeDuration

class ReminderPresenter(
    private val setReminderUseCase: ReminderAlarmUseCase,
    private val setSnoozeUseCase: ReminderAlarmServiceHolder,
    private val errorHandler: ErrorHandler,
    @JvmField val analyticsTracker: AnalyticsTracker
) {
    /**
     * Must be assigned before either method runs; the error callbacks also read it.
     */
    internal lateinit var service: ReminderView
    internal var listener: ReminderListener? = null

    /** Schedules the regular reminder alarm if the stored remind time is valid. */
    internal fun scheduleReminder() {
        setReminderUseCase.setReminderIfEnabled()
            .subscribe(
                {},
                {
                    PageErrorHandler(
                        this
                    ).accept(it)
                    service.showError()
                    // Only this path notifies the listener; snooze failures reach the view alone.
                    listener?.onReminderFailed()
                }
            )
        service.showLoading()
        service.hideLoading()
    }

    /** Schedules a snooze alarm for the given snooze type. */
    internal fun snooze(snoozeType: SnoozeDuration) {
        setSnoozeUseCase.scheduleSnoozeAlarm(snoozeType)
            .subscribe(
                {},
                {
                    PageErrorHandler(
                        this
                    ).accept(it)
                    service.showError()
                }
            )
        // Runs whether or not the snooze fails, so the chosen snooze message shows even when an
        // error is reported.
        service.showSnoozeSelected(snoozeType.messageResId)
        service.showLoading()
        service.hideLoading()
    }
}
