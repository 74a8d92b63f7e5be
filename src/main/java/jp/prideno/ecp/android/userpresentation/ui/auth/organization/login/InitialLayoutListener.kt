/*
 * Runs once, on the first layout of the view it is attached to, which the fragment sets to its
 * root view. It stretches the logo area so the content reaches the bottom of the root container.
 * It then places the help balloon and arrow. If the logo still has a layout pending, it hands the
 * placement to an ArrowLayoutListener on the logo container. Otherwise it runs the same placement
 * arithmetic as that listener, here.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.organization.login

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import jp.studysapurienglish.everyday.R

internal class InitialLayoutListener(
    private val rootContainer: FrameLayout,
    private val contentContainer: RelativeLayout,
    private val logoContainer: FrameLayout,
    private val fragment: OrganizationLoginFragment,
    private val balloonTextView: TextView,
    private val helpButton: ImageButton,
    private val arrowView: View
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The listener removes itself before any layout params change, so it does not fire again.
        v.removeOnLayoutChangeListener(this)
        val rootHeight = rootContainer.measuredHeight
        val containerHeight = contentContainer.measuredHeight
        val logoHeight = logoContainer.measuredHeight
        if (containerHeight < rootHeight) {
            // The logo absorbs the spare height. For example, root 800, content 700 and logo 100
            // give a logo height of 200. When the content is already as tall as the root, nothing
            // changes.
            logoContainer.updateLayoutParams<RelativeLayout.LayoutParams> { height = rootHeight - containerHeight + logoHeight }
        }
        // Positions read before the logo's pending layout would be stale. So placement waits for
        // that layout, and this listener returns without placing anything.
        if (!logoContainer.isLaidOut || logoContainer.isLayoutRequested) {
            logoContainer.addOnLayoutChangeListener(ArrowLayoutListener(fragment, balloonTextView, helpButton, contentContainer, logoContainer, arrowView))
            return
        }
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
            setMargins(helpButton.left + ((helpButton.measuredWidth - arrowView.measuredWidth) / 2), balloonTextView.measuredHeight + top + fragment.resources.getDimensionPixelSize(R.dimen.organization_login__arrow_margin_top), 0, 0)
        }
    }
}
