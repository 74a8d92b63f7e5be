package app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.study.note

/**
 * Kotlin object, so every caller shares one stateless instance with no setup.
 */
object SpeakingTrainingItemMemoConverter {
    /** One memo per note item that has both a memo and an item id (SpeakingItemsMapper). */
    fun convertToDomainModel(value: app.training.json.NoteResponseJson): List<skit.quiz.training.speaking.item.SpeakingItemResult> =
        SpeakingItemsMapper(this).apply(value)

}
