/*
 * A tutorial dialog for shadowing training. In onAttach it reads the balloon position, raw
 * position and a silent-mode flag from its arguments, takes its listener from the target fragment
 * and registers itself with an injected TutorialDialogHolder. onCreateDialog inflates the layout
 * and attaches layout listeners to the recorder image and the balloon. It picks the message text
 * by the flag and wires tap and key handling. Dismissal always calls the listener, and onDetach
 * clears the holder's reference.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.tutorial

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import app.util.UtilsKt
import jp.prideno.ecp.android.shared.setClickAction
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.DialogShadowinigTrainingTutorialBinding
import jp.prideno.ecp.android.seldarix.ui.utils.Position
import jp.studysapurienglish.everyday.R
import app.shadowing.tutorial.listeners.TutorialBackKeyListener
import app.shadowing.tutorial.listeners.TutorialBalloonLayoutListener
import app.shadowing.tutorial.listeners.TutorialDialogContract
import app.shadowing.tutorial.listeners.TutorialRecorderLayoutListener
import app.shadowing.tutorial.listeners.TutorialDialogHolder

class ShadowingTrainingTutorialDialog : DialogFragment(),
    TutorialDialogContract {

    /**
     * These three fields are set in onAttach, which runs before onCreateDialog uses them.
     */
    lateinit var balloonPosition: Position
    lateinit var rawPosition: Position
    var isMannerMode: Boolean = false

    lateinit var binding: DialogShadowinigTrainingTutorialBinding
    /**
     * Taken from targetFragment; a missing target or one that lacks this interface makes the cast
     * throw.
     */
    lateinit var listener: ShadowingTrainingTutorialDialogListener

    @Inject
    lateinit var presenter: TutorialDialogHolder

    override fun dismiss() {
        super.dismiss()
        // The listener is told after the base dismissal, each time dismiss runs.
        listener.onTutorialDismissed(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listener = targetFragment as ShadowingTrainingTutorialDialogListener
        balloonPosition = requireNotNull(requireArguments().getParcelable(ARG_BALLOON_POSITION))
        rawPosition = requireNotNull(requireArguments().getParcelable(ARG_RAW_POSITION))
        // getBoolean returns false when the argument is absent, which selects the normal message.
        isMannerMode = requireArguments().getBoolean(ARG_IS_MANNER_MODE)

        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java)
            .injectShadowingTrainingTutorialDialog(this)

        // The holder points at this dialog only between attach and detach.
        presenter.dialog = this
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        return Dialog(requireActivity()).also { dialog: Dialog ->
            val binding: DialogShadowinigTrainingTutorialBinding = DialogShadowinigTrainingTutorialBinding
                .inflate(layoutInflater).also { this.binding = it }

            dialog.setContentView(binding.container)

            // Each view gets its own listener object through addOneShotLayoutListener, and each
            // listener receives this dialog and the view.
            UtilsKt.addOneShotLayoutListener(binding.recorderImageView,
                TutorialRecorderLayoutListener(this, binding.recorderImageView))

            UtilsKt.addOneShotLayoutListener(binding.balloonLayout,
                TutorialBalloonLayoutListener(this, binding.balloonLayout))

            // show text
            binding.messageTextView.setText(if (isMannerMode) R.string.shadowing_training_tutorial__message_silent else R.string.shadowing_training_tutorial__message)

            // The tap goes through the holder, so once onDetach has cleared it the safe call does
            // nothing.
            binding.container.setClickAction { presenter.dialog?.dismiss() }

            // Key events, including Back, go to TutorialBackKeyListener instead of the default
            // dialog handling.
            dialog.setOnKeyListener(TutorialBackKeyListener(this))
        }
    }

    override fun onDetach() {
        presenter.dialog = null
        super.onDetach()
    }

    /**
     * Implemented by the target fragment to learn when the tutorial has closed.
     */
    interface ShadowingTrainingTutorialDialogListener {
        fun onTutorialDismissed(dialog: ShadowingTrainingTutorialDialog)
    }

    companion object {
        /**
         * The argument keys that onAttach reads; the balloon and raw positions must be present, or
         * requireNotNull throws.
         */
        private const val ARG_BALLOON_POSITION = "balloonPosition"
        private const val ARG_RAW_POSITION = "rawPosition"
        private const val ARG_IS_MANNER_MODE = "isMannerMode"
        const val NO_REQUEST_CODE = 0
    }
}
