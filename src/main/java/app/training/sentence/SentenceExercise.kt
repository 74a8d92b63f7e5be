package app.training.sentence

import app.training.sentence.choice.ChoiceBase
import app.training.sentence.fragment.SentenceFragment
import training.entity.IdentifiedEntity
import java.util.concurrent.TimeUnit

/**
 * One short sentence blank item: the sentence split into fragments (some blank) and the choices
 * that fill the blank. timeLimit is null when the item has no time limit.
 */
class SentenceExercise(
    id: SentenceId,
    val directive: String,
    val sentenceJa: String,
    val commentary: String?,
    val sentenceFragments: List<SentenceFragment>,
    val choices: List<ChoiceBase>,
    val timeLimit: Long?
) : IdentifiedEntity<SentenceId>(id) {

    companion object {
        /**
         * Thirty seconds in milliseconds, used when an item has no timeLimit.
         */
        val timeoutMillis = TimeUnit.SECONDS.toMillis(30)
    }
}
