package lorbezo.item

import lorbezo.fragment.SentenceFragment
import lorbezo.monologue.Monologue
import lorbezo.question.Question
import training.entity.IdentifiedEntity
import java.util.concurrent.TimeUnit

/**
 * The item's fragments and the monologue's fragments are separate lists, and nothing here checks
 * that they match.
 */
class LorbeZoItem(
    id: LorbeZoItemId,

    val directive: String,

    // Checked for non-null but not stored.
    sentenceJa: String,

    /**
     * The list of question and answer texts.
     */
    val subItems: List<Question>,

    /**
     * The list of sentence fragments.
     */
    val sentenceFragments: List<SentenceFragment>,

    /**
     * The monologue of a question in long sentence blank exercise.
     */
    val monologue: Monologue,

    /**
     * Time limit of answering a question.
     */
    val timeLimit: Long?

) : IdentifiedEntity<LorbeZoItemId>(id) {

    /**
     * A single value shared by every item: 30 seconds is 30 * 1000 = 30000 ms, held apart from
     * each item's nullable timeLimit.
     */
    companion object {

        /**
         * Thirty seconds in milliseconds.
         */
        val timeoutMillis = TimeUnit.SECONDS.toMillis(30)

    }

}
