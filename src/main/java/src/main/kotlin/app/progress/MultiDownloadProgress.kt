package app.progress

/**
 * Fields are var: an instance shared between holders changes for all of them.
 */
data class MultiDownloadProgress(
    var progress: Int,
    var max: Int
)
