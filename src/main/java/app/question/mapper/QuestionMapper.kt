package app.question.mapper

import app.commentary.json.CommentaryJsonMapper
import app.content.timer.TimerInfo
import app.movie.data.MovieId
import app.training.json.UniversalTrainingWithItem
import app.training.repository.download.parser.LessonContentParser
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import lesson.guide.TrainingGuide
import lesson.guide.question.Question
import lesson.guide.question.QuestionId
import lesson.guide.question.part.QuestionPart
import lesson.guide.question.part.QuestionPartId

object QuestionMapper {

    /**
     * Each `!!` throws NullPointerException when a required field is missing, and that aborts the
     * whole guide. Only movieReferenceId, timer and hint may be absent.
     */
    fun mapQuestion(
        json: UniversalTrainingWithItem,
        dirPath: String
    ): TrainingGuide {
        return TrainingGuide(
                lessonId = TrainingIdentifier.LessonId(json.id!!),
                name = json.summary!!.name!!,
                description = json.summary!!.description!!,
                directive = json.summary!!.directive!!,
                questions = json.items!!.items!!.map { questionJson ->
                    Question(
                            id = QuestionId(questionJson.id!!),
                            commentary = questionJson.commentaryItems!!.items!!.map {
                                // Commentary resolves its asset paths against the same dirPath as
                                // the question parts.
                                CommentaryJsonMapper.mapItem(itemJson = it, dirPath = dirPath)
                            },
                            movieId = questionJson.movieReferenceId?.let(::MovieId),
                            questions = questionJson.questions!!.items!!.map { partJson ->
                                QuestionPart(
                                    id = QuestionPartId(partJson.id!!),
                                    timerInfo = partJson.timer?.let {
                                        // A TimerInfo is built only when both timer and timeLimit
                                        // exist. isAutoTimerStart is then required. timeLimit goes
                                        // straight into timeLimitMs with no seconds conversion.
                                        it.timeLimit?.let { timeLimit ->
                                            TimerInfo(
                                                timeLimitMs = timeLimit.toLong(),
                                                autoStart = it.isAutoTimerStart!!
                                            )
                                        }
                                    },
                                    directive = partJson.directive!!,
                                    items = LessonContentParser.mapItems(
                                        json = partJson.items!!,
                                        dirPath = dirPath
                                    ),
                                    hint = partJson.hint?.items?.let {
                                        // A missing hint, or a hint without items, gives an empty
                                        // list, never null.
                                        LessonContentParser.mapItems(
                                            json = it,
                                            dirPath = dirPath
                                        )
                                    } ?: listOf()
                                )
                            }
                    )
                }
        )
    }
}
