package app.worker.download.callback

/**
 * Constructor dependency of BottomNavigationPresenter, which calls no member of it.
 */
class DownloadRepository
