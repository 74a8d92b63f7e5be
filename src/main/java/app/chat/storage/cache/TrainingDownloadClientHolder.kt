/*
 * Holds one TrainingContentRepository in a public read-only property and has no behaviour.
 */
package app.chat.storage.cache

import app.training.download.TrainingContentRepository

class TrainingDownloadClientHolder(
    val trainingDownloadLocalClient: TrainingContentRepository
)
