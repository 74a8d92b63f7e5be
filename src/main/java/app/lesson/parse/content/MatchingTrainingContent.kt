package app.lesson.parse.content

import app.training.json.AudioSentenceTraining

/**
 * Holds AudioSentenceTraining as a plain class, with no generated equals or copy.
 */
class MatchingTrainingContent(
    json: AudioSentenceTraining,
) : TrainingContent<AudioSentenceTraining>(json)
