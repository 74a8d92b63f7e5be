package app.lesson.parse.content

import app.training.json.AudioSentenceTraining

/**
 * Holds AudioSentenceTraining (page of sentences), the speed read-aloud training.
 */
class MileZaTrainingContent(
    json: AudioSentenceTraining,
) : TrainingContent<AudioSentenceTraining>(json)
