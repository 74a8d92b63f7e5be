package app.course.lesson.item.usecase.play

import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.PhotoChoiceId

/**
 * The choice the user picked for a photo-drawing item (TrainingItemSession.makeResult reads it).
 */
class ChoiceAnswer(val selectedChoiceId: PhotoChoiceId)
