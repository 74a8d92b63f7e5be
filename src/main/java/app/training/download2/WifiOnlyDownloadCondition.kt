/*
 * Reports whether a download step may proceed by blocking until the current network type is known
 * and checking that it is Wi-Fi.
 */
package app.training.download2

import app.network2.NetworkType
import app.training.download.TrainingContentRepository
import app.training.step.StepExecutor

class WifiOnlyDownloadCondition(
    private val trainingDownloadLocalClient: TrainingContentRepository
) : StepExecutor {

    override fun execute(): Boolean {
        return trainingDownloadLocalClient.getNetworkType().blockingGet() == NetworkType.WIFI
    }
}
