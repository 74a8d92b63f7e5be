package app.download.util

/**
 * Has no members, so it carries no state or behaviour.
 */
class DownloadPlaceholder
