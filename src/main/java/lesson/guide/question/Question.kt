package lesson.guide.question

import app.content.heading.Heading
import app.exercise.common.Explained
import app.movie.data.MovieId
import lesson.guide.question.part.QuestionPart
import training.entity.IdentifiedEntity

/**
 * A training item with commentary sections, an optional movie and its sub items.
 */
class Question(
    id: QuestionId,
    override val commentarySections: List<Heading>,
    override val label: MovieId?,
    val subItems: List<QuestionPart>,
    ) : IdentifiedEntity<QuestionId>(id), Explained
