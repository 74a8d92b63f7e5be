/*
 * Only wraps a private TrainingViewModel and declares no methods.
 */
package app.course.data.category

import app.training.presentation.TrainingViewModel

class CategoryTrainingSource(
    private val trainingLocalClient: TrainingViewModel
)
