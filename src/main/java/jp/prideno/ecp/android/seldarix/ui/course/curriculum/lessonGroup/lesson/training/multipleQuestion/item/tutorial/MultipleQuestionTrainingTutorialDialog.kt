/*
 * Shows a full-screen tutorial dialog with a transparent background, whose footer and balloon are
 * sized from a Rect that the caller passes in. show() stores the Rect in the arguments and makes
 * the calling fragment the target. onAttach reads the Rect back, takes the target as the dismiss
 * listener, injects the presenter and gives it this dialog. onCreateDialog inflates the balloon
 * layout and sizes it once it has been laid out. dismiss() reports to the target after the dialog
 * closes.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.tutorial

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.databinding.BalloonBinding
import app.training.injection.TrainingInjector
import app.training.multiplechoice.tutorial.DialogDismisser
import app.training.multiplechoice.tutorial.DialogHolder
import app.training.multiplechoice.tutorial.TutorialCloseClickListener
import app.training.multiplechoice.tutorial.TutorialKeyListener
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.view.balloon.BalloonLayout

class MultipleQuestionTrainingTutorialDialog : DialogFragment(), DialogDismisser {
    @Inject
    lateinit var presenter: DialogHolder

    /**
     * Set in onAttach from the target fragment, so dismiss() must not run before attach.
     */
    private lateinit var listener: OnDismissListener

    /**
     * Read from the arguments in onAttach; its top edge sets the footer height.
     */
    private lateinit var tutorialTargetRect: Rect

    companion object {
        // update contentLayout/ footerLayout
        private fun updateTutorialLayout(
            self: MultipleQuestionTrainingTutorialDialog,
            contentLayout: View,
            footerLayout: View,
            balloonLayout: BalloonLayout
        ) {
            // The cast fails unless the footer sits in a RelativeLayout; a rect top of 400 px
            // gives a footer 400 px tall.
            val footerParams = footerLayout.layoutParams as RelativeLayout.LayoutParams
            footerParams.height = self.tutorialTargetRect.top
            footerLayout.layoutParams = footerParams

            // Needs the balloon's measured width, which is why this runs only after layout: a
            // width of 200 gives (200 - 25) / 2 = 87.5, rounded up to 88.
            val outlineRadius = Math.ceil(((balloonLayout.width - 25f) / 2).toDouble()).toInt()
            balloonLayout.updateBalloonBackground(outlineRadius, 2)

            // Content is made visible only after the footer and balloon have been sized.
            contentLayout.visibility = View.VISIBLE
        }

        /**
         * The target fragment must implement OnDismissListener, or onAttach fails; the dialog is
         * added to the target's parent fragment manager.
         */
        fun show(targetFragment: Fragment, tutorialTargetRect: Rect) {
            MultipleQuestionTrainingTutorialDialog().apply {
                setTargetFragment(targetFragment, REQUEST_CODE)
                arguments = bundleOf(
                        "tutorialTargetRect" to tutorialTargetRect
                )
            }.show(targetFragment.parentFragmentManager, "multipleQuestionTrainingTutorialDialog")
        }

        private const val REQUEST_CODE = 0
    }

    /**
     * The listener is told after super.dismiss(), so it sees the dialog already dismissing.
     */
    override fun dismiss() {
        super.dismiss()
        listener.onTutorialDismissed(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails when there is no target fragment or it doesn't implement OnDismissListener.
        listener = targetFragment as OnDismissListener
        // requireNotNull throws IllegalArgumentException if show() was bypassed and the Rect is
        // missing.
        tutorialTargetRect = requireNotNull(requireArguments().getParcelable<Rect>("tutorialTargetRect"))

        val application = activity?.application
        if (application is ContainerApplication) {
            application.getComponent(TrainingInjector::class.java).injectMultipleQuestionTrainingTutorialDialog(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
        // Runs after injection, because presenter is lateinit until the injector fills it.
        presenter.dialog = this

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        // Window setup is skipped if the dialog has no window.
        dialog.window?.run {
            // requestFeature must come before setContentView below, or Android throws.
            requestFeature(Window.FEATURE_NO_TITLE)
            setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val binding = BalloonBinding.inflate(layoutInflater)
        val rootView = binding.root
        dialog.setContentView(rootView)

        // If the root already has valid sizes, the layout is updated at once; otherwise the update
        // waits for the first layout pass.
        if (rootView.isLaidOut && !rootView.isLayoutRequested) {
            updateTutorialLayout(this, binding.contentLayout, binding.footerLayout, binding.balloonLayout)
        } else {
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself so the update runs only once, not on every later
                    // layout change.
                    v.removeOnLayoutChangeListener(this)
                    updateTutorialLayout(this@MultipleQuestionTrainingTutorialDialog, binding.contentLayout, binding.footerLayout, binding.balloonLayout)
                }
            })
        }
        binding.contentLayout.setOnClickListener(TutorialCloseClickListener(this))
        dialog.setOnKeyListener(TutorialKeyListener(this))

        return dialog
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Implemented by the target fragment to learn when the tutorial closes.
     */
    interface OnDismissListener {
        fun onTutorialDismissed(dialog: MultipleQuestionTrainingTutorialDialog)
    }

}
