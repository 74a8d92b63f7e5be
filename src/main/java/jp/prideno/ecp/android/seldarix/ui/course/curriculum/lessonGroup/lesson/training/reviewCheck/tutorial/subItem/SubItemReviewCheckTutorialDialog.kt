/*
 * Shows a tutorial overlay dialog for a target fragment and a target rectangle. show puts the
 * rectangle in the arguments and attaches the dialog to the target's parent fragment manager.
 * onAttach restores the rectangle, takes the target as dismiss listener, injects the presenter and
 * registers itself as its overlay. onCreateDialog routes taps, the back key and a one-time
 * pre-draw position update to helper listeners, and onDetach removes the registration.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.subItem

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.training.injection.TrainingInjector
import app.databinding.DialogSubItemReviewCheckTutorialBinding
import jp.studysapurienglish.everyday.R
import ui.subitem.reviewchecktutorial.listeners.DismissKeyListener
import ui.subitem.reviewchecktutorial.listeners.TutorialOverlayHolder
import ui.subitem.reviewchecktutorial.listeners.TutorialOverlayView
import ui.subitem.reviewchecktutorial.listeners.TutorialPositionUpdater
import ui.subitem.reviewchecktutorial.listeners.DismissClickListener

class SubItemReviewCheckTutorialDialog : DialogFragment(), TutorialOverlayView {
    interface OnDismissListener {
        fun onTutorialDismissed(dialog: SubItemReviewCheckTutorialDialog)
    }

    companion object {
        private const val REQUEST_CODE = 0

        @JvmStatic
        fun show(targetFragment: Fragment, targetRect: Rect) {
            val dialog = SubItemReviewCheckTutorialDialog().apply {
                setTargetFragment(targetFragment, REQUEST_CODE)
                arguments = Bundle().apply {
                    putParcelable("targetRect", targetRect)
                }
            }

            dialog.show(targetFragment.parentFragmentManager, "subItemReviewCheckTutorialDialog")
        }
    }

    private lateinit var listener: OnDismissListener
    lateinit var targetRect: Rect
    lateinit var binding: DialogSubItemReviewCheckTutorialBinding

    @Inject
    lateinit var presenter: TutorialOverlayHolder

    override fun dismiss() {
        super.dismiss()
        // This runs only when dismiss itself is called, after the fragment's own dismissal has
        // been started.
        listener.onTutorialDismissed(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = targetFragment as OnDismissListener
        // Fails with IllegalArgumentException if the dialog was built without the targetRect
        // argument.
        targetRect = requireNotNull(arguments?.getParcelable<Rect>("targetRect"))

        // Injection sets presenter, so it must run before presenter.overlay is assigned below.
        if (activity?.application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        (activity?.application as ContainerApplication).getComponent(TrainingInjector::class.java)
            .injectSubItemReviewCheckTutorialDialog(this)

        presenter.overlay = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.TutorialDialogTheme)

        // Inflating from the dialog's context picks up the tutorial theme and needs no window, so
        // binding is always set here.
        binding = DialogSubItemReviewCheckTutorialBinding.inflate(LayoutInflater.from(dialog.context))
        binding.root.let {
            // A tap anywhere on the root reaches DismissClickListener.
            it.setOnClickListener(DismissClickListener(this@SubItemReviewCheckTutorialDialog))
            // The mask takes every touch over the overlay, so it hands the tap on too.
            val overlay = it
            binding.tutorialView.setOnClickListener { -> overlay.performClick() }
            dialog.setContentView(it)
            // AndroidX runs the updater once, just before the root's next draw and after layout,
            // then removes the listener. The updater therefore sees final positions before any
            // frame is shown.
            OneShotPreDrawListener.add(
                it,
                TutorialPositionUpdater(
                    it,
                    this@SubItemReviewCheckTutorialDialog,
                    it
                )
            )
        }

        dialog.setOnKeyListener(DismissKeyListener(this@SubItemReviewCheckTutorialDialog))

        return dialog
    }

    override fun onDetach() {
        // This is cleared before super.onDetach, so the presenter drops its reference to this
        // dialog.
        presenter.overlay = null
        super.onDetach()
    }
}
