/*
 * Holds one download's progress as a whole-number percentage.
 */
package app.training.download3

data class DownloadProgress(
    val percent: Int,
)
