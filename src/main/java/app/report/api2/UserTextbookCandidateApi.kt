/*
 * A Retrofit GET of a static JSON file of textbook candidates, emitted as a Flowable.
 */
package app.report.api2

import app.training.json.TextBookCandidateResponseJson
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.GET

interface UserTextbookCandidateApi {
    @GET("userTextbookCandidate.json")
    fun getTextbookCandidate(
    ): Flowable<TextBookCandidateResponseJson>
}
