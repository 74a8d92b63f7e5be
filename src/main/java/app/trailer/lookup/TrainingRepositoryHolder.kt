/*
 * Holds a TrainingRepository and exposes it as a public property.
 */
package app.trailer.lookup

import app.curriculum.lessongroup.lesson.training.TrainingRepository

class TrainingRepositoryHolder(val trainingRepository: TrainingRepository)
