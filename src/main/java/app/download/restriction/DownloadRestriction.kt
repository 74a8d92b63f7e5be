/*
 * Declares the enum of download block reasons, including the CanDownload case.
 */
package app.download.restriction

interface DownloadRestriction {
    enum class DownloadBlockReason {
        TrialOrganization,
        NotPremium,
        NotWifi,
        CanDownload
    }
}
