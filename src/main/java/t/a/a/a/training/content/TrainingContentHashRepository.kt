/*
 * Declares TrainingContentRepository, which saves a HashFile and reports success as a Boolean, and
 * reports LessonState download status for one lesson or as ContentHash pairs for a curriculum.
 */
package t.a.a.a.training.content

import app.progress.LessonState
import io.reactivex.rxjava3.core.Single

interface TrainingContentRepository {
    fun saveHashFile(hashFile: HashFile): Single<Boolean>
    fun getDownloadStatusWithContentHash(curriculumId: CurriculumId): Single<List<Pair<ContentHash, LessonState>>>
    fun getDownloadStatus(lessonId: LessonId): Single<LessonState>
}
