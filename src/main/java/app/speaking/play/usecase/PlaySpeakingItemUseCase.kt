/*
 * Declares what a speaking-item player has to provide. This covers phrase and item-result lookups,
 * per-item metadata, study records and elapsed time, along with sub-item tracking and the two
 * timing repositories it extends.
 */
package app.speaking.play.usecase

import app.course.lesson.item.SubItemTracker
import app.room.model.ValueObject
import app.session.timing.TimingRepository
import app.session.timing.item.ItemTimingRepository
import app.training.phrase.item.TrainingItemId
import app.training.phrase.item.phrase.Phrase
import app.training.phrase.item.phrase.PhraseId
import app.training.phrase.item.sentence.SentenceItem
import app.training.phrase.item.sentence.SentenceItemId
import skit.quiz.training.subitem.SubItemStudy
import skit.quiz.training.studyrecord.SubItemStudyRecord

/**
 * Implementers must supply every member of SubItemTracker keyed by SentenceItemId and of both
 * timing repositories. Only items has a default body here.
 */
interface PlaySpeakingItemUseCase : SubItemTracker<SentenceItemId, SubItemStudyRecord>, ItemTimingRepository, TimingRepository {

    fun findItemResult(sentenceItemId: SentenceItemId): SubItemStudy

    val itemDescriptor: Phrase

    fun findItemByDescriptor(phraseId: PhraseId): Phrase

    val itemId: String
    val itemTitle: String
    val itemIndex: Int
    val itemType: Int
    /**
     * The record comes back untyped, so callers must cast it. saveStudyRecord likewise accepts any
     * record under any ValueObject id.
     */
    fun getStudyRecord(phraseId: Long): Any
    fun saveStudyRecord(id: ValueObject<*>, record: Any)
    val studyRecords: List<SentenceItem>
    val elapsedTime: Long

    /** Keeps the time spent answering the item, in milliseconds. */
    fun recordElapsed(elapsedMillis: Long)
    val isCompleted: Boolean
    val reviewResult: TrainingItemId

    val childItems: List<Phrase>

    /** The phrases of the skit in play order (the same list as [childItems]). */
    val items: List<Phrase>
        get() = childItems
}
