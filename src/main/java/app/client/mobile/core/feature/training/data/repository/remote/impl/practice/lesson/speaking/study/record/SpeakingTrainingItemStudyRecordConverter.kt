package app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.study.record

/**
 * Kotlin object, so every caller shares one stateless instance with no setup.
 */
object SpeakingTrainingItemStudyRecordConverter {

}
