package app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.study.note

/**
 * Kotlin object, so every caller shares one stateless instance with no setup.
 */
object SpeakingTrainingItemMemoConverter {

}
