package app.course.lesson.item.shortblank.usecase

import app.training.sentence.choice.ChoiceId

/**
 * The choice the user picked for a short-sentence blank item (TrainingItemSession#submitAnswer).
 */
class SelriRaBlankAnswer(val selected: ChoiceId)
