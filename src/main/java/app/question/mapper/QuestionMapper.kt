/*
 * Builds a TrainingGuide from a universal training JSON tree. The summary supplies the name,
 * description and directive. Each question becomes a Question with commentary sections, an
 * optional movie reference and parts. Each part's content and hints are delegated to
 * LessonContentParser. Required fields are unwrapped with !!, so a missing id, summary field or
 * item list throws NullPointerException and no partial guide is returned.
 */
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

    fun mapQuestion(
        json: UniversalTrainingWithItem,
        dirPath: String
    ): TrainingGuide {
        // dirPath is passed unchanged into every nested parser call. A question without
        // movieReferenceId gets a null label.
        return TrainingGuide(
                id = TrainingIdentifier.LessonId(json.id!!),
                name = json.summary!!.name!!,
                description = json.summary!!.description!!,
                directive = json.summary!!.directive!!,
                trainingItems = json.items!!.items!!.map { questionJson ->
                    Question(
                            id = QuestionId(questionJson.id!!),
                            commentarySections = questionJson.commentaryItems!!.items!!.map {
                                // Commentary items are mapped one-to-one in JSON order by
                                // CommentaryJsonMapper.
                                CommentaryJsonMapper.toCommentaryItem(json = it, dirPath = dirPath)
                            },
                            label = questionJson.movieReferenceId?.let(::MovieId),
                            subItems = questionJson.questions!!.items!!.map { partJson ->
                                QuestionPart(
                                    id = QuestionPartId(partJson.id!!),
                                    source = partJson.timer?.let {
                                        // The timer source is null when there is no timer or no
                                        // timeLimit. For example, timeLimit 30 with
                                        // isAutoTimerStart true gives TimerInfo(30, true). A timer
                                        // with a timeLimit but no isAutoTimerStart throws.
                                        it.timeLimit?.let { timeLimit ->
                                            TimerInfo(
                                                timeLimitSec = timeLimit.toLong(),
                                                isAutoTimerStart = it.isAutoTimerStart!!
                                            )
                                        }
                                    },
                                    directive = partJson.directive!!,
                                    questionCompositionParts = LessonContentParser.toLessonContents(
                                        json = partJson.items!!,
                                        dirPath = dirPath
                                    ),
                                    hintCompositionParts = partJson.hint?.items?.let {
                                        // Parts without a hint section, or without hint items, get
                                        // an empty list rather than null.
                                        LessonContentParser.toLessonContents(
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
