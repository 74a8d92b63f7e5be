/*
 * Immutable record of one picked choice and the elapsed time that goes with it.
 */
package app.mileza.training.answer

import app.lesson.spell.choice.ChoiceId

data class Answer(
    val choiceId: ChoiceId,
    val elapsedTime: Long,
)
