package app.lesson.parse.review

import app.lesson.parse.content.TrainingContent
import app.training.json.ReviewLessonMultipleQuestionTrainingJson

/**
 * 一問一答(複数問)
 */
class ReviewMultipleQuestionContent(
    json: ReviewLessonMultipleQuestionTrainingJson,
) : TrainingContent<ReviewLessonMultipleQuestionTrainingJson>(json)
