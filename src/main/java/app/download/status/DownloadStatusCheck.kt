/*
 * Marker interface with no members, implemented by the collection download check.
 */
package app.download.status

interface DownloadStatusCheck {
}
