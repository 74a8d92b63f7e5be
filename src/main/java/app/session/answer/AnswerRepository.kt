package app.session.answer

import training.entity.StringId
import training.item.record.AbstractTrainingItemRecord
import app.training.session.TrainingSessionId
import b1.a.i.b.a
import b1.a.i.b.h
import b1.a.i.b.s

/**
 * Every answer is scoped to a training session; getAnswer narrows to one item by its StringId
 * within that session.
 */
interface AnswerRepository {

    fun clearAnswers(
        sessionId: TrainingSessionId
    ): a

    fun getAnswerMap(
        sessionId: TrainingSessionId
    ): s<Map<StringId, AbstractTrainingItemRecord<*, *>>>

    fun getAnswer(
        sessionId: TrainingSessionId,
        itemId: StringId
    ): h<AbstractTrainingItemRecord<*, *>>

    fun saveAnswer(
        sessionId: TrainingSessionId,
        answer: AbstractTrainingItemRecord<*, *>
    ): a

    fun getAnswerList(
        sessionId: TrainingSessionId
    ): s<List<AbstractTrainingItemRecord<*, *>>>
}
