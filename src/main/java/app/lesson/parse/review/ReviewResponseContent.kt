package app.lesson.parse.review

import app.lesson.parse.content.TrainingContent
import app.training.json.ReviewLessonResponseTrainingJson

/**
 * 一問一答(応答)
 */
class ReviewResponseContent(
    json: ReviewLessonResponseTrainingJson,
) : TrainingContent<ReviewLessonResponseTrainingJson>(json)
