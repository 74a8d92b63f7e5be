/*
 * Wraps a UniversalTrainingWithItemJsonModel as TrainingContent, exposed through the inherited
 * json property.
 */
package app.lesson.parse.content

import app.training.json.UniversalTrainingWithItemJsonModel

class ExerciseTrainingContent(
    json: UniversalTrainingWithItemJsonModel,
) : TrainingContent<UniversalTrainingWithItemJsonModel>(json)
