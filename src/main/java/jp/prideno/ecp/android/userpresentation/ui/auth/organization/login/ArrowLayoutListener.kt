/*
 * Places the help balloon and its pointer arrow once, after the logo container finishes a pending
 * layout, so the sizes and positions it reads are current. It centres the balloon over the help
 * button, keeps it inside the content container's edges, and sets it just above the button. It
 * writes every result as RelativeLayout margins.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.organization.login

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import jp.studysapurienglish.everyday.R

internal class ArrowLayoutListener(
    private val fragment: OrganizationLoginFragment,
    private val balloonTextView: TextView,
    private val helpButton: ImageButton,
    private val contentContainer: RelativeLayout,
    private val logoContainer: FrameLayout,
    private val arrowView: View
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The listener removes itself first so the placement runs only once, even though the
        // margin changes below cause more layouts.
        v.removeOnLayoutChangeListener(this)
        val margin = fragment.resources.getDimensionPixelSize(R.dimen.margin_m)
        // Set left
        val halfBalloonWidth = balloonTextView.measuredWidth / 2
        val buttonCenter = helpButton.run {
            this.left + (measuredWidth / 2)
        }
        var finalLeft = buttonCenter - halfBalloonWidth
        if (finalLeft < -1) {
            finalLeft = margin
        }
        if (buttonCenter + halfBalloonWidth > contentContainer.measuredWidth) {
            finalLeft = contentContainer.measuredWidth - margin - balloonTextView.measuredWidth
        }
        // Set top
        val top: Int = logoContainer.bottom + helpButton.top - (margin / 4) - balloonTextView.measuredHeight
        // Commit
        balloonTextView.updateLayoutParams<RelativeLayout.LayoutParams> {
            setMargins(finalLeft, top, rightMargin, bottomMargin)
        }
        arrowView.updateLayoutParams<RelativeLayout.LayoutParams> {
            // The arrow's top is the balloon's bottom plus arrow_margin_top, so the arrow hangs
            // just under the balloon.
            setMargins(helpButton.left + ((helpButton.measuredWidth - arrowView.measuredWidth) / 2), balloonTextView.measuredHeight + top + fragment.resources.getDimensionPixelSize(R.dimen.organization_login__arrow_margin_top), 0, 0)
        }
    }
}
