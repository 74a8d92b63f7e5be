/*
 * Holds the Parcelable argument that the result activity stores under "arg" for its fragment,
 * pairing the review descriptor with the feedback view model.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result

import android.os.Parcelable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import kotlinx.android.parcel.Parcelize

class TorveRiaResultContract {

    @Parcelize
    data class Arg(
        val trainingDescriptor: TrainingDescriptorV2.Review,
        val viewModel: TorveRiaFeedbackViewModel
    ) : Parcelable
}
