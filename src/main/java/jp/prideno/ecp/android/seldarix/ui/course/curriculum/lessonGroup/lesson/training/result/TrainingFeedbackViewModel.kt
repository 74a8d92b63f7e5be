/*
 * Parcelable bundle of a result screen's optional title, its result view model and its
 * learning-time view model, passed between screens as an intent extra or fragment argument.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result

import android.os.Parcelable
import app.ui.base2.BaseScreenHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrainingFeedbackViewModel(val title: String?,
                                     val trainingResultViewModel: TrainingResultViewModel,
                                     val trainingResultLearningTimeViewModel: TrainingResultLearningTimeViewModel) : BaseScreenHelper(), Parcelable
