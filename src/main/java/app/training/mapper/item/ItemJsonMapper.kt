/*
 * Turns a paged sentence-training JSON response into LorbeZoItem objects, one per entry, and gives
 * every item the same caller-supplied directive. Questions, their choices and the sentence
 * fragments map one to one, and empty JSON lists give empty lists. Choice ids come from random
 * UUIDs rather than the JSON, so mapping the same response twice gives choices with different ids.
 */
package app.training.mapper.item

import app.lesson.phrase.Phrase
import app.lesson.phrase.PhraseId
import app.training.json.PagedSentenceTrainingItemList as ItemSeqResponseJson
import java.util.UUID.randomUUID
import lorbezo.fragment.SentenceFragment
import lorbezo.fragment.SentenceFragmentId
import lorbezo.item.LorbeZoItem
import lorbezo.item.LorbeZoItemId
import lorbezo.monologue.Monologue
import lorbezo.question.Question
import lorbezo.question.QuestionId

/**
 * 指定されたJSONデータ構造から[LorbeZoItem]の配列に変換します。
 */
object ItemJsonMapper {
    /**
     * Each question's commentary field becomes its answer. timeLimit stays null when absent and
     * otherwise is converted with toLong.
     */
    fun parseItems(itemJsons: ItemSeqResponseJson, directive: String): List<LorbeZoItem> =
        itemJsons.items.map { item ->
            LorbeZoItem(
                id = LorbeZoItemId(item.itemId),
                directive = directive,
                sentenceJa = item.sentenceJa,
                subItems = item.subItems.items.map { question ->
                    Question(
                        id = QuestionId(question.id),
                        question = question.question,
                        answer = question.commentary,
                        choices = question.choices.items.map { choice ->
                            Phrase(
                                id = PhraseId(randomUUID().toString()),
                                sentenceEn = choice.sentenceEn,
                                sentenceJa = choice.sentenceJa,
                                isCorrect = choice.correct
                            )
                        },
                    )
                },
                sentenceFragments = item.sentenceFragments.items.map { fragment ->
                    SentenceFragment(
                        id = SentenceFragmentId(fragment.id),
                        sentenceFragment = fragment.sentenceFragment,
                        blank = fragment.isBlank
                    )
                },
                monologue = item.sentenceFragments.items.map { fragment ->
                    SentenceFragment(
                        id = SentenceFragmentId(fragment.id),
                        sentenceFragment = fragment.sentenceFragment,
                        blank = fragment.isBlank
                    )
                }.let {
                    // The monologue is built from a second, separate mapping of the same
                    // fragments. It therefore holds equal but distinct SentenceFragment objects,
                    // paired with the item's Japanese sentence.
                    Monologue(
                        sentenceFragments = it,
                        sentenceJa = item.sentenceJa
                    )
                },
                timeLimit = item.timeLimit?.toLong())
        }
}
