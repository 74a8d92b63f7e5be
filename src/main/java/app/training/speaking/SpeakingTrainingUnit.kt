package app.training.speaking

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.lesson.question.Question
import app.curriculum.lessongroup.lesson.training.BrineRo
import app.tutorial.movie.TrainingTutorialMovie

/**
 * A speaking training: its questions are the items, the summary directive the directive.
 */
class SpeakingTrainingUnit(
    id: TrainingIdentifier.TrainingTypeSpeaking,
    val title: String,
    description: String,
    summaryDirective: String,
    questions: List<Question>,
    val confirmationDialog: BrineRo?,
    val tutorialMovie: TrainingTutorialMovie?
) : TrainingSectionContent<Question>(id, title, description, summaryDirective, questions)
