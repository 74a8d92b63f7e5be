/*
 * Fetches the lesson descriptors and the curriculum for a normal training together and passes both
 * to TrainingFinder to build a TrainingStart.
 */
package app.training.session.start

import app.mileza.sessions.NormalSessionSource
import app.training.presentation.TrainingViewModel
import app.training.start.TrainingStart
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

// 課題開始関連(TrainingStart)の読み込み
class TrainingStartLoader<T>(private val trainingLocalClient: TrainingViewModel) : NormalSessionSource<T> {
    /**
     * zip waits for both sources to emit; if either fails, the result fails and nothing is built.
     */
    override fun loadSessions(trainingDescriptor: TrainingDescriptorV2.Normal): Single<TrainingStart<T>> =
        Singles.zip(
            trainingLocalClient.findLessonDescriptors(trainingDescriptor.lessonId),
            trainingLocalClient.getCurriculum(trainingDescriptor.parentDescriptor.curriculumId)
        ).map {
            // T is erased at runtime, so the cast checks only for TrainingStart.
            @Suppress("UNCHECKED_CAST")
            TrainingFinder(trainingDescriptor).apply(it) as TrainingStart<T>
        }
}
