package app.course.lesson.item.multiplequestion.usecase

import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.Conversation
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.ConversationId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.choice.ChoiceId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.resources.MonologueResources
import app.study.multiplequestion.review.MultipleQuestionTrainingSubItemStudyRecord
import app.training.multiplechoice.item.MultipleQuestionTrainingItem
import io.reactivex.rxjava3.core.Completable
import java.time.Duration

/**
 * One multiple-question item of a training session: its texts and voices, its sub-items, the
 * choices made and the times recorded for it.
 */
interface PlayItemUseCase {

    fun questionText(): String?

    /** Prereading time in milliseconds; null when the item has none. */
    fun prereadingSetting(): Long?

    fun selectedAnswer(): ChoiceId?

    fun answerResult(): Boolean?

    /** Answer time limit in milliseconds. */
    fun getTimeLimit(): Long

    fun recordStartItemTime(): Completable

    fun getVoicePath(): String?

    fun getFastVoicePath(): String?

    fun getSlowVoicePath(): String?

    fun getTitle(): String?

    fun getSubtitle(): String?

    fun getDescription(): String?

    /** The item's monologue resources; null when the item has none. */
    fun getMonologue(): MonologueResources?

    fun getCourseName(): String

    /** Item duration in milliseconds. */
    fun getDuration(): Long

    /** Time already spent on the item, in milliseconds. */
    fun getElapsedTime(): Long

    fun getSubItems(): List<Conversation>

    fun getSubItemRecords(): List<MultipleQuestionTrainingSubItemStudyRecord>

    fun selectChoice(subItemId: ConversationId, choiceId: ChoiceId)

    /** True once every sub-item has a choice. */
    fun isAnswerable(): Boolean

    /** Stores the answer time (milliseconds) with the choices made and returns the item result. */
    fun recordAnswerTime(answerTime: Long): MultipleQuestionTrainingItem

    fun commitPauseItemTime(pauseDuration: Duration): Completable

    /** Commits the pause time, then records the item's finish. */
    fun recordFinishItemTime(pauseDuration: Duration): Completable
}
