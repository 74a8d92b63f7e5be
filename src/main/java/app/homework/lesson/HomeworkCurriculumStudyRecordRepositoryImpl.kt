/*
 * Serves curriculum study records for a homework, checking an expiring cache keyed by the homework
 * and curriculum pair before requesting the API and caching the converted result. Lesson lookups
 * reuse that curriculum lookup and search its lesson groups, so they share the same cache entries.
 */
package app.homework.lesson

import app.application.toApplicationType
import app.cache.CacheFactory
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import app.flavor.ModelProvider
import app.homework.api.HomeworkService
import app.util.switchLazySingleSourceIfEmpty
import homework.course.HomeworkId
import homework.curriculum.CurriculumTag
import homework.curriculum.HomeworkCurriculumStudyRecord
import homework.lesson.HomeworkLessonStudyRecord
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.prideno.ecp.android.training.domain.TrainingModuleException
import java.util.concurrent.TimeUnit

/**
 * このクラスはCurriculumStudyRecordとLessonStudyRecordを取得するのに使います。
 */
internal class HomeworkCurriculumStudyRecordRepositoryImpl(
    private val apiClient: HomeworkService,
    private val appFlavorProvider: ModelProvider,
    expiresCacheProvider: CacheFactory,
) : CurriculumTag {

    /**
     * Entries expire 30,000 ms after being put; because the key pairs both ids, one curriculum
     * under two homeworks is cached twice.
     */
    private val expiresCache = expiresCacheProvider.create<Pair<HomeworkId, CurriculumId>, HomeworkCurriculumStudyRecord>(
        TimeUnit.SECONDS.toMillis(30)
    )
    /**
     * Exposes the same cache instance the find methods read and fill.
     */
    val studyRecordCache get() = expiresCache

    /**
     * The cached observation comes first, and the API request is the source handed to
     * switchLazySingleSourceIfEmpty; the chain subscribes on the io scheduler.
     */
    override fun findByCurriculumId(
        homeworkId: HomeworkId,
        curriculumId: CurriculumId
    ): Single<HomeworkCurriculumStudyRecord> = this.expiresCache.observe(homeworkId to curriculumId)
        .switchLazySingleSourceIfEmpty {
            // Only a successfully converted response is put in the cache; an API or conversion
            // error reaches the subscriber and leaves the cache as it was.
            this.apiClient
                .getHomeworkCurriculumStudyRecord(homeworkId.rawValue, curriculumId.rawValue, appFlavorProvider.get().toApplicationType().code)
                .map(HomeworkCurriculumStudyRecordConverter::convertToDomainModel)
                .doOnSuccess { homeworkCurriculumStudyRecord ->
                    this.expiresCache.put(homeworkId to curriculumId, homeworkCurriculumStudyRecord)
                }
        }.subscribeOn(Schedulers.io())

    /**
     * Flattens every group's lessons in group order and returns the first whose id matches; if
     * none matches, the exception thrown inside map fails the Single with NotFoundLesson naming
     * all three ids.
     */
    override fun findLessonRecord(
        homeworkId: HomeworkId,
        curriculumId: CurriculumId,
        lessonId: LessonId
    ): Single<HomeworkLessonStudyRecord> =
        this.findByCurriculumId(homeworkId = homeworkId, curriculumId = curriculumId)
            .map { curriculumStudyRecord ->
                curriculumStudyRecord.lessonGroupStudyRecords
                    .flatMap { lessonGroupStudyRecord -> lessonGroupStudyRecord.lessonStudyRecords }
                    .firstOrNull { lessonStudyRecord -> lessonStudyRecord.lessonId == lessonId }
                    ?: throw TrainingModuleException.NotFoundLesson("homework:$homeworkId, curriculum:$curriculumId, lesson:$lessonId")
            }.subscribeOn(Schedulers.io())
}
