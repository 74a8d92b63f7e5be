package app.lesson.parse.content

import app.training.json.AudioSentenceTraining

/**
 * Holds AudioSentenceTraining (page of sentences), the shadowing training.
 */
class SequenceTrainingContent(
    json: AudioSentenceTraining,
) : TrainingContent<AudioSentenceTraining>(json)
