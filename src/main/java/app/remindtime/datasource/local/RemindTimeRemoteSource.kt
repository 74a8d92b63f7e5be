package app.remindtime.datasource.local

import study.target.api.StudyTargetApi

/** Fetches data from remote. */
class RemindTimeRemoteSource(
    private val apiClient: StudyTargetApi
)
