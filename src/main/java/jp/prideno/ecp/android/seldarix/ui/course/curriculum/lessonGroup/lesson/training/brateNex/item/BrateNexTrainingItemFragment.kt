package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item

import android.content.Context
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.training.injection.TrainingInjector
import app.training.session.TrainingSessionId
import java.io.Serializable
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lesson.type.LessonType

/**
 * One photo-drawing item, hosted in the training screen's container (lesson and review training).
 * Written from its callers: the two factories, the injector, and the finish result the host listens for.
 */
class BrateNexTrainingItemFragment : Fragment() {

    val trainingSessionId: Serializable by lazy {
        requireArguments().getSerializable(ARG_KEY_TRAINING_SESSION_ID) as Serializable
    }

    val trainingItemDescriptor: TrainingItemDescriptor<*> by lazy {
        requireNotNull(requireArguments().getParcelable<Parcelable>(ARG_KEY_TRAINING_ITEM_DESCRIPTOR))
                as TrainingItemDescriptor<*>
    }

    val trainingType: Serializable by lazy {
        requireArguments().getSerializable(ARG_KEY_TRAINING_TYPE) as Serializable
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java).injectBrateNexTrainingItemFragment(this)
    }

    /** Tells the host training screen this item is done, under the key it listens for. */
    fun finishItem() {
        setFragmentResult(
                REQUEST_KEY_FINISH_ITEM,
                bundleOf(RESULT_KEY_TRAINING_ITEM_DESCRIPTOR to trainingItemDescriptor)
        )
    }

    companion object {
        private const val ARG_KEY_TRAINING_SESSION_ID = "trainingSessionId"
        private const val ARG_KEY_TRAINING_ITEM_DESCRIPTOR = "trainingItemDescriptor"
        private const val ARG_KEY_TRAINING_TYPE = "trainingType"
        const val REQUEST_KEY_FINISH_ITEM = "requestKeyBrateNexTrainingItemFragmentFinishItem"
        const val RESULT_KEY_TRAINING_ITEM_DESCRIPTOR = "resultKeyTrainingItemDescriptor"

        fun createInstance(
                trainingSessionId: TrainingSessionV2Id,
                trainingItemDescriptor: TrainingItemDescriptor<BrateNexId>,
                trainingType: LessonType
        ): BrateNexTrainingItemFragment = BrateNexTrainingItemFragment().apply {
            arguments = bundleOf(
                    ARG_KEY_TRAINING_SESSION_ID to trainingSessionId,
                    ARG_KEY_TRAINING_ITEM_DESCRIPTOR to trainingItemDescriptor,
                    ARG_KEY_TRAINING_TYPE to trainingType
            )
        }

        fun newInstance(
                trainingSessionId: TrainingSessionId,
                trainingItemDescriptor: TrainingItemDescriptor<BrateNexId>,
                trainingType: LessonType
        ): BrateNexTrainingItemFragment = BrateNexTrainingItemFragment().apply {
            arguments = bundleOf(
                    ARG_KEY_TRAINING_SESSION_ID to trainingSessionId,
                    ARG_KEY_TRAINING_ITEM_DESCRIPTOR to trainingItemDescriptor,
                    ARG_KEY_TRAINING_TYPE to trainingType
            )
        }
    }
}
