/*
 * Two states: the file is already downloaded, or it still needs downloading.
 */
package app.training.download3

enum class DownloadStatus {
    Downloaded, ShouldDownload,
}
