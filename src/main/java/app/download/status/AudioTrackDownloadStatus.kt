/*
 * Lists the four statuses that a track download check can report.
 */
package app.download.status

interface AudioTrackDownloadStatus {
    enum class Status {
        ShouldDownload,
        Downloaded,
        PremiumOnly,
        TrialOrganization
    }
}
