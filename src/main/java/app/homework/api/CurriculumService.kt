/*
 * Declares a Retrofit HTTP interface for lessons, curricula, curriculum categories and audio
 * collections. Each method builds one request from its annotations. Path arguments fill URL
 * segments, and query arguments become URL parameters. Every read returns an RxJava Single of the
 * parsed response body, and the category update returns a Completable. The interface holds no
 * state, so its methods need no particular call order.
 */
package app.homework.api

import app.training.json.AudioCollectionDetailResponseJson
import app.training.json.AudioCollectionResponse
import app.training.json.CurriculumCategoryResponse
import app.training.json.CurriculumCategoryResponseJson
import app.training.json.CurriculumHolder
import app.training.json.CurriculumListResponse
import app.training.json.CurriculumResponseJson
import app.training.json.LessonResponse
import app.training.json.PutCurrentCategoryRequestJson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CurriculumService {
    /**
     * Lists the lessons of one curriculum, with the ID sent as a query parameter rather than in
     * the path.
     */
    @GET("v1/lesson")
    fun getLessons(@Query("curriculumId") curriculumId: String): Single<LessonResponse>

    /**
     * A null category ID leaves its query key out, so the whole course is listed.
     */
    @GET("v1/audio_collections")
    fun audioCollections(
        @Query("courseId") courseId: String,
        @Query("curriculumCategoryId") curriculumCategoryId: String?
    ): Single<AudioCollectionResponse>

    /**
     * The ID is placed into the URL path, which Retrofit encodes by default, to fetch one
     * collection's detail.
     */
    @GET("v1/audio_collections/{audioCollectionId}")
    fun getAudioCollection(
        @Path("audioCollectionId") audioCollectionId: String
    ): Single<AudioCollectionDetailResponseJson>

    /**
     * Reads the current curriculum category for the given course.
     */
    @GET("v1/curriculum_category/current")
    fun currentCategory(
        @Query("courseId") courseId: String
    ): Single<CurriculumCategoryResponseJson>
    /**
     * As with audioCollections, a null category ID drops that query key, so curricula are listed
     * for the whole course.
     */
    @GET("v1/curriculum")
    fun curriculums(
        @Query("courseId") courseId: String,
        @Query("curriculumCategoryId") curriculumCategoryId: String?
    ): Single<CurriculumListResponse>

    /**
     * The body is serialized by the configured converter. The Completable finishes on a successful
     * status and fails on an error status, without parsing any response body.
     */
    @PUT("v1/curriculum_category/current")
    fun putCurrentCategory(
        @Query("courseId") courseId: String,
        @Body request: PutCurrentCategoryRequestJson
    ): Completable

    @GET("v1/curriculum/{curriculumId}/latest")
    fun curriculumLatest(
        @Path("curriculumId") curriculumId: String
    ): Single<CurriculumResponseJson>

    /**
     * Lists every curriculum category of a course in one response.
     */
    @GET("v1/curriculum_category")
    fun categories(
        @Query("courseId") courseId: String
    ): Single<CurriculumCategoryResponse>

    /**
     * Fetches one curriculum together with its study records, keyed by a query parameter.
     */
    @GET("v1/curriculum_with_study_record")
    fun curriculumWithStudyRecords(
        @Query("curriculumId") curriculumId: String
    ): Single<CurriculumHolder>
}
