/*
 * Holds one lesson: its id, curriculum, parsed LessonJson, list of training contents and directory
 * path.
 */
package t.a.a.a.training.content

import app.training.json.LessonJson
import app.lesson.parse.content.TrainingContent

data class LessonContent(
    val id: LessonId,
    val curriculumId: CurriculumId,
    val lessonJson: LessonJson,
    val trainingContentList: List<TrainingContent<*>>,
    val dirPath: String
)
