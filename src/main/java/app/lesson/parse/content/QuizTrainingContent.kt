/*
 * Wraps a UniversalTrainingWithItem as TrainingContent, exposed through the inherited json
 * property.
 */
package app.lesson.parse.content

import app.training.json.UniversalTrainingWithItem

class QuizTrainingContent(
    json: UniversalTrainingWithItem,
) : TrainingContent<UniversalTrainingWithItem>(json)
