/*
 * Answers per lesson with a Boolean taken from the repository's
 * shouldDownloadLessonContentUseCase.
 */
package app.chat.storage.cache

import app.curriculum.lessongroup.lesson.LessonId
import app.training.download.TrainingContentRepository
import io.reactivex.rxjava3.core.Single

class LessonDownloadChecker(
    private val trainingDownloadLocalClient: TrainingContentRepository
) {

    fun isLessonDownloaded(lessonId: LessonId): Single<Boolean> {
        // Returns the Boolean from isLessonContentMissing unchanged, with the lesson id rewrapped
        // as the content package's LessonId.
        return trainingDownloadLocalClient.shouldDownloadLessonContentUseCase
            .isLessonContentMissing(t.a.a.a.training.content.LessonId(lessonId.rawValue))
    }

}
