package app.training.mapper.item

import app.lesson.phrase.Phrase
import app.lesson.phrase.PhraseId
import app.training.json.ItemSeqResponseJson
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
     * The directive is copied into every item. Choice ids are random UUIDs, so they differ on
     * every parse. A null timeLimit stays null and is not replaced by a default.
     */
    fun parseItems(itemJsons: ItemSeqResponseJson, directive: String): List<LorbeZoItem> =
        itemJsons.items.map { item ->
            LorbeZoItem(
                id = LorbeZoItemId(item.id),
                directive = directive,
                sentence = item.sentenceJa,
                questions = item.subItems.items.map { question ->
                    Question(
                        id = QuestionId(question.id),
                        question = question.question,
                        commentary = question.commentary,
                        choices = question.choices.items.map { choice ->
                            Phrase(
                                id = PhraseId(randomUUID().toString()),
                                en = choice.sentenceEn,
                                ja = choice.sentenceJa,
                                isCorrect = choice.isCorrect
                            )
                        },
                    )
                },
                subSentences = item.sentenceFragments.items.map { fragment ->
                    SentenceFragment(
                        id = SentenceFragmentId(fragment.id),
                        sentence = fragment.sentenceFragment,
                        isBlank = fragment.isBlank
                    )
                },
                monologue = item.sentenceFragments.items.map { fragment ->
                    SentenceFragment(
                        id = SentenceFragmentId(fragment.id),
                        sentence = fragment.sentenceFragment,
                        isBlank = fragment.isBlank
                    )
                }.let {
                    // The monologue reuses the item's sentenceJa as its question. Its fragments
                    // have the same ids as subSentences but are a separately built list.
                    Monologue(
                        fragments = it,
                        question = item.sentenceJa
                    )
                },
                timeLimitInSeconds = item.timeLimit?.toLong())
        }
}
