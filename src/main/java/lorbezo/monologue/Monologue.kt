package lorbezo.monologue

import lorbezo.fragment.SentenceFragment

/**
 * Pairs the monologue's own fragments with its sentenceJa text.
 */
data class Monologue(
    val sentenceFragments: List<SentenceFragment>,
    val sentenceJa: String
)
