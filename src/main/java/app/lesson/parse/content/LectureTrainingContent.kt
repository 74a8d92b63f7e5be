package app.lesson.parse.content

import app.training.json.TrainingSummary2

/**
 * Data class, so equals, hashCode and copy use json only.
 */
data class LectureTrainingContent(
    override val json: TrainingSummary2,
) : TrainingContent<TrainingSummary2>(json) {
    /** The name TrainingContentMapper reads the json under. */
    val lectureJson: TrainingSummary2 get() = json
}
