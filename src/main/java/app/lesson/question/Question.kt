/*
 * Models a question built on ExerciseItem and adds a memo hint, commentary headings and an
 * optional source movie.
 */
package app.lesson.question

import app.content.heading.Heading
import app.content.timer.TimerInfo
import app.exercise.common.ExerciseItem
import app.exercise.common.part.CompositionPart
import app.movie.data.MovieId

/**
 * The base constructor gets directive last, after the hint parts, so its order differs from the
 * order here.
 */
class Question(id: QuestionId,
               timerInfo: TimerInfo?,
               questionCompositionParts: List<CompositionPart>,
               directive: String,
               hintCompositionParts: List<CompositionPart>,
               val memoHint: String,
               val commentarySections: List<Heading>,
               val questionSource: MovieId?)
    : ExerciseItem<QuestionId>(id, timerInfo, questionCompositionParts, hintCompositionParts, directive)
