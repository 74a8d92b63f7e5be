/*
 * Holds one BrateNex item: a directive, sound, image and photo choices, with optional tip, hint,
 * PDF and sort order.
 */
package app.curriculum.lessongroup.lesson.training.bratenex.item

import training.entity.IdentifiedEntity
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.PhotoChoice
import java.util.concurrent.TimeUnit

class BrateNex(
    id: BrateNexId,
    val directive: String,
    val soundPath: String,
    val tip: String?,
    val hint: String?,
    val imagePath: String,
    val choices: List<PhotoChoice>,
    val pdfPath: String?,
    val sortOrder: Long?
) : IdentifiedEntity<BrateNexId>(id) {
    companion object {
        @Deprecated("")
        @JvmField
        val timeLimitMillis = TimeUnit.SECONDS.toMillis(30)
    }
}
