/*
 * Describes one Monologue item: a directive; optional text, sound, image and PDFs; a required
 * duration; and Conversation sub-items.
 */
package app.curriculum.lessongroup.lesson.training.multiplequestion.item

import training.entity.IdentifiedEntity
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.Conversation
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.resources.MonologueResources

/**
 * subItems is a MutableList, so holders can add or remove conversations after construction, and
 * resources may be null.
 */
class Monologue(
    id: MonologueId,
    val directive: String,
    val sentenceEn: String?,
    val sentenceJa: String?,
    val soundPath: String?,
    val durationMillis: Long,
    val imagePath: String?,
    val pdfPath: String?,
    val pdfJaPath: String?,
    val subItems: MutableList<Conversation>,
    val resources: MonologueResources?,
    val sortOrder: Long?
) : IdentifiedEntity<MonologueId>(id)
