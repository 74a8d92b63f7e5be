package app.lesson.parse.content

import app.training.json.LectureTrainingJson

/**
 * Data class, so equals, hashCode and copy use json only.
 */
data class LectureTrainingContent(
    override val json: LectureTrainingJson,
) : TrainingContent<LectureTrainingJson>(json) {
    /** The name TrainingContentMapper reads the json under. */
    val lectureJson: LectureTrainingJson get() = json
}
