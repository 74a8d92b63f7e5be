/*
 * Runnable that lays out a tutorial dialog around its target. It draws a padded highlight over
 * dialog.targetRect, places the content layout just below the target relative to the anchor view,
 * and centres the overlay view horizontally on the target. Every position is read from targetRect
 * when run executes, so running it again after targetRect changes lays the dialog out again.
 */
package ui.subitem.reviewchecktutorial.listeners

import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.subItem.SubItemReviewCheckTutorialDialog
import jp.studysapurienglish.everyday.R

class TutorialPositionUpdater(
    private val targetView: View,
    private val dialog: SubItemReviewCheckTutorialDialog,
    private val anchorView: View
) : Runnable {

    override fun run() {
        // With no context the padding falls back to 0, so the highlight matches targetRect
        // exactly.
        val padding = dialog.context?.resources?.getDimensionPixelSize(R.dimen.padding_2s) ?: 0

        //ハイライトの位置を更新する
        dialog.binding.tutorialView.setRect(RectF(dialog.targetRect).apply {
            left -= padding
            top -= padding
            right += padding
            bottom += padding
        })

        //コンテンツの表示位置を更新する
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val contentLayout = dialog.binding.contentLayout
        contentLayout.updateLayoutParams<FrameLayout.LayoutParams> {
            // targetRect is treated as screen coordinates; for example, bottom 800, anchor screen
            // top 200 and margin 16 give topMargin 584.
            topMargin =
                dialog.targetRect.bottom - location[1] - dialog.resources.getDimensionPixelSize(
                    R.dimen.margin_2s
                )
        }

        //ターゲットの中央に寄せる
        val overlayView = dialog.binding.overlayView
        overlayView.updateLayoutParams<RelativeLayout.LayoutParams> {
            // this.width is the layout params width; for example, left 100, right 300 and width
            // 120 give leftMargin 140, centring the view on x 200.
            leftMargin = ((dialog.targetRect.left + dialog.targetRect.right - this.width) / 2)
        }
    }
}
