package t.a.a.a.training.content

import app.progress.LessonState
import b1.a.i.b.s

/**
 * Saves hash files and pairs each ContentHash with a LessonState.
 */
interface TrainingContentHashRepository {
    fun saveHashFile(hashFile: HashFile): s<Boolean>
    fun getHashPairs(curriculumId: CurriculumId): s<List<Pair<ContentHash, LessonState>>>
    fun getLessonDetail(lessonId: LessonId): s<LessonState>
}
