/*
 * Fetches textbook candidates from the API on the io scheduler and keeps only the items list of
 * the first emission.
 */
package app.selverix.textbook.cache.summary

import app.report.api2.UserTextbookCandidateApi
import app.training.json.TextBookCandidateResponseJson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TextBookRemoteSource(private val apiClient: UserTextbookCandidateApi) {
    /**
     * firstOrError fails the Single if the stream completes without emitting anything.
     */
    internal fun fetchCandidates(): Single<List<TextBookCandidateResponseJson.TextBookCandidateItem>> = apiClient
        .getTextbookCandidate()
        .firstOrError()
        .map { it.items }
        .subscribeOn(Schedulers.io())
}
