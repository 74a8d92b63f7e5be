package app.reminder.datasource.remote

import study.target.api.StudyTargetApi

/** Fetches data from remote. */
internal class ReminderRemoteSource(
    private val apiClient: StudyTargetApi
)
