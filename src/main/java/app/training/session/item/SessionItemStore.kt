/*
 * Serves one training session's questions through the item repository interface and records what
 * happens to each question, keeping the questions and study records in memory. Persistence goes to
 * three stores, each keyed by the session id: the answer repository holds each question's
 * TrainingItemResult and its sub-item records, the answer map source holds the review flag, and
 * the timing repository tracks start, pause and finish. Most calls block on their Rx result.
 * startItem must run for a question before getItemResult, recordSubItemResult or getItemStatus,
 * because those throw when no TrainingItemResult is stored.
 */
package app.training.session.item

import app.content.body.BodyState
import app.content.body.LabeledSoundBody
import app.course.lesson.item.ItemRepository
import app.exercise.common.Explained
import app.exercise.common.ExerciseItemId
import app.exercise.common.part.PartId
import app.exercise.common.part.Visibility
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.training.session.TrainingSessionId
import java.time.Duration
import java.util.UUID.randomUUID
import lesson.guide.question.Question
import lesson.guide.question.QuestionId
import lesson.guide.question.part.QuestionPart
import lesson.guide.question.part.QuestionPartId
import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.readlookup.model.record.ReadAndLookUpItemStudyRecord
import app.language.learning.core.study.training.result.data.model.record.kind.readlookup.model.result.TrainingItemResult
import app.language.learning.core.study.training.result.data.model.record.kind.readlookup.model.result.TrainingItemResultId
import app.language.learning.core.study.training.result.data.model.record.kind.readlookup.model.result.TrainingItemResultItem
import app.language.learning.core.study.training.result.data.model.record.kind.readlookup.model.result.TrainingItemResultStringId
import study.readlookup.subitem.ReadAndLookUpSubItemId
import study.readlookup.subitem.ReadAndLookUpSubItemRecord

