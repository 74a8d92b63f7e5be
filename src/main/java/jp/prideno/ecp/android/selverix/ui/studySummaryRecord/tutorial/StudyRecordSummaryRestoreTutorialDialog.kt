/*
 * Shows a restore tutorial over a saved screenshot. The arguments supply the screenshot file and a
 * rect; the rect is shifted up by the status bar height, drawn as the mask, and the text block is
 * placed below it. A tap on the tutorial view emits refreshEvent, whose observer dismisses the
 * dialog, and every dismissal posts a fragment result under REQUEST_KEY.
 */
package jp.prideno.ecp.android.selverix.ui.studySummaryRecord.tutorial

import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.flavor.ErrorDialogs
import app.ui.helpers.statusBarHeight
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.ui.base2.ActivityContextProvider
import app.ui.binding.TutorialRestoreBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class StudyRecordSummaryRestoreTutorialDialog :
    Hilt_StudyRecordSummaryRestoreTutorialDialog(R.layout.dialog_study_record_summary_restore_tutorial),
    ActivityContextProvider {

    @Inject
    lateinit var errorHandler: ErrorDialogs

    private val viewModel by viewModels<StudyRecordSummaryRestoreTutorialViewModel>()

    /**
     * Requires the rect argument and throws if it is absent. The copy leaves the argument's Rect
     * unchanged. offsetTo moves the whole rect, so with top 300 and a 72 px status bar, top
     * becomes 228 and bottom moves up by 72 too.
     */
    private val maskViewRect by lazy {
        val rect = requireNotNull(
            requireArguments().getParcelable<Rect>(
                RC_KEY_MASK_VIEW_RECT
            )
        )
        // ステータスバーの高さ分オフセットする
        val shifted = Rect(rect)
        shifted.offsetTo(shifted.left, shifted.top - requireContext().statusBarHeight)
        shifted
    }

    /**
     * Throws if the screenshot argument is absent, since the cast is to a non-null File.
     */
    private val screenShotFile by lazy {
        requireArguments().getSerializable(RC_KEY_SCREENSHOT) as File
    }

    /**
     * Posts the result on every dismissal, whether from a tap or otherwise, before the base class
     * finishes dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY_DISMISS_THIS_SCREEN to "")
        )
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = TutorialRestoreBaseBinding.bind(view)
        binding.apply {
            setViewModel(this@StudyRecordSummaryRestoreTutorialDialog.viewModel)
            this.lifecycleOwner = viewLifecycleOwner

            tutorialView.setRect(maskViewRect)
            tutorialView.setOnClickListener {
                this@StudyRecordSummaryRestoreTutorialDialog.viewModel.refreshEvent.emit()
            }

            val textContainer = this.textContainer
            // Runs once before the next draw and places the text 16 dp below the mask's bottom; at
            // density 3 and bottom 500, topMargin is 548.
            textContainer.doOnPreDraw {
                val margin = (16 * resources.displayMetrics.density).toInt()
                val params = textContainer.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = (maskViewRect.bottom) + margin
                textContainer.layoutParams = params
            }
            backgroundImage.setImageBitmap(
                BitmapFactory.decodeFile(screenShotFile.absolutePath)
            )
        }

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        viewModel.refreshEvent.observeUnit(viewLifecycleOwner) {
            // Dismissal still works after the state is saved, and it leads to onDismiss posting
            // the result.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val defaultStep = 0
        private const val RC_KEY_MASK_VIEW_RECT = "maskViewRect"
        private const val RC_KEY_SCREENSHOT = "screenShot"
        private const val REQUEST_KEY = "request_key_study_record_summary_restore_tutorial"
        private const val RESULT_KEY_DISMISS_THIS_SCREEN = "result_key_dismiss_study_record_summary_restore_dialog"
    }
}
