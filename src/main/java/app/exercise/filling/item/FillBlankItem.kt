/*
 * Fill-in-the-blank item: its question stays split around one LettersBody blank and is also
 * flattened into the base questionParts. It adds commentary headings and an optional movie id.
 */
package app.exercise.filling.item

import app.content.heading.Heading
import app.content.letters.LettersBody
import app.content.timer.TimerInfo
import app.exercise.common.ExerciseItem
import app.exercise.common.part.CompositionPart
import app.movie.data.MovieId

class FillBlankItem(
    id: FillBlankItemId,
    illustration: TimerInfo?,
    directive: String,
    val questionParts2: QuestionParts,
    hintCompositionParts: List<CompositionPart>,
    val commentarySections: List<Heading>,
    val media: MovieId?
) : ExerciseItem<FillBlankItemId>(
    id, illustration,
    // The full question reads: the former parts, then the blank, then the latter parts
    (questionParts2.formerParts + listOf(questionParts2.textBlankCompositionPart) + questionParts2.latterParts),
    hintCompositionParts,
    directive
) {

    /**
     * With two former parts and one latter part, the flat list has four entries, the blank third.
     */
    data class QuestionParts(
        val formerParts: List<CompositionPart>,
        val textBlankCompositionPart: LettersBody,
        val latterParts: List<CompositionPart>
    )
}