class SessionItemStore(
  private val sessionId:                      TrainingSessionId,
  private val items:                          List<Question>,
  private val studyRecords:                   List<ReadAndLookUpItemStudyRecord>,
  private val itemResultRepository:           AnswerRepository,
  private val itemReviewResultRepository:     AnswerMapSource,
  private val recordItemElapsedTimeService:   ItemTimingRepository,
) : ItemRepository<QuestionId, Explained> {

  /**
   * findItem uses single, so this throws when no question, or more than one, has the id.
   */
  override fun getItem(
    itemId: QuestionId
  ): Explained = findItem(itemId = itemId as QuestionId)

  /**
   * Builds one labeled body per sub-item record with non-null text, using the text as the sound
   * path. The label is the question's 1-based position, then the sub-item's; for example, the
   * second sub-item of the third question gives "3-2".
   */
  override fun getItemStatus(
    itemId: QuestionId
  ): BodyState = (itemId as QuestionId).let { itemId ->

    getItemResult(itemId).choices.mapNotNull { readAndLookUpSubItemRecord ->
      readAndLookUpSubItemRecord.text?.let { text ->
        val searchedItem           = findItem(itemId = itemId)
        // indexOfFirst gives -1 when no sub-item has the record's id, which turns into a label
        // part of 0.
        val subItemIndex           = searchedItem.subItems.indexOfFirst { it.id == readAndLookUpSubItemRecord.subItemId }
        // indexOf matches by equals; adding 1 makes the position 1-based.
        val searchedItemIndexHuman = items.indexOf(searchedItem) + 1
        val subItemIndexHuman      = subItemIndex + 1
        // A fresh random id is made on every call, so the same record gets a different PartId each
        // time.
        LabeledSoundBody(
          id             = PartId(randomUUID().toString()),
          soundPath      = text,
          labelText      = "${searchedItemIndexHuman}-$subItemIndexHuman"
        )
      }
    }.let {
      // Hidden when there are no records or none of them has text.
      if (it.isEmpty()) BodyState.HiddenBodyState
      else              BodyState.Visible(bodies = it)
    }
  }

  /**
   * The detail is Hidden for every item.
   */
  override fun getItemDetail(
    itemId: QuestionId
  ): Visibility = (itemId as QuestionId).let { itemId ->
    Visibility.Hidden
  }

  /**
   * Appends a sub-item answer to the list in the stored result, changing it in place; saveAnswer
   * is not called again here.
   */
  fun recordSubItemResult(
    itemId:    QuestionId,
    subItemId: QuestionPartId,
    status:    Boolean,
    value:     String?,
    startTime: Long,
    endTime:   Long?,
  ) {
    getItemResult(itemId = itemId).apply {
      choices.add(
        ReadAndLookUpSubItemRecord(
          id        = ReadAndLookUpSubItemId(randomUUID().toString()),
          subItemId = subItemId,
          correct   = status,
          text      = value,
          startTime = startTime,
          endTime   = endTime,
        )
      )
    }
  }

  /** Records the start of an item's answer time. */
  fun startItem(
    itemId: QuestionId
  ) {
    // Order matters: the timing starts first, then a fresh result with answered false is saved,
    // and only then is the review flag set. blockingAwait holds the thread and rethrows any error.
    recordItemElapsedTimeService.startItem(sessionId, itemId).blockingAwait()
    // the item's result, which its sub-items' answers (recordSubItemResult) and the commentary's answer fill in
    itemResultRepository.saveAnswer(
      sessionId, TrainingItemResult(TrainingItemResultId(randomUUID().toString()), itemId, false)
    ).blockingAwait()
    // its review result, which the commentary reads: the study record's, else not marked
    if (findReviewResult(itemId) == null) saveItemResult(itemId, studyRecords.find { it.itemId == itemId }?.reviewState?.isReview ?: false)
  }

  /**
   * Unlike startItem, nothing here waits on the result; it is handed back to the caller as it is.
   */
  fun recordPause(
    itemId:   QuestionId,
    duration: Duration,
  ) = recordItemElapsedTimeService
    .addItemPauseDuration(
      sessionId      = sessionId,
      itemId         = itemId,
      pauseDuration  = duration
    )

  /** Records the end of an item's answer time. */
  fun recordFinishItemTime(itemId: QuestionId) = recordItemElapsedTimeService.finishItem(sessionId, itemId)

  /** The stored review result of an item; null when none was saved. */
  fun findReviewResult(itemId: QuestionId) = itemReviewResultRepository.getAnswerMap(sessionId).blockingGet()[itemId]

  /**
   * Blocks until the stored answer for this session and item is fetched.
   */
  fun getItemResult(
    itemId: QuestionId
  ): TrainingItemResult = itemResultRepository
    .getAnswer(
      sessionId = sessionId,
      itemId    = itemId
    )
    .blockingGet().let {
      // A null answer or one of another type fails the cast and leads to the
      // IllegalArgumentException.
      it as? TrainingItemResult
    } ?: throw IllegalArgumentException("ItemResultが見つかりませんでした $itemId")

  fun findItem(
    itemId: QuestionId
  ): Question = items.single { it.id == itemId }

  /**
   * Stores the review flag under a freshly made id; findReviewResult reads it back by itemId.
   */
  fun saveItemResult(
    itemId: QuestionId,
    status: Boolean,
  ) {
    itemReviewResultRepository.saveAnswer(
      sessionId = sessionId,
      answer    = TrainingItemResultItem(
        id              = TrainingItemResultStringId(),
        itemId          = itemId,
        answered        = status,
      )
    ).blockingAwait()
  }

  /**
   * Throws from findItem if the question is missing, or IllegalArgumentException carrying the raw
   * id if the sub-item is missing.
   */
  fun findSubItem(
    itemId:    QuestionId,
    subItemId: QuestionPartId
  ): QuestionPart = findItem(
    itemId = itemId
  ).subItems
    .find { it.id == subItemId }
    .let {
      it ?: throw IllegalArgumentException("subItemId: ${subItemId.rawValue}")
    }

}
