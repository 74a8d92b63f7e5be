package app.course.lesson.item.check

/**
 * Decides whether the review prompt is shown after a training; ReviewPromotionState implements it.
 */
interface CheckShowReviewDialogUseCase
