/*
 * Holds one TrainingViewModel in the property trainingLocalClient, with no other behaviour.
 */
package app.training.holder

import app.training.presentation.TrainingViewModel

class TrainingLocalHolder(val trainingLocalClient: TrainingViewModel)
