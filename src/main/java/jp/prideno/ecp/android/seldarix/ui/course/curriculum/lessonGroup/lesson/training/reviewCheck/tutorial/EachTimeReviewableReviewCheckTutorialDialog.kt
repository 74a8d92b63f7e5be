/*
 * Shows a tutorial dialog for a target fragment, passing along a target rectangle. show stores the
 * rectangle in the arguments and shows the dialog on the target's parent fragment manager.
 * onAttach reads the rectangle back, casts the target to the dismiss listener, injects the
 * presenter and registers itself with it. onCreateDialog hands back-key, footer-tap and layout
 * callbacks to helper listeners, and onDetach unregisters from the presenter.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Inject
import app.util.OneShotGlobalLayoutListener
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.training.injection.TrainingInjector
import app.databinding.ContentLayoutBinding
import jp.studysapurienglish.everyday.R
import brareRix.ReviewCheckTutorialBackKeyListener
import brareRix.ReviewCheckTutorialLayoutListener
import brareRix.ReviewCheckTutorialOkClickListener
import brareRix.TutorialDialogHolder
import brareRix.TutorialDialogView

class EachTimeReviewableReviewCheckTutorialDialog : DialogFragment(), TutorialDialogView {
    interface OnDismissListener {
        fun onTutorialDismissed(dialog: EachTimeReviewableReviewCheckTutorialDialog)
    }

    companion object {
        private const val REQUEST_CODE = 0
        const val FLAG = 0

        @JvmStatic
        fun show(targetFragment: Fragment, targetRect: Rect) {
            val dialog = EachTimeReviewableReviewCheckTutorialDialog().apply {
                setTargetFragment(targetFragment, REQUEST_CODE)
                arguments = Bundle().apply {
                    putParcelable("targetRect", targetRect)
                }
            }

            dialog.show(targetFragment.parentFragmentManager,
                "eachTimeReviewableReviewCheckTutorialDialog"
            )
        }
    }

    private lateinit var listener: OnDismissListener
    lateinit var targetRect: Rect
    lateinit var binding: ContentLayoutBinding

    @Inject
    lateinit var presenter: TutorialDialogHolder

    /**
     * The target hears of the dismissal only after super.dismiss, and only for dismissals that go
     * through this method.
     */
    override fun dismiss() {
        super.dismiss()
        listener.onTutorialDismissed(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = targetFragment as OnDismissListener
        // requireNotNull throws IllegalArgumentException when the dialog was created without a
        // targetRect argument.
        targetRect = requireNotNull(arguments?.getParcelable<Rect>("targetRect"))

        // Injection is what fills presenter, so assigning presenter.dialog has to come after it.
        if (activity?.application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        (activity?.application as ContainerApplication).getComponent(TrainingInjector::class.java)
            .injectEachTimeReviewableReviewCheckTutorialDialog(this)

        presenter.dialog = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.TutorialDialogTheme)

        // binding is set only when the dialog has a window, and the footerLayout read below needs
        // it set.
        dialog.window?.let {
            binding = ContentLayoutBinding.inflate(it.layoutInflater)
            it.setContentView(binding.root)
        }

        dialog.setOnKeyListener(ReviewCheckTutorialBackKeyListener(this))

        val footerLayout: RelativeLayout = binding.footerLayout
        footerLayout.setOnClickListener(ReviewCheckTutorialOkClickListener(this))

        val globalLayoutListener = OneShotGlobalLayoutListener(
            footerLayout,
            ReviewCheckTutorialLayoutListener(this, footerLayout)
        )

        // Global layout callbacks arrive after views are measured and placed, so the footer's real
        // size and position are available to the listener.
        footerLayout.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        return dialog
    }

    override fun onDetach() {
        // This is cleared before super.onDetach, so the presenter keeps no reference to a detached
        // dialog.
        presenter.dialog = null
        super.onDetach()
    }
}
