/*
 * A PhotoChoice with no content; each instance gets a fresh random id.
 */
package app.curriculum.lessongroup.lesson.training.bratenex.item.choice

class EmptyChoice : PhotoChoice(id = PhotoChoiceId())
