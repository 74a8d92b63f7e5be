/*
 * Four members are abstract and four are default aliases forwarding to them. An implementation
 * supplies only itemInfo, pause, finish and answer.
 */
package app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lecture.item

import app.training.simpleitem.model.SimpleTrainingItem
import io.reactivex.rxjava3.core.Completable
import java.time.Duration

/**
 * Plays one lecture item (PlayLectureItemUseCaseV2Impl): its document, the time records and the
 * stored answer.
 */
interface PlayLectureItemUseCase {
    val itemInfo: LectureItemInfo
    fun pause(pauseDuration: Duration): Completable
    fun finish(): Completable
    fun answer(stayTimeMillis: Long): SimpleTrainingItem

    fun getDocument() = itemInfo
    /**
     * Returns finish()'s Completable, and recordFinishItemTime below returns pause's.
     */
    fun recordStartItemTime() = finish()
    fun recordFinishItemTime(pauseDuration: Duration) = pause(pauseDuration)
    fun accumulateTime(stayTimeMillis: Long) = answer(stayTimeMillis)
}
