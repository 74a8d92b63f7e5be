/*
 * Bundles a TorveRiaContentId with its ReviewLessonJson, exactly one TrainingContent rather than
 * LessonContent's list, and a directory path.
 */
package t.a.a.a.training.content

import app.training.json.ReviewLessonJson
import app.lesson.parse.content.TrainingContent

data class TorveRiaContent(
    val id: TorveRiaContentId,
    val reviewLessonJson: ReviewLessonJson,
    val trainingContent: TrainingContent<*>,
    val dirPath: String
)
