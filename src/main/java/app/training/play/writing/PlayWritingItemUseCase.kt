/*
 * Starts play of a writing item. A deferred callable is built from the item descriptor, and its
 * result is passed to a loader created from this use case and the session id, which produces the
 * FeedbackStateView. The five repositories are public properties, so the loader can reach them
 * through this instance.
 */
package app.training.play.writing

import app.course.lesson.item.feedbackstate.FeedbackStateView
import app.curriculum.lessongroup.lesson.training.TrainingRepository
import app.exercise.writing.item.WritingItemId
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.choice.ChoiceRepository
import app.session.timing.item.ItemTimingRepository
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class PlayWritingItemUseCase(
        @JvmField val trainingRepository: TrainingRepository,
        val trainingSessionV2ItemResultRepository: AnswerRepository,
        val trainingSessionV2ItemReviewResultRepository: AnswerMapSource,
        val trainingSessionV2ItemStudyRecordRepository: ChoiceRepository,
        val recordTrainingSessionV2ItemElapsedTimeService: ItemTimingRepository
) {

    /**
     * SingleFromCallable defers the callable until subscription. The unchecked cast to
     * Function<Any, ...> lets the loader take the callable's result, whatever its declared type.
     */
    fun playWritingItem(
            sessionId: TrainingSessionId,
            trainingItemDescriptor: TrainingItemDescriptor<WritingItemId>
    ): Single<FeedbackStateView> = SingleFromCallable(NormalDescriptorCallable(trainingItemDescriptor))
            .flatMap(LessonSessionLoader(this, sessionId) as io.reactivex.rxjava3.functions.Function<Any, Single<FeedbackStateView>>)

}
