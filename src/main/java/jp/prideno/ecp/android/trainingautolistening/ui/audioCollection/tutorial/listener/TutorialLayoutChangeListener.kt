/*
 * A one-shot layout listener that aligns the tutorial dialog with a target view. On the first
 * layout change it converts the dialog's maskRect from screen coordinates to coordinates relative
 * to the target view. It then hands a copy of that rect to tutorialView and moves the container so
 * it sits just above the mask.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.tutorial.listener

import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.tutorial.AudioCollectionTutorialDialog

class TutorialLayoutChangeListener(
    private val view: View,
    private val dialog: AudioCollectionTutorialDialog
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
        // The parameter shadows the field, so this detaches from whichever view fired. Because
        // maskRect is offset in place, a second run would shift it twice.
        view.removeOnLayoutChangeListener(this)
        val location = intArrayOf(0, 0)
        // this.view is the constructor's view, not the view that reported the change.
        this.view.getLocationOnScreen(location)
        // maskRect is moved in place: screen location (20, 150) shifts it left 20 and up 150.
        dialog.maskRect.offset(-location[0], -location[1])
        // Passing a copy keeps later changes to maskRect out of tutorialView.
        val rectF = RectF(dialog.maskRect)
        dialog.binding.tutorialView.setRect(rectF)

        // Place the container directly above the highlighted area
        val params = dialog.binding.container.layoutParams as FrameLayout.LayoutParams
        // This goes negative when the mask top is closer to the top than the container height, for
        // example 100 - 160 = -60.
        params.topMargin = dialog.maskRect.top - dialog.binding.container.height
        dialog.binding.container.layoutParams = params
    }
}
