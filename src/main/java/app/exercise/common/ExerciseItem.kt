/*
 * Base for one exercise item: a typed id, an optional TimerInfo illustration, question and hint
 * composition parts, and a directive.
 */
package app.exercise.common

import app.content.timer.TimerInfo
import app.exercise.common.part.CompositionPart
import training.entity.IdentifiedEntity

abstract class ExerciseItem<ItemId : ExerciseItemId>(
    id: ItemId,
    val illustration : TimerInfo?,
    val questionParts: List<CompositionPart>,
    val hintParts: List<CompositionPart>,
    val directive: String
): IdentifiedEntity<ItemId>(id)
