/*
 * Holds the image, streak count, best-record flag and flavor for sharing.
 */
package app.selverix.continuous.listeners

import android.net.Uri
import app.model.exam.AppFlavor

data class ContinuousLearningDaysShareUiModel(
    val image: Uri,
    val continuousStudyCount: Long,
    val isUpdatingMyBest: Boolean,
    val appFlavor: AppFlavor,
)
