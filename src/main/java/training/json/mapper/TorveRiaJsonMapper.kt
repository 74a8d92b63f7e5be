/*
 * Builds a fill-in-the-blank exercise from the universal training JSON model, resolving item
 * content against the given directory path. Required fields are unwrapped with !!, so a missing
 * id, summary text, item list, item directive, question or commentary list makes the call throw
 * NullPointerException instead of returning a partial exercise. Each item's question is parsed
 * into lesson contents and split around its one letters body. Hints, timer, movie, confirmation
 * dialog and tutorial movie may be absent.
 */
package training.json.mapper

import app.commentary.json.CommentaryJsonMapper
import app.content.letters.LettersBody
import app.content.timer.TimerInfo
import app.curriculum.lessongroup.lesson.training.BrineRo
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.exercise.filling.FillBlankExercise
import app.exercise.filling.item.FillBlankItem
import app.exercise.filling.item.FillBlankItemId
import app.movie.data.MovieId
import app.training.json.UniversalTrainingWithItemJsonModelJson as UniversalTrainingWithItemJsonModel
import app.training.repository.download.parser.LessonContentParser
import app.tutorial.movie.TrainingTutorialMovie

object TorveRiaJsonMapper {

    fun toTrainingDomain(
        json: UniversalTrainingWithItemJsonModel,
        dirPath: String
    ): FillBlankExercise {
        val exerciseId = json.id?.let { TrainingIdentifier.FillBlankExerciseId(it) }!!
        val name = json.summary?.name!!
        val description = json.summary?.description!!
        val directive = json.summary?.directive!!
        val FillblankExerciseItems = json.items?.items?.map { item ->
            val itemId = item.id?.let { FillBlankItemId(it) }!!
            // A timer is built only when both the timer and its time limit are present. A present
            // limit with a missing isAutoTimerStart throws.
            val timerInfo = item.timer?.let { timer ->
                timer.timeLimit?.let {
                    // Passing through Double and then toLong truncates toward zero, so a limit of
                    // 12.9 gives 12 seconds.
                    TimerInfo(
                        timeLimitSec = it.toDouble().toLong(),
                        isAutoTimerStart = timer.isAutoTimerStart!!
                    )
                }
            }
            val itemDirective = item.directive!!
            // The question is split into the contents before and after its single letters body.
            val questionParts = item.question?.items?.let { questionItems ->
                val lessonContents = LessonContentParser.toLessonContents(questionItems, dirPath)
                // single() throws unless exactly one LettersBody is among the parsed contents, so
                // a question with no blank or with several blanks fails the whole mapping.
                val lettersBody =
                    lessonContents.asSequence().filterIsInstance<LettersBody>().single()
                // indexOf finds the first element equal to the letters body. For contents [A, L,
                // B] the index is 1, giving [A] before and [B] after.
                val requiredContentIndex = lessonContents.indexOf(lettersBody)
                FillBlankItem.QuestionParts(
                    lessonContents.subList(0, requiredContentIndex),
                    lettersBody,
                    lessonContents.subList(requiredContentIndex + 1, lessonContents.size)
                )
            }!!
            // A missing hint list yields an empty list instead of failing.
            val hints = item.hint?.items?.let { LessonContentParser.toLessonContents(it, dirPath) } ?: emptyList()
            val commentaries = item.commentaryItems?.items?.map {
                CommentaryJsonMapper.toCommentaryItem(it, dirPath)
            }!!
            // The timer info is passed as the illustration argument and the split question as
            // questionParts2.
            FillBlankItem(
                id = itemId,
                illustration = timerInfo,
                directive = itemDirective,
                questionParts2 = questionParts,
                hintCompositionParts = hints,
                commentarySections = commentaries,
                media = item.movieReferenceId?.let { MovieId(it) }
            )
        }!!
        // The confirmation dialog may be absent, but when present its title and body are required.
        // The external link's text and url are passed on as given.
        val confirmationDialog = json.confirmationDialog?.let {
            BrineRo(
                title = it.title!!,
                description = it.body!!,
                externalLink = it.externalLink?.let {
                    BrineRo.ExternalLink(
                        text = it.text,
                        url = it.url
                    )
                }
            )
        }
        // A tutorial movie present in the summary must carry both a title and a reference id, or
        // the mapping throws.
        val tutorialMovie = json.summary?.tutorialMovie?.let {
            TrainingTutorialMovie(
                title = it.title!!,
                movieReferenceId = it.referenceId?.let { referenceId -> MovieId(referenceId) }!!
            )
        }
        return FillBlankExercise(
            id = exerciseId,
            name = name,
            description = description,
            directive = directive,
            items = FillblankExerciseItems,
            brineRo = confirmationDialog,
            tutorialMovie = tutorialMovie
        )
    }
}
