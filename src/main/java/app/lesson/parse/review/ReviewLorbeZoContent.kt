package app.lesson.parse.review

import app.lesson.parse.content.TrainingContent
import app.training.json.ReviewLessonLorbeZoTrainingJson

/**
 * 一問一答(長文穴埋め)
 */
class ReviewLorbeZoContent(
    json: ReviewLessonLorbeZoTrainingJson,
) : TrainingContent<ReviewLessonLorbeZoTrainingJson>(json)
