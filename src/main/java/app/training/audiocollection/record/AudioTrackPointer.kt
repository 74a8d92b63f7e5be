package app.training.audiocollection.record

/**
 * Interface with no members; TrainingDetailClient implements it.
 */
interface AudioTrackPointer {

}
