/*
 * A one-shot layout listener. After the view it is attached to lays out, it hands the view model a
 * bitmap of the activity's content view together with the on-screen rectangle of the
 * continuous-study container.
 */
package app.studyrecord.tutorial

import android.graphics.Rect
import android.view.View
import androidx.core.view.drawToBitmap
import app.ui.binding.StudyRecordSummaryBinding
import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryFragment

class StudyRecordLayoutListener(
    private val binding: StudyRecordSummaryBinding,
    private val fragment: StudyRecordSummaryFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Runs once: captures the content view together with the container's visible area
        view.removeOnLayoutChangeListener(this)
        val r = Rect()
        // r receives the container's visible part in global coordinates. The Boolean result, which
        // says whether any part is visible, is ignored.
        binding.continuousStudyContainer.getGlobalVisibleRect(r)
        // drawToBitmap throws unless the content view has been laid out; running from a layout
        // callback means a layout pass has already happened.
        fragment.viewModel.saveScreenshot(
            screenShot = (fragment.requireActivity()
                .window.decorView.findViewById(android.R.id.content) as View).drawToBitmap(),
            targetRect = r,
        )
    }
}
