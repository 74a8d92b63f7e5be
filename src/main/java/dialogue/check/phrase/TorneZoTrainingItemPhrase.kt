package dialogue.check.phrase

/**
 * [TorneZoTrainingItemPhrase]はダイアログの1フレーズ。
 */
data class TorneZoTrainingItemPhrase(
    val speaker: Speaker,
    val phraseEn: String,
    val phraseJa: String,
    val soundPath: String,
    val soundPathFast: String?,
    val soundPathSlow: String?,
    val commentary: String? = null,
)
