package app.lesson.parse.review

import app.lesson.parse.content.TrainingContent
import app.training.json.ReviewLessonSelriRaBlankTrainingJson

/**
 * 一問一答(短文穴埋め)
 */
class ReviewSelriRaBlankContent(
    json: ReviewLessonSelriRaBlankTrainingJson,
) : TrainingContent<ReviewLessonSelriRaBlankTrainingJson>(json)
