/*
 * Builds a WritingExercise from the nullable universal training JSON model, mapping each JSON item
 * to a WritingItem in order. Required fields are read with !!, including the id, the summary name,
 * description and directive, the item list, each item's id, question, directive and
 * commentaryItems, and the confirmation title and body, so any missing one throws a
 * NullPointerException and no exercise is built. Optional parts such as the timer, note, movie
 * reference, confirmation dialog, external link and tutorial movie become null, and a missing hint
 * becomes an empty list. dirPath is only passed on to toLessonContents and toCommentaryItem.
 */
package exercise.response.mapper

import app.commentary.json.toCommentaryItem
import app.content.timer.TimerInfo
import app.curriculum.lessongroup.lesson.training.BrineRo
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.exercise.writing.WritingExercise
import app.exercise.writing.item.WritingItem
import app.exercise.writing.item.WritingItemId
import app.movie.data.MovieId
import app.tutorial.movie.TrainingTutorialMovie
import app.training.json.UniversalTrainingWithItemJsonModelJson as UniversalTrainingWithItemJsonModel
import app.training.repository.download.parser.toLessonContents

// Parsed Json -> Exercise
/* =================================================================
parsing된 Json 데이터를 이용해 exercise 만들기
================================================================= */
fun toExercise(json: UniversalTrainingWithItemJsonModel,  dirPath: String) : WritingExercise = WritingExercise(
    id = TrainingIdentifier.TrainingTypeWriting(json.id!!),
    name = json.summary?.name!!,
    description = json.summary?.description!!,
    directive = json.summary?.directive!!,
    writingTrainingItems =  json.items!!.items!!.map { item ->

        WritingItem (
            /* id: */                 WritingItemId(item.id!!),

            // timer
            /* timer: */             item.timer?.let { timer -> timer.timeLimit?.let {
                                            TimerInfo(
                                                timeLimitSec = it.toDouble().toLong(),
                                                isAutoTimerStart = timer.isAutoTimerStart!!) }
                                         },
            // exercise stem
            /* incorrectSentence: */     item.question?.items?.toLessonContents(dirPath)!!,
            /* correctSentence: */       item.hint?.items?.toLessonContents(dirPath) ?: listOf(),
            /* instruction: */           item.directive!!,
            /* note: */                  item.notePlaceHolder,
            /* commentaryItems: */       item.commentaryItems?.items?.map { it.toCommentaryItem(dirPath) }!!,
            /* movieSection: */          item.movieReferenceId?.let { MovieId(it) }



        )
    },
    brineRo = json.confirmationDialog?.let { confirmation ->
        BrineRo(
            title = confirmation.title!!,
            description = confirmation.body!!,
            externalLink = confirmation.externalLink?.let { resultTextHolderNode ->
                BrineRo.ExternalLink(
                    text = resultTextHolderNode.text,
                    url = resultTextHolderNode.url)
            }
        )
    },


    tutorialMovie = json.summary?.tutorialMovie?.let { tutorialMovie ->
        TrainingTutorialMovie(
            title = tutorialMovie.title!!,
            movieReferenceId = MovieId(tutorialMovie.referenceId!!)

        )
    }
)
