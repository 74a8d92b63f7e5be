/*
 * Data for a training start screen, with an optional how-to movie model that may be null.
 */
package app.training.start.model

import app.training.start.howtomovie.TrainingStartHowToMovieModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel

data class TrainingStartModel(
        val title: String,
        val description: String,
        val numOfTrainings: Int,
        val curriculumIconViewModel: CurriculumIconViewModel,
        val howToMovieModel: TrainingStartHowToMovieModel?,
)
