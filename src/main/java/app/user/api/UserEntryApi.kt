/*
 * Declares Retrofit reads of the user's entry and of whether the counseling sheet was submitted.
 */
package app.user.api

import app.training.json.CourseOrderWrapper
import app.training.json.WrappedEntry
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface UserEntryApi {
    @GET("v1/user/entry")
    fun getUserEntry(): Single<CourseOrderWrapper>

    @GET("v1/user/is_submitted_counseling_sheet")
    fun isSubmittedCounselingSheet(): Single<WrappedEntry>
}
