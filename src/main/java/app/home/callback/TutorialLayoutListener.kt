/*
 * Opens the home tutorial dialog at the watched view's visible bounds once those bounds are known.
 */
package app.home.callback

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import jp.prideno.ecp.android.ui.home.HomeFragment
import jp.prideno.ecp.android.ui.tutorial.HomeTutorialDialog

/**
 * レイアウト変更の監視。
 * 初回のみチュートリアルを表示するメソッドを呼び出す。
 */
class TutorialLayoutListener(
    val view: View,
    val rect: Rect,
    val fragment: HomeFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view.getGlobalVisibleRect(rect)
        // A top of 0 counts as not yet placed, so the listener stays attached and retries on the
        // next layout pass.
        if (rect.top != 0) {
            HomeTutorialDialog.show(fragment, rect)
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
