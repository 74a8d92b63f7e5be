/*
 * Supplies a lesson's training section contents from an in-memory map keyed by lesson id, and
 * otherwise loads the downloaded lesson content through the local content repository.
 * findByDescriptor narrows that list to one section.
 */
package app.lesson.cache.training

import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.training.TrainingRepository
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import t.a.a.a.training.content.LessonId as DownloadLessonId
import app.training.download.TrainingContentRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class DownloadTrainingRepository(
    val trainingDownloadLocalClient: TrainingContentRepository,
) : TrainingRepository {
    val cache = HashMap<LessonId, List<TrainingSectionContent<*>>>()

    override fun findByLessonId(lessonId: LessonId): Single<List<TrainingSectionContent<*>>> {
        return when {
            // The cache hit is decided when the method is called. The load branch converts the id
            // to the download layer's LessonId by rawValue and runs on the computation scheduler.
            cache.containsKey(lessonId) -> Single.just(cache.getValue(lessonId))
            else -> trainingDownloadLocalClient
                .loadLessonContent(lessonId = DownloadLessonId(lessonId.rawValue))
                .map(LessonContentMapper(this, lessonId))
                .subscribeOn(Schedulers.computation())
        }
    }

    override fun findByDescriptor(
        trainingDescriptor: TrainingDescriptorV2.Normal,
    ): Single<TrainingSectionContent<*>> {
        // The descriptor's lessonType is used as the lesson key.
        return findByLessonId(trainingDescriptor.lessonType)
            .map(TrainingFinder(trainingDescriptor))
    }
}
