/*
 * Wraps a TrainingSession as TrainingContent, exposed through the inherited json property.
 */
package app.lesson.parse.content

import app.training.json.TrainingSession

class ConversationTrainingContent(
    json: TrainingSession,
) : TrainingContent<TrainingSession>(json)
