/*
 * Monologue content in which every field is nullable; the pager shows the first non-null source
 * for each language.
 */
package app.monologue.ui

data class MonologueViewModel(
        val sentenceEn: String?,
        val sentenceJa: String?,
        @JvmField val soundPath: String?,
        @JvmField val soundPathFast: String?,
        @JvmField val soundPathSlow: String?,
        val pdfPath: String?,
        val picturePath: String?,
        val pdfJaPath: String?)
