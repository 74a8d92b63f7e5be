/*
 * Holds one TrainingContentRepository, the hash-file saver and download-status reader, as
 * trainingDownloadLocalClient.
 */
package t.a.a.a.a2.f.b.downloadclient

import t.a.a.a.training.content.TrainingContentRepository

class TrainingDownloadHolder(
    val trainingDownloadLocalClient: TrainingContentRepository
)
