package t.a.a.a.training.content

/**
 * Hash file text keyed by ContentId; saved through TrainingContentRepository.saveHashFile.
 */
data class HashFile(
    val contentId: ContentId,
    val content: String
)
