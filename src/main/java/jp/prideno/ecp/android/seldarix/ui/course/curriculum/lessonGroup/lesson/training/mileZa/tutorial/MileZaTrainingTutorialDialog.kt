/*
 * Shows a tutorial balloon as a dialog and reports its dismissal back to the target fragment.
 * onAttach casts the target fragment to the listener, reads two required Position arguments,
 * injects the presenter and registers this dialog as its dialogView. onCreateDialog builds a plain
 * Dialog on the activity, hands the image and balloon views to positioners through one-shot layout
 * listeners, and routes container taps and key events to listeners holding this dialog. dismiss
 * closes the dialog, then notifies the listener. onDetach clears the presenter's reference.
 */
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
import app.util.UtilsKt.addOneShotLayoutListener
import mileZa.tutorial.listeners.BalloonLayoutPositioner
import mileZa.tutorial.listeners.DialogViewHolder
import mileZa.tutorial.listeners.RecorderImageViewPositioner
import mileZa.tutorial.listeners.TutorialDialogView
import mileZa.tutorial.listeners.TutorialKeyListener
import mileZa.tutorial.listeners.TutorialOkClickListener

/**
 * The fragment that sets itself as target must implement
 * MileZaTrainingTutorialDialogListener.
 */
class MileZaTrainingTutorialDialog : DialogFragment(), TutorialDialogView {

    /**
     * Set in onAttach from the "balloonPosition" argument; onAttach throws if the argument is
     * missing.
     */
    lateinit var balloonPosition: Position
    /**
     * Set in onAttach from the "rawPosition" argument; onAttach throws if the argument is missing.
     */
    lateinit var rawPosition: Position
    private lateinit var listener: MileZaTrainingTutorialDialogListener
    /**
     * Assigned in onCreateDialog.
     */
    lateinit var binding: BalloonViewBinding

    @Inject
    lateinit var presenter: DialogViewHolder

    /// Lifecycle ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if no target fragment is set or the target does not implement the
        // listener.
        listener = targetFragment as MileZaTrainingTutorialDialogListener
        balloonPosition = requireNotNull(requireArguments().getParcelable<Position>("balloonPosition"))
        rawPosition = requireNotNull(requireArguments().getParcelable<Position>("rawPosition"))

        (activity?.application as? ContainerApplication)
            ?.getComponent(TrainingInjector::class.java)
            ?.injectMileZaTrainingTutorialDialog(this)
            ?: throw ClassCastException("application must implement ContainerApplication")

        // Set after injection so the presenter can reach this dialog; onDetach resets it to null.
        presenter.dialogView = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())

        binding = BalloonViewBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        // The positioners receive this dialog, so they can read balloonPosition and rawPosition,
        // which onAttach sets before onCreateDialog runs.
        addOneShotLayoutListener(binding.imageView, 
            RecorderImageViewPositioner(this@MileZaTrainingTutorialDialog, binding.imageView))
        addOneShotLayoutListener(binding.balloonLayout, 
            BalloonLayoutPositioner(this@MileZaTrainingTutorialDialog, binding.balloonLayout))
        binding.containerLayout.setOnClickListener(TutorialOkClickListener(this@MileZaTrainingTutorialDialog))
        dialog.setOnKeyListener(TutorialKeyListener(this@MileZaTrainingTutorialDialog))

        return dialog
    }

    override fun onDetach() {
        // Drops the presenter's reference so it does not keep a detached dialog.
        presenter.dialogView = null
        super.onDetach()
    }

    /// TutorialDialogView //////////////////////////////////////////////////////////////////////////////////////////////////

    override fun dismiss() {
        // The listener is told only after the dialog has been dismissed. dismissAllowingStateLoss
        // does not go through this override, so it sends no notification.
        super.dismiss()
        listener.onDismissed(this)
    }

    /// Function ////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Must be implemented by whichever fragment is set as this dialog's target.
     */
    interface MileZaTrainingTutorialDialogListener {
        fun onDismissed(dialog: MileZaTrainingTutorialDialog)
    }

}
