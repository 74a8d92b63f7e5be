/*
 * Shows the movie view's scale button only after the first layout pass has finished.
 */
package app.movie.ui

import android.view.View
import jp.prideno.ecp.android.movie.ui.MovieView
import jp.studysapurienglish.everyday.R

class MovieViewLayoutListener(private val movieView: MovieView) : View.OnLayoutChangeListener
{
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first makes this listener one-shot, so later layout passes do not run
        // the loop again.
        view.removeOnLayoutChangeListener(this)
        movieView.motionLayout.constraintSetIds.forEach { // Layout初期化後に表示する
            // 0 is View.VISIBLE, and setting it in every constraint set keeps the button shown
            // whichever set the motion layout applies.
            movieView.motionLayout.getConstraintSet(it).setVisibility(R.id.scale_button, 0)
        }
        movieView.scaleButton.visibility = View.VISIBLE
    }
}
