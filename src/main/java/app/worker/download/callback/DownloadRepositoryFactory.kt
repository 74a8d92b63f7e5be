package app.worker.download.callback

/**
 * Module object the component is built with; it has no members.
 */
class DownloadRepositoryFactory
