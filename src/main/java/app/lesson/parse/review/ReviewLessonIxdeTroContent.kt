package app.lesson.parse.review

import app.lesson.parse.content.TrainingContent
import app.training.json.ReviewLessonIxdeTroJson

/**
 * １問１答(スペル)
 */
data class ReviewLessonIxdeTroContent(
    override val json: ReviewLessonIxdeTroJson,
) : TrainingContent<ReviewLessonIxdeTroJson>(json)
