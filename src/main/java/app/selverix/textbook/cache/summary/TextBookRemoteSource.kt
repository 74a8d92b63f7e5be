package app.selverix.textbook.cache.summary

import app.report.api2.UserTextbookCandidateApi

/**
 * Keeps the candidate API client private and fixed at construction.
 */
internal class TextBookRemoteSource(private val apiClient: UserTextbookCandidateApi) {
}
