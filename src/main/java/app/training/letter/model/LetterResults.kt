/*
 * Holds a letter session's letter results, its time limit and whether it finished.
 */
package app.training.letter.model

import app.training.dictation.letter.DictationTrainingLetterResult

class LetterResults(
    val letterResults: List<DictationTrainingLetterResult>,
    val timeLimit: Long,
    val finished: Boolean,
)
