/*
 * Places the voice speed setting popup beside the tap point each time the dialog is laid out, when
 * measured sizes are available. It centres the popup on the tap x, pulls it in from the left or
 * right edge when it would overflow, and sets it above the tap y, then writes the result as
 * RelativeLayout margins.
 */
package app.course.voicespeed

import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedDialog
import jp.studysapurienglish.everyday.R

class VoiceSpeedPositionListener(private val dialog: VoiceSpeedDialog) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        val statusBarHeight = VoiceSpeedDialog.DEFAULT_REQUEST_CODE

        val array = intArrayOf(0, 0)
        // Only the y value, array[1], is used below.
        dialog.binding.second.getLocationOnScreen(array)

        val leadMargin = dialog.resources.getDimensionPixelSize(R.dimen.margin_m)
        val verticalMargin = dialog.resources.getDimensionPixelSize(R.dimen.margin_s)

        // 音声スピードの設定画面の幅の半分
        val halfPopWidth = dialog.voiceSpeedSettingView.measuredWidth / 2
        // タップ位置
        val x = dialog.position.x

        // タップ位置-幅の半分を左端に設定する場合、-1未満の場合はleadMarginの位置に設定する
        var leftMaring = x - halfPopWidth
        // Example: tap x 100 with a 400-pixel-wide popup gives -100, so leadMargin is used.
        if (leftMaring < -1) {
            leftMaring = leadMargin
        }

        // 画面幅オーバーの場合は、画面右端からleadMarginの位置に寄せるように設定
        if (x + halfPopWidth > dialog.binding.second.measuredWidth) {
            // Runs after the left-edge check and wins when both hold; for example width 1000,
            // popup 400, tap 900 gives 1000 - leadMargin - 400.
            leftMaring = dialog.binding.second.measuredWidth - leadMargin - dialog.voiceSpeedSettingView.measuredWidth
        }

        // タップ位置 - margin - 音声スピードの設定画面の高さ - statusBar系
        val topMargin =
            (dialog.position.y - verticalMargin) - (dialog.voiceSpeedSettingView.measuredHeight) - array[1]

        // 音声スピードの設定画面のレイアウトを更新
        val rlp = dialog.voiceSpeedSettingView.layoutParams as RelativeLayout.LayoutParams
        // The top margin puts the popup's bottom verticalMargin above the tap, shifted by the
        // on-screen top of binding.second.
        rlp.setMargins(leftMaring, topMargin, 0, 0)
        dialog.voiceSpeedSettingView.layoutParams = rlp
        dialog.voiceSpeedSettingView.forceLayout()
    }
}
