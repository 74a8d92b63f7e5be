/*
 * A photo choice that carries an English sentence and its Japanese counterpart.
 */
package app.curriculum.lessongroup.lesson.training.bratenex.item.choice

class SentenceChoice(
    id: PhotoChoiceId,
    val sentenceEn: String,
    val sentenceJa: String,
) : PhotoChoice(id)
