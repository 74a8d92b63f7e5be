/*
 * Holds the user, download-content and flavor sources, and implements DownloadRestriction, whose
 * body declares only the block-reason enum.
 */
package app.audio.usecase

import app.download.restriction.DownloadRestriction
import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.training.download.TrainingContentRepository

class DownloadRestrictionChecker(
    val userLocalClient: DataSource,
    val trainingDownloadLocalClient: TrainingContentRepository,
    val appFlavorProvider: ModelProvider
) : DownloadRestriction {

}
