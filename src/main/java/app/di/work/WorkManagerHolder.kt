/*
 * Holds a WorkManager as the single public field of a wrapper class.
 */
package app.di.work

import androidx.work.WorkManager

class WorkManagerHolder(
    val workManager: WorkManager,
)
