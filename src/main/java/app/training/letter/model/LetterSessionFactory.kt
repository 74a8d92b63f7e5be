/*
 * Creates a fresh LetterSession for a single dictation item.
 */
package app.training.letter.model

import dictation.training.item.DictationTrainingItem

interface LetterSessionFactory {
    fun create(item: DictationTrainingItem): LetterSession
}
