/*
 * Bundles optional text, sound, PDF and picture paths for a Monologue; the three sound paths are
 * plain Java fields.
 */
package app.curriculum.lessongroup.lesson.training.multiplequestion.item.resources

data class MonologueResources(
    val sentenceEn: String?,
    val sentenceJa: String?,
    @JvmField val soundPath: String?,
    @JvmField val soundPathFast: String?,
    @JvmField val soundPathSlow: String?,
    val pdfPath: String?,
    val picturePath: String?,
    val pdfJaPath: String?
) {
    /**
     * Lists all eight properties in order under the label Monologue, so a null soundPathFast
     * prints as soundPathFast=null.
     */
    override fun toString(): String =
        "Monologue(sentenceEn=$sentenceEn, sentenceJa=$sentenceJa, soundPath=$soundPath, " +
            "soundPathFast=$soundPathFast, soundPathSlow=$soundPathSlow, pdfPath=$pdfPath, " +
            "picturePath=$picturePath, pdfJaPath=$pdfJaPath)"
}
