package app.lesson.parse.review

import app.lesson.parse.content.TrainingContent
import app.training.json.ReviewLessonBrateNexTrainingJson

/**
 * 一問一答(写真描画)
 */
class ReviewBrateNexContent(
    json: ReviewLessonBrateNexTrainingJson,
) : TrainingContent<ReviewLessonBrateNexTrainingJson>(json)
