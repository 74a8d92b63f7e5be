package app.worker.download.callback

import androidx.work.WorkManager

/**
 * Constructor dependency of BottomNavigationPresenter, which calls no member of it; the download
 * dialogs enqueue and observe their work through workManager.
 */
class DownloadRepository(val workManager: WorkManager)
