/*
 * Has the same two sentence fields as SentenceChoice, but as a separate PhotoChoice subtype.
 */
package app.curriculum.lessongroup.lesson.training.bratenex.item.choice

class TranslatedChoice(
    id: PhotoChoiceId,
    val sentenceEn: String,
    val sentenceJa: String,
) : PhotoChoice(id)
