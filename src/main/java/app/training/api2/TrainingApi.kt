/*
 * Declares the Retrofit HTTP endpoints for training exercises with RxJava return types, so no
 * request is sent until a returned Single or Completable is subscribed. Most exercise types pair a
 * GET ending in _with_study_record, which loads items, with a POST that submits results and yields
 * TrainingResultResponse. Review-lesson counterparts sit under v1/review_lesson and take
 * reviewLessonId instead of trainingId; several of them decode loads into different types while
 * reusing the same result bodies. Curriculum and lesson loads key on curriculumId or lessonId,
 * speaking scoring keys on frameId, and the note endpoints read by trainingId but write by
 * trainingItemId. Paths have no leading slash, so Retrofit resolves them against the client's base
 * URL.
 */
package app.training.api2

import app.training.json.AddTrainingNoteJsonRequestJson
import app.training.json.AnswerList
import app.training.json.CaldenixTrainingItemWithReviewStateSeqResponse
import app.training.json.CaldenixTrainingResultSeqRequest
import app.training.json.CurriculumHolder
import app.training.json.CurriculumStudyRecordHolder
import app.training.json.DictationResultList
import app.training.json.ElapsedItemList
import app.training.json.ElapsedItemsResult
import app.training.json.ItemList
import app.training.json.ItemRefList
import app.training.json.ItemRefListB
import app.training.json.ItemReviewList
import app.training.json.LectureAnswerSummary
import app.training.json.LorbeZoTrainingItemWithStudyRecordSeqResponse
import app.training.json.LorbeZoWithStudyRecordResponseJson
import app.training.json.MultipleQuestionResultList
import app.training.json.MultipleQuestionTrainingItemWithStudyRecordSeqResponseJson
import app.training.json.MultipleQuestionWithStudyRecordResponseJson
import app.training.json.NoteResponseJson
import app.training.json.BrateNexWithStudyRecordResponseJson
import app.training.json.ResponseWithStudyRecordResponseJson
import app.training.json.ReviewLessonRecordsWrapper
import app.training.json.ShadowingElapsedList
import app.training.json.SelriRaBlankWithStudyRecordResponseJson
import app.training.json.SingleItemResponse
import app.training.json.ZenveNorTrainingItemWithStudyRecordSeqResponse
import app.training.json.SpeakingScoringRequest
import app.training.json.SpeakingScoringResponse
import app.training.json.SpellReviewResultList
import app.training.json.TextResultSeqRequest
import app.training.json.TimedAnswerList
import app.training.json.TimedItemList
import app.training.json.TrainingResultResponse
import app.training.json.TrainingResults
import app.training.json.UniversalTrainingItemAudioResultSeqRequest
import app.training.json.UniversalTrainingItemMultipleChoiceTextResultSeqRequest
import app.training.json.UniversalTrainingItemNoneResultSeqRequest
import app.training.json.UniversalTrainingItemReadAndLookupResultSeqRequestJson
import app.training.json.UniversalTrainingItemTextBlankResultSeqRequestJson
import app.training.json.AnswerSubmission
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface TrainingApi {


    /**
     * Dictation items load as ItemRefList, and their results post back as DictationResultList below.
     */
    @GET("v1/dictation_with_study_record")
    fun getDictationWithStudyRecord(@Query("trainingId") trainingId: String): Single<ItemRefList>

    /**
     * Uses the same trainingId as the load above; like nearly every POST here it resolves to a
     * TrainingResultResponse, and an HTTP failure arrives as an error on the Single rather than as
     * a value.
     */
    @POST("v1/dictation")
    fun postDictation(@Query("trainingId") trainingId: String, @Body body: DictationResultList): Single<TrainingResultResponse>

    /**
     * Decodes into ItemRefListB, not the ItemRefList used by dictation, while the review-lesson
     * photo_drawing load decodes into BrateNexWithStudyRecordResponseJson instead.
     */
    @GET("v1/photo_drawing_with_study_record")
    fun getBrateNexWithStudyRecord(@Query("trainingId") trainingId: String): Single<ItemRefListB>

    /**
     * TimedAnswerList is also the body of postReviewLessonBrateNex, so the same result list can go
     * to either path; only the query key changes from trainingId to reviewLessonId.
     */
    @POST("v1/photo_drawing")
    fun postBrateNex(@Query("trainingId") trainingId: String, @Body body: TimedAnswerList): Single<TrainingResultResponse>

    /**
     * MultipleQuestionResultList is shared with the review-lesson multiple question post further down.
     */
    @POST("v1/multiple_question")
    fun postMultipleQuestion(@Query("trainingId") trainingId: String, @Body body: MultipleQuestionResultList): Single<TrainingResultResponse>

    /**
     * Decodes MultipleQuestionTrainingItemWithStudyRecordSeqResponseJson, whereas the
     * review-lesson load for the same exercise decodes
     * MultipleQuestionWithStudyRecordResponseJson.
     */
    @GET("v1/multiple_question_with_study_record")
    fun getMultipleQuestionWithStudyRecord(@Query("trainingId") trainingId: String): Single<MultipleQuestionTrainingItemWithStudyRecordSeqResponseJson>

    //Universal Training

    @GET("v1/universal_with_study_record")
    fun getUniversalWithStudyRecord(@Query("trainingId") trainingId: String): Single<app.training.json.ItemWithReviewStateSeqResponseJson>

    /**
     * All universal items load through one call, but results post to one of five sub-paths under
     * v1/universal, each with its own body type, so the caller must pick the sub-path whose body
     * matches the results it holds.
     */
    @POST("v1/universal/none")
    fun postUniversalNone(@Query("trainingId") trainingId: String
                                  , @Body body: UniversalTrainingItemNoneResultSeqRequest): Single<TrainingResultResponse>

    /**
     * TextResultSeqRequest is the only universal result body here without the
     * UniversalTrainingItem prefix, and no other endpoint in this interface takes it.
     */
    @POST("v1/universal/text")
    fun postUniversalText(@Query("trainingId") trainingId: String, @Body body: TextResultSeqRequest): Single<TrainingResultResponse>

    @POST("v1/universal/text_blank")
    fun postUniversalTextBlank(@Query("trainingId") trainingId: String, @Body body: UniversalTrainingItemTextBlankResultSeqRequestJson): Single<TrainingResultResponse>

    @POST("v1/universal/read_and_lookup")
    fun postUniversalReadAndLookup(@Query("trainingId") trainingId: String, @Body body: UniversalTrainingItemReadAndLookupResultSeqRequestJson): Single<TrainingResultResponse>

    @POST("v1/universal/audio")
    fun postUniversalAudio(@Query("trainingId") trainingId: String, @Body body: UniversalTrainingItemAudioResultSeqRequest): Single<TrainingResultResponse>

    //Speed Read Aloud

    @POST("v1/speed_read_aloud")
    fun postMileZa(@Query("trainingId") trainingId: String, @Body body: TimedItemList): Single<TrainingResultResponse>

    /**
     * Spell items load as SpellReviewResultList here, but the review-lesson variant returns ReviewLessonRecordsWrapper
     * instead.
     */
    @GET("v1/spell_with_study_record")
    fun getSpellWithStudyRecord(@Query("trainingId") trainingId: String): Single<SpellReviewResultList>

    /**
     * AnswerSubmission is shared with postReviewLessonSpell, so one submission shape serves both
     * the training and the review-lesson spell paths.
     */
    @POST("v1/spell")
    fun postSpell(@Query("trainingId") trainingId: String, @Body body: AnswerSubmission): Single<TrainingResultResponse>

    /**
     * Items load as ItemReviewList, and their results go back through postResponse as an
     * AnswerList.
     */
    @GET("v1/response_with_study_record")
    fun getResponseWithStudyRecord(@Query("trainingId") trainingId: String): Single<ItemReviewList>

    @POST("v1/shadowing")
    fun postShadowing(@Query("trainingId") trainingId: String, @Body body: ShadowingElapsedList): Single<TrainingResultResponse>

    /**
     * AnswerList is also the body of postReviewLessonResponse, which differs only in its path and
     * in keying by reviewLessonId.
     */
    @POST("v1/response")
    fun postResponse(@Query("trainingId") trainingId: String, @Body body: AnswerList): Single<TrainingResultResponse>

    /**
     * Posts an ElapsedItemList to dialogue_check, a different type from the ElapsedItemsResult
     * that both short_sentence_blank posts take.
     */
    @POST("v1/dialogue_check")
    fun postTorneZo(@Query("trainingId") trainingId: String, @Body body: ElapsedItemList): Single<TrainingResultResponse>

    //Curriculum

    @GET("v1/curriculum_with_study_record")
    fun getCurriculumWithStudyRecord(@Query("curriculumId") curriculumId: String): Single<CurriculumStudyRecordHolder>

    @GET("v1/lesson_with_study_record")
    fun getLessonWithStudyRecord(@Query("lessonId") lessonId: String): Single<SingleItemResponse>

    /**
     * Decodes CurriculumHolder, not the CurriculumStudyRecordHolder returned by
     * getCurriculumWithStudyRecord, even though both take the same curriculumId query.
     */
    @GET("v1/curriculum_review_lesson_with_study_record")
    fun getCurriculumReviewLessonWithStudyRecord(@Query("curriculumId") curriculumId: String): Single<CurriculumHolder>

    //Lecture

    @POST("v1/lecture")
    fun postLecture(@Query("trainingId") trainingId: String, @Body body: LectureAnswerSummary): Single<TrainingResultResponse>

    //Review Lesson

    @GET("v1/review_lesson/photo_drawing_with_study_record")
    fun getReviewLessonBrateNexWithStudyRecord(@Query("reviewLessonId") reviewLessonId: String): Single<BrateNexWithStudyRecordResponseJson>

    @POST("v1/review_lesson/photo_drawing")
    fun postReviewLessonBrateNex(@Query("reviewLessonId") reviewLessonId: String, @Body body: TimedAnswerList): Single<TrainingResultResponse>

    @GET("v1/review_lesson/multiple_question_with_study_record")
    fun getReviewLessonMultipleQuestionWithStudyRecord(@Query("reviewLessonId") reviewLessonId: String): Single<MultipleQuestionWithStudyRecordResponseJson>

    @POST("v1/review_lesson/multiple_question")
    fun postReviewLessonMultipleQuestion(@Query("reviewLessonId") reviewLessonId: String, @Body body: MultipleQuestionResultList): Single<TrainingResultResponse>

    //Speaking Scoring
    @POST("v1/scoring/speaking")
    fun postSpeakingScoring(@Query("frameId") frameId: String, @Body body: SpeakingScoringRequest): Single<SpeakingScoringResponse>

    /**
     * ElapsedItemsResult is shared with postReviewLessonSelriRaBlank, so one result list fits both
     * the trainingId and the reviewLessonId paths.
     */
    @POST("v1/short_sentence_blank")
    fun postSelriRaBlank(@Query("trainingId") trainingId: String, @Body body: ElapsedItemsResult): Single<TrainingResultResponse>

    /**
     * Loads as ItemList here, while the review-lesson short_sentence_blank load decodes
     * SelriRaBlankWithStudyRecordResponseJson.
     */
    @GET("v1/short_sentence_blank_with_study_record")
    fun getSelriRaBlankWithStudyRecord(@Query("trainingId") trainingId: String): Single<ItemList>

    @POST("v1/review_lesson/short_sentence_blank")
    fun postReviewLessonSelriRaBlank(@Query("reviewLessonId") reviewLessonId: String, @Body body: ElapsedItemsResult): Single<TrainingResultResponse>

    @GET("v1/review_lesson/short_sentence_blank_with_study_record")
    fun getReviewLessonSelriRaBlankWithStudyRecord(@Query("reviewLessonId") reviewLessonId: String): Single<SelriRaBlankWithStudyRecordResponseJson>

    /**
     * TrainingResults is also the body of postReviewLessonLorbeZo.
     */
    @POST("v1/long_sentence_blank")
    fun postLorbeZo(@Query("trainingId") trainingId: String, @Body body: TrainingResults): Single<TrainingResultResponse>

    /**
     * The skit_quiz pair are the only endpoints here under v2/particular; they resolve against the
     * same base URL but with a different version prefix.
     */
    @GET("v2/particular/skit_quiz_with_study_record")
    fun getZenveNorWithStudyRecord(@Query("trainingId") trainingId: String): Single<ZenveNorTrainingItemWithStudyRecordSeqResponse>

    /**
     * The body comes from the UniversalTrainingItem family of result requests, yet the path sits
     * outside v1/universal.
     */
    @POST("v2/particular/skit_quiz")
    fun postZenveNor(@Query("trainingId") trainingId: String
                  , @Body body: UniversalTrainingItemMultipleChoiceTextResultSeqRequest): Single<TrainingResultResponse>

    /**
     * Decodes ResponseWithStudyRecordResponseJson, unlike the ItemReviewList returned by the
     * training-level response load.
     */
    @GET("v1/review_lesson/response_with_study_record")
    fun getReviewLessonResponseWithStudyRecord(@Query("reviewLessonId") reviewLessonId: String): Single<ResponseWithStudyRecordResponseJson>

    @POST("v1/review_lesson/response")
    fun postReviewLessonResponse(@Query("reviewLessonId") reviewLessonId: String
                                       ,@Body body: AnswerList): Single<TrainingResultResponse>

    @POST("v1/review_lesson/long_sentence_blank")
    fun postReviewLessonLorbeZo(@Query("reviewLessonId") reviewLessonId: String
                                  , @Body body: TrainingResults): Single<TrainingResultResponse>

    /**
     * The load type differs from the review-lesson variant, which returns
     * LorbeZoWithStudyRecordResponseJson.
     */
    @GET("v1/long_sentence_blank_with_study_record")
    fun getLorbeZoWithStudyRecord(@Query("trainingId") trainingId: String): Single<LorbeZoTrainingItemWithStudyRecordSeqResponse>

    @GET("v1/review_lesson/long_sentence_blank_with_study_record")
    fun getReviewLessonLorbeZoWithStudyRecord(@Query("reviewLessonId") reviewLessonId: String): Single<LorbeZoWithStudyRecordResponseJson>

    @GET("v1/review_lesson/spell_with_study_record")
    fun getReviewLessonSpellWithStudyRecord(@Query("reviewLessonId") reviewLessonId: String): Single<ReviewLessonRecordsWrapper>

    @POST("v1/review_lesson/spell")
    fun postReviewLessonSpell(@Query("reviewLessonId") reviewLessonId: String, @Body body: AnswerSubmission): Single<TrainingResultResponse>

    /**
     * Reads the note by trainingId, while putTrainingNote writes by trainingItemId, so saving a
     * note needs the item id and not just the training id.
     */
    @GET("v1/training/note")
    fun getTrainingNote(@Query("trainingId") trainingId: String): Single<NoteResponseJson>

    /**
     * Returns Completable, so no response body is decoded; the caller learns only of success or of
     * an error such as a non-2xx status.
     */
    @PUT("v1/training/note")
    fun putTrainingNote(@Query("trainingItemId") trainingItemId: String, @Body body: AddTrainingNoteJsonRequestJson): Completable

    /**
     * Caldenix items load with review state, and their results go back through
     * postCaldenix.
     */
    @GET("v1/caldenix_with_study_record")
    fun getCaldenixWithStudyRecord(@Query("trainingId") trainingId: String): Single<CaldenixTrainingItemWithReviewStateSeqResponse>

    /**
     * CaldenixTrainingResultSeqRequest is taken by no other endpoint, and the reply decodes into
     * the shared TrainingResultResponse.
     */
    @POST("v1/caldenix")
    fun postCaldenix(@Query("trainingId") trainingId: String, @Body body: CaldenixTrainingResultSeqRequest): Single<TrainingResultResponse>


}
