/*
 * Writing item that passes its question and hint parts unchanged to ExerciseItem and adds an
 * optional prompt, commentary headings and an optional movie id.
 */
package app.exercise.writing.item

import app.content.heading.Heading
import app.content.timer.TimerInfo
import app.exercise.common.ExerciseItem
import app.exercise.common.part.CompositionPart
import app.movie.data.MovieId

class WritingItem(
    id: WritingItemId,
    illustration: TimerInfo?,
    questionCompositionParts: List<CompositionPart>,
    hintCompositionParts: List<CompositionPart>,
    directive: String,
    val prompt: String?,
    val commentarySections: List<Heading>,
    val media: MovieId?
) : ExerciseItem<WritingItemId>(
    id, illustration, questionCompositionParts, hintCompositionParts, directive
)
