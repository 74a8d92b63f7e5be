package app.training.zenvenor.remote

/**
 * Kotlin object, so every caller shares one stateless instance with no setup.
 */
object ZenveNorTrainingItemStudyRecordConverter {

}
