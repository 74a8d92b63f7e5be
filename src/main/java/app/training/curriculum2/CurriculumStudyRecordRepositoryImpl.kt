/*
 * Loads one curriculum's study record, preferring an expiring cache keyed by curriculum id and
 * otherwise requesting it from the training API. The API response is converted into domain
 * records, where toLessonStudyRecord builds each lesson entry and reviewStatus maps integer codes
 * to statuses. The cache is state shared across calls: each successful API load is written into
 * it, so later calls within its expiry can be served without a network request.
 */
package app.training.curriculum2

import app.cache.CacheFactory
import app.cache.ExpiresCache
import app.core.main.feature.training.lesson.history.data.model.result.record.LessonStudyRecord
import app.curriculum.lessongroup.lesson.Lesson
import app.curriculum.lessongroup.lesson.LessonExternalLink
import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.LessonSummary
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.json.LessonStudyRecordJson
import app.training.study.TrainingStudyRecord
import lesson.result.ReviewRecordStatus
import app.curriculum.CurriculumId
import app.training.api2.TrainingApi
import app.learning.mobile.core.data.study.record.model.curriculum.CurriculumStudyRecord
import app.learning.mobile.core.data.study.record.model.curriculum.CurriculumStudyRecordSource
import app.util.switchLazySingleSourceIfEmpty
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Serves study records from an expiring cache and loads them from the API
 * when there is no valid cached entry, caching the loaded record.
 */
internal class CurriculumStudyRecordRepositoryImpl(
    private val seldaRixApiClient: TrainingApi,
    expiresCacheProvider: CacheFactory
) : CurriculumStudyRecordSource {

    /**
     * Created once per repository instance, so every call on this instance reads and writes the
     * same entries.
     */
    private val expiresCache: ExpiresCache<CurriculumId, CurriculumStudyRecord> =
        expiresCacheProvider.create()

    override fun loadCurriculumStudyRecords(
        curriculumId: CurriculumId
    ): Single<CurriculumStudyRecord> {
        // The cache lookup runs on the computation scheduler, and the lambda below supplies the
        // API-backed source used in place of an empty lookup.
        return expiresCache.observe(curriculumId)
            .switchLazySingleSourceIfEmpty {
                // The request runs on the IO scheduler, and a successful result is stored under
                // the curriculum id carried in the response, not the id that was passed in.
                seldaRixApiClient.getCurriculumWithStudyRecord(curriculumId.rawValue)
                    .map {
                        val json = it.item
                        val lessons = json.lessonStudyRecords.items
                        // A null curriculum lessonCount becomes 0, and totalElapsedTime is widened
                        // to Long to fit the record's field.
                        CurriculumStudyRecord(
                            CurriculumId(json.curriculum.id), json.masterLessonCount, json.curriculum.lessonCount ?: 0, json.totalElapsedTime.toLong(),
                            json.isReviewEnabled, lessons.map(::toLessonStudyRecord)
                        )
                    }
                    .doOnSuccess { expiresCache.put(it.curriculumId, it) }
                    .subscribeOn(Schedulers.io())
            }
            .subscribeOn(Schedulers.computation())
    }

    // Each training record keeps its server id; the type-specific identifier table of the lesson
    // record converter is not in the tree, so the plain training type id is used.
    private fun toLessonStudyRecord(json: LessonStudyRecordJson): LessonStudyRecord {
        // Null optional fields get fixed defaults: a missing best correct-answer rate becomes 0.0,
        // and a missing elapsed time or lastStudiedAt becomes 0L.
        val lesson = json.lesson
        return LessonStudyRecord(
            json.trainingStudyRecords.items.map {
                TrainingStudyRecord(
                    TrainingIdentifier.TrainingTypeId(it.training.id), it.studyCount, it.bestCorrectAnswerRate ?: 0.0,
                    it.totalElapsedTime?.toLong() ?: 0L, it.lastStudiedAt ?: 0L, reviewStatus(it.reviewRecordStatus)
                )
            },
            reviewStatus(json.reviewRecordStatus), json.totalElapsedTime.toLong(), json.lastStudiedAt ?: 0L,
            Lesson(
                LessonId(lesson.id), lesson.name, lesson.lessonNumber, lesson.isFree,
                lesson.prevLessonId?.let(::LessonId), lesson.nextLessonId?.let(::LessonId),
                LessonSummary(lesson.imageUrl, lesson.description),
                lesson.lessonExternalLinkJson?.let { LessonExternalLink(it.text, it.linkUrl) }, lesson.hasTextItem
            ),
            json.hasMastered
        )
    }

    /**
     * Searches every declared status for a matching statusCode, so a code that no status declares
     * yields Unknown instead of an error.
     */
    private fun reviewStatus(code: Int) = ReviewRecordStatus.values().find { it.statusCode == code } ?: ReviewRecordStatus.Unknown
}
