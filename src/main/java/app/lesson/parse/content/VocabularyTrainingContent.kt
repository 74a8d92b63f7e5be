/*
 * Wraps a SpellTraining as TrainingContent, exposed through the inherited json property.
 */
package app.lesson.parse.content

import app.training.json.SpellTraining

class VocabularyTrainingContent(
    json: SpellTraining,
) : TrainingContent<SpellTraining>(json)
