/*
 * Toolbar data whose number visibility is a View visibility constant, defaulting to VISIBLE.
 */
package app.training.toolbar.model

import android.view.View

data class TrainingToolbarModel(
        val title: String,
        val numOfTrainings: Int,
        val currentTrainingNo: Int,
        val trainingNoVisibility: Int = View.VISIBLE,
)
