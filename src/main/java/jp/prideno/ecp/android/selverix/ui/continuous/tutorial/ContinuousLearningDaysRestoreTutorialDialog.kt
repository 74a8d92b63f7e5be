/*
 * Shows a tutorial overlay that highlights a caller-supplied screen region, puts explanatory text
 * just below it, and closes on a tap. Launcher.show stores the region in the arguments, registers
 * a result listener on the host's child fragment manager, and shows the dialog unless one with the
 * same tag is already showing. A tap travels through the view model's tapEvent back to the dialog,
 * which dismisses itself; onDismiss then posts the fragment result that runs the caller's
 * callback.
 */
package jp.prideno.ecp.android.selverix.ui.continuous.tutorial

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.ContinuousLearningDaysTutorialBinding
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.ui.helpers.statusBarHeight
import app.flavor.ErrorDialogs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class ContinuousLearningDaysRestoreTutorialDialog :
    Hilt_ContinuousLearningDaysRestoreTutorialDialog(
        R.layout.dialog_continuous_learning_days_restore_tutorial
    ), ActivityContextProvider {

    @Inject
    lateinit var errorHandler: ErrorDialogs

    private val viewModel: ContinuousLearningDaysRestoreTutorialViewModel by viewModels()

    // Moves the passed mask rect up by the status bar height
    private val maskRect by lazy {
        // The copy keeps the argument's Rect unchanged; offsetTo keeps the size, so with top 300,
        // bottom 400 and a 72px status bar the result spans 228 to 328. Lazy, so first use must
        // follow attachment.
        Rect(requireNotNull(requireArguments().getParcelable<Rect>("maskViewRect"))).apply {
            offsetTo(left, top - requireContext().statusBarHeight)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal path, so the caller's callback fires whether the dialog closed
        // by tap or otherwise; the listener ignores the bundle's value.
        setFragmentResult(
            "request_key_study_record_summary_restore_tutorial",
            bundleOf("result_key_dismiss_study_record_summary_restore_dialog" to "")
        )
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ContinuousLearningDaysTutorialBinding.bind(view).let { binder ->
            binder.setViewModel(viewModel)
            binder.lifecycleOwner = viewLifecycleOwner
            binder.tutorialView.setRect(maskRect)
            binder.tutorialView.setOnClickListener { viewModel.tapEvent.emit() }
            // Waits until layout so the margin is set before the first draw; at density 3 the 16dp
            // gap is 48px, so a mask bottom of 328 gives topMargin 376.
            binder.textContainer.doOnPreDraw {
                val margin = (16 * resources.displayMetrics.density).toInt()
                binder.textContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = maskRect.bottom + margin
                }
            }
        }

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }

        viewModel.tapEvent.observeUnit(viewLifecycleOwner) {
            // The dismiss result is sent from onDismiss.
            // Tolerates a tap arriving after the host state is saved.
            dismissAllowingStateLoss()
        }
    }

    object Launcher {
        fun show(target: Fragment, maskViewRect: Rect, onDismiss: () -> Unit) {
            val dialog = ContinuousLearningDaysRestoreTutorialDialog().apply {
                arguments = bundleOf("maskViewRect" to maskViewRect)
            }

            // Registering again with the same key replaces the earlier listener, and tying it to
            // the target's view lifecycle drops the callback when that view is destroyed.
            target.childFragmentManager.apply {
                setFragmentResultListener(
                    "request_key_study_record_summary_restore_tutorial",
                    target.viewLifecycleOwner
                ) { _, _ -> onDismiss() }
            }

            // The listener is already replaced before this check, so a second call while showing
            // keeps only the newest callback.
            val dialogShowing =
                target.childFragmentManager
                    .findFragmentByTag(ContinuousLearningDaysRestoreTutorialDialog::class.java.simpleName)
                    ?.let { it as? DialogFragment }?.dialog?.isShowing == true

            if (dialogShowing) return

            // showNow commits synchronously, so a later findFragmentByTag with this tag sees the
            // dialog at once.
            dialog.showNow(
                target.childFragmentManager,
                ContinuousLearningDaysRestoreTutorialDialog::class.java.simpleName
            )
        }
    }
}
