/*
 * Holds one TrainingRepository in a public read-only property, with no other behaviour.
 */
package app.training.holder

import app.curriculum.lessongroup.lesson.training.TrainingRepository

class TrainingRepositoryHolder(val trainingRepository: TrainingRepository)
