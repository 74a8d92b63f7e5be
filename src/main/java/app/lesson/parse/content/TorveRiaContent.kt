/*
 * Wraps a TrainingSection as TrainingContent, exposed through the inherited json property.
 */
package app.lesson.parse.content

import app.training.json.TrainingSection

class TorveRiaContent(
    json: TrainingSection,
) : TrainingContent<TrainingSection>(json)
