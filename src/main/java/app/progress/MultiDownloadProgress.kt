/*
 * Holds download progress as a value and its max; both fields are mutable.
 */
package app.progress

data class DownloadProgress(
    @JvmField var progress: Int,
    @JvmField var max: Int
)
