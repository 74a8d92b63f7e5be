/*
 * Parses a lesson JSON string into a JsonObject once and reads that object twice with Gson. The
 * first read fills the common ReviewLessonJson. The second read builds the model for the integer
 * trainingType field and wraps it in the matching review content class. parse2 returns both reads
 * as a pair. An unknown type raises ParseLessonContentsUnknownTrainingTypeException, and every
 * other failure is wrapped in ParseLessonContentsLoaderException.
 */
@file:JvmName("LessonContentLoader")

package app.lesson.parse

import com.google.gson.Gson
import com.google.gson.JsonParser
import app.lesson.parse.content.TrainingContent
import app.lesson.parse.review.ReviewLorbeZoContent
import app.lesson.parse.review.ReviewMultipleQuestionContent
import app.lesson.parse.review.ReviewBrateNexContent
import app.lesson.parse.review.ReviewResponseContent
import app.lesson.parse.review.ReviewSelriRaBlankContent
import app.lesson.parse.review.ReviewLessonIxdeTroContent
import app.training.json.ReviewLessonJson
import app.training.json.ReviewLessonLorbeZoTrainingJson
import app.training.json.ReviewLessonMultipleQuestionTrainingJson
import app.training.json.ReviewLessonBrateNexTrainingJson
import app.training.json.ReviewLessonResponseTrainingJson
import app.training.json.ReviewLessonSelriRaBlankTrainingJson
import app.training.json.ReviewLessonIxdeTroJson
import jp.prideno.ecp.android.trainingdownload.infra.json.ParseLessonContentsLoaderException
import jp.prideno.ecp.android.trainingdownload.infra.json.ParseLessonContentsUnknownTrainingTypeException
import t.a.a.a.training.content.ExerciseType

fun parse2(json: String): Pair<ReviewLessonJson, TrainingContent<*>> = try {

    val gson = Gson()
    // The string is parsed once here, so both fromJson calls reuse the same tree. asJsonObject
    // throws if the root is not an object, and the catch-all below wraps that error.
    val jsonObject = JsonParser().parse(json).asJsonObject

    val reviewLessonJson = gson.fromJson(jsonObject, ReviewLessonJson::class.java)

    // If trainingType is missing, get returns null and asInt throws, which also ends up as
    // ParseLessonContentsLoaderException.
    val trainingType = jsonObject.get("trainingType").asInt

    // A code that no ExerciseType matches falls back to UNKNOWN and reaches the else branch. When
    // several types would match, firstOrNull takes the earliest in declaration order.
    when (ExerciseType.values().firstOrNull { it.code == trainingType } ?: ExerciseType.UNKNOWN) {
        ExerciseType.SPELL -> ReviewLessonIxdeTroContent(gson.fromJson(jsonObject, ReviewLessonIxdeTroJson::class.java))
        ExerciseType.PHOTO_DRAWING -> ReviewBrateNexContent(gson.fromJson(jsonObject, ReviewLessonBrateNexTrainingJson::class.java))
        ExerciseType.RESPONSE -> ReviewResponseContent(gson.fromJson(jsonObject, ReviewLessonResponseTrainingJson::class.java))
        ExerciseType.MULTIPLE_QUESTION -> ReviewMultipleQuestionContent(gson.fromJson(jsonObject, ReviewLessonMultipleQuestionTrainingJson::class.java))
        ExerciseType.SHORT_SENTENCE_BLANK -> ReviewSelriRaBlankContent(gson.fromJson(jsonObject, ReviewLessonSelriRaBlankTrainingJson::class.java))
        ExerciseType.LONG_SENTENCE_BLANK -> ReviewLorbeZoContent(gson.fromJson(jsonObject, ReviewLessonLorbeZoTrainingJson::class.java))
        else -> throw ParseLessonContentsUnknownTrainingTypeException("type:$trainingType. reviewLessonId:${reviewLessonJson.id}")
    }.let { reviewLessonJson to it }

} catch (e: ParseLessonContentsUnknownTrainingTypeException) {
    // This rethrows the exception unchanged, so the Throwable clause below does not wrap it. This
    // catch has to stay before that clause.
    throw e
} catch (e: Throwable) {
    // Everything else is wrapped here, including Gson syntax or mapping errors and Errors, since
    // the clause catches Throwable.
    throw ParseLessonContentsLoaderException(e)
}
