/*
 * Bulk download states for a curriculum, each pairing a label string and an icon with whether it
 * is actionable; only NONE is actionable.
 */
package app.course.curriculum

import jp.studysapurienglish.everyday.R

enum class DownloadStatus(
    val labelResId: Int,
    val iconResId: Int,
    val actionable: Boolean
) {
    NONE(
        R.string.curriculum__bulk_download,
        R.drawable.ico_download,
        true
    ),
    DOWNLOADED(
        R.string.curriculum__downloaded,
        R.drawable.ico_check_reversal_16dp,
        false
    )
}
