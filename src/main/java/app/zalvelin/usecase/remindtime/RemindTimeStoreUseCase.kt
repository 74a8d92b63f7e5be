package app.zalvelin.usecase.remindtime

import app.reminder.api.RemindTimeStore

/**
 * Gives the reminder settings access to the stored remind time.
 */
class RemindTimeStoreUseCase(val remindTimeStore: RemindTimeStore)
