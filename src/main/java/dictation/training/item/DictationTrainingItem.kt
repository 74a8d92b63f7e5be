/*
 * Holds one dictation item: three sound paths exposed as plain Java fields, a Japanese sentence,
 * its letters, and an optional English sentence and time limit.
 */
package dictation.training.item

import dictation.training.letter.DictationLetter
import java.util.concurrent.TimeUnit
import training.entity.IdentifiedEntity

/**
 * ディクテーション(リスニング)トレーニング項目。
 */
class DictationTrainingItem(
    id: DictationItemId,
    @JvmField val soundPath: String,
    @JvmField val soundPathFast: String,
    @JvmField val soundPathSlow: String,
    val sentenceJa: String,
    val letters: List<DictationLetter>,
    val sentenceEn: String?,
    val timeLimit: Long?,
) : IdentifiedEntity<DictationItemId>(id) {

    companion object {
        /**
         * Sixty seconds converted to milliseconds: 60 × 1000 = 60000.
         */
        val timeoutMillis = TimeUnit.SECONDS.toMillis(60)
    }
}
