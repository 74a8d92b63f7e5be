package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.tutorial

import android.app.Dialog
import android.os.Bundle
import android.content.Context
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.training.injection.TrainingInjector
import app.databinding.BalloonViewBinding
import jp.prideno.ecp.android.seldarix.ui.utils.Position
import jp.prideno.ecp.android.util.addOneShotLayoutListener

/**
 * The fragment that sets itself as target must implement
 * MileZaTrainingTutorialDialogListener.
 */
class MileZaTrainingTutorialDialog : DialogFragment(), TutorialDialogView {

    private lateinit var balloonPosition: Position
    private lateinit var rawPosition: Position
    private lateinit var listener: MileZaTrainingTutorialDialogListener
    private lateinit var binding: BalloonViewBinding

    @Inject
    lateinit var presenter: DialogViewHolder

    /// Lifecycle ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A target that doesn't implement the listener, or no target at all, throws here.
        listener = targetFragment as MileZaTrainingTutorialDialogListener
        // Both positions are required arguments. Either one missing throws before injection runs.
        balloonPosition = requireNotNull(requireArguments().getParcelable<Position>("balloonPosition"))
        rawPosition = requireNotNull(requireArguments().getParcelable<Position>("rawPosition"))

        (activity?.application as? ContainerApplication)
            ?.buildMember(TrainingInjector::class.java)
            ?.injectMileZaTrainingTutorialDialog(this)
            ?: throw ClassCastException("application must implement ContainerApplication")

        presenter.setup(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())

        binding = BalloonViewBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        // The positioners run as layout listeners, after the views have been laid out.
        binding.recorderImageView.addOneShotLayoutListener(
            RecorderImageViewPositioner(this@MileZaTrainingTutorialDialog, binding.recorderImageView))
        binding.balloonLayout.addOneShotLayoutListener(
            BalloonLayoutPositioner(this@MileZaTrainingTutorialDialog, binding.balloonLayout))
        // Taps anywhere on the container layout go to TutorialOkClickListener.
        binding.containerLayout.setOnClickListener(TutorialOkClickListener(this@MileZaTrainingTutorialDialog))
        dialog.setOnKeyListener(TutorialKeyListener(this@MileZaTrainingTutorialDialog))

        return dialog
    }

    override fun onDetach() {
        presenter.tearDown()
        super.onDetach()
    }

    /// TutorialDialogView //////////////////////////////////////////////////////////////////////////////////////////////////

    override fun dismiss() {
        super.dismiss()
        listener.onDismissed(this)
    }

    /// Function ////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    interface MileZaTrainingTutorialDialogListener {
        fun onDismissed(dialog: MileZaTrainingTutorialDialog)
    }

}
