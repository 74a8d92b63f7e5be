package app.training.response.usecase

import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecord
import io.reactivex.rxjava3.core.Completable
import jp.prideno.ecp.android.seldarix.usecase.course.curriculum.lessonGroup.lesson.training.response.item.ItemAnswer
import java.time.Duration
import lesson.response.item.ResponseItemId
import lesson.response.item.choice.ResponseChoice
import study.response.item.ResponseTrainingItem

/**
 * One response training item of a session: its content and the start and finish times recorded
 * for it.
 */
interface PlayResponseItemUseCase {

    fun getItem(): Item

    fun recordStartItemTime(): Completable

    /**
     * Commits the pause time spent on the item, then records its finish.
     */
    fun recordFinishItemTime(pauseDuration: Duration): Completable

    /**
     * Stores the answer and returns the item's result; isQuestionFirst tells whether it was right.
     */
    fun answer(answer: ItemAnswer): ResponseTrainingItem

    /** Stores whether the user marked the item for review. */
    fun updateReview(isReview: Boolean)

    /** The item's study record as it stands after the latest answer, if any. */
    fun currentRecord(): ResponseTrainingItemStudyRecord?

    /**
     * timeout is in seconds; null means the default limit.
     */
    data class Item(
        val responseItemId: ResponseItemId,
        val directive: String,
        val timeout: Long?,
        val soundPath: String,
        val soundPathFast: String?,
        val soundPathSlow: String?,
        val choices: List<ResponseChoice>
    )
}
