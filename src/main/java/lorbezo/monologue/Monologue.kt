/*
 * Pairs sentence fragments with their sentenceJa text; @JvmField exposes both to Java as plain
 * fields.
 */
package lorbezo.monologue

import lorbezo.fragment.SentenceFragment

data class Monologue(
    @JvmField val sentenceFragments: List<SentenceFragment>,
    @JvmField val sentenceJa: String
)
