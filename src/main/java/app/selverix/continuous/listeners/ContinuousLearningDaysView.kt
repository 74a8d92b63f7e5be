/*
 * Defines what the presenter needs from the screen. It shows the streak figures and badge, and can
 * play the record animation or close itself. It also supplies a share bitmap and shows share
 * content. requireActivity comes from ActivityContextProvider and is used for error dialogs.
 */
package app.selverix.continuous.listeners

import android.graphics.Bitmap
import app.ui.base2.ActivityContextProvider

interface ContinuousLearningDaysView : ActivityContextProvider {
    fun showTimeType(timeType: Int)

    fun showContinuousLearningDays(
        continuousStudyCount: Long,
        myBestCount: Long,
        isNewBestCount: Boolean,
        badgeType: ContinuousLearningBadgeType,
        needsPermission: Boolean,
        hasStudyContinuationDays: Boolean,
    )

    fun showBestRecordAnimation()
    fun dismiss()
    fun getShareImage(): Bitmap
    fun showShareContent(model: ContinuousLearningDaysShareUiModel)
}
