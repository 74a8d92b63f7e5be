package keyphrase

import app.curriculum.lessongroup.lesson.training.BrineRo
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.exercise.common.Exercise
import app.tutorial.movie.TrainingTutorialMovie
import keyphrase.item.KeyphraseItem

/**
 * Unlike lecture and long sentence blank, keyphrase training is an Exercise, so it also carries a
 * retry promotion and tutorial movie, and either may be null.
 */
class KeyphraseTraining(
    /**
     * The identifier of a keyphrase training.
     */
    id: TrainingIdentifier.TrainingTypeKeyphrase,

    /**
     * The name of a keyphrase training.
     */
    name: String,

    /**
     * The description of a keyphrase training.
     */
    description: String,

    /**
     * The directive text of a keyphrase training.
     */
    directive: String,

    /**
     * The items of the keyphrase training.
     */
    keyphraseTrainingItems: List<KeyphraseItem>,

    /**
     * Optional retry promotion setting of the training.
     */
    brineRo: BrineRo?,

    /**
     * Optional tutorial movie of the training.
     */
    tutorialMovie: TrainingTutorialMovie?

) : Exercise<KeyphraseItem>(
    id = id,
    name = name,
    description = description,
    directive = directive,
    trainingItems = keyphraseTrainingItems,
    settings = brineRo,
    feedback = tutorialMovie
)
