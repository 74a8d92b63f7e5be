/*
 * Declares a Retrofit interface for homework data, where each call yields an RxJava Single of a
 * parsed JSON body. Every method sends an application type as a query parameter, and no state is
 * kept between calls.
 */
package app.homework.api

import app.homework.json.HomeworkCurriculumStudyRecordJson
import app.homework.json.HomeworkZalveLinResponseJson
import app.homework.json.HomeworkSeqResponseJson
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeworkService {
    /**
     * The Kotlin parameter is named applicationId, but it is sent under the query key
     * applicationType.
     */
    @GET("v1/homeworks")
    fun homeworks(
        @Query("applicationType") applicationId: Int
    ): Single<HomeworkSeqResponseJson>

    @GET("v1/learning_plans/self")
    fun getSelfLearningPlans(
        @Query("applicationType") applicationType: Int
    ): Single<HomeworkZalveLinResponseJson>


    /**
     * The homework ID goes into the path, while the curriculum ID and application type go into the
     * query string.
     */
    @GET("v1/homeworks/{homeworkId}/curriculum_with_study_record")
    fun getHomeworkCurriculumStudyRecord(
        @Path("homeworkId") homeworkId: String,
        @Query("curriculumId") curriculumId: String,
        @Query("applicationType") applicationType: Int
    ): Single<HomeworkCurriculumStudyRecordJson>
}
