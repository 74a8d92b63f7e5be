/*
 * Takes two InitializeReminderUseCase instances and an AnalyticsTracker; only the first use case
 * and the tracker are kept as private properties.
 */
package app.reminder.handlers

import app.analytics2.AnalyticsTracker
import app.zalvelin.usecase.remindtime.InitializeReminderUseCase

class ReminderInitializer(
    private val setReminderIfExistUseCase: InitializeReminderUseCase,
    setDeviceProtectedReminderUseCase: InitializeReminderUseCase,
    private val tracker: AnalyticsTracker
)
