/*
 * Holds one sub item of a Question: an optional timer, a directive, and separate question and hint
 * composition parts.
 */
package lesson.guide.question.part

import app.content.timer.TimerInfo
import app.exercise.common.part.CompositionPart
import subitem.SubItem

class QuestionPart(
    id: QuestionPartId,
    val source: TimerInfo?,
    val directive: String,
    val questionCompositionParts: List<CompositionPart>,
    val hintCompositionParts: List<CompositionPart>,
) : SubItem<QuestionPartId>(id)
