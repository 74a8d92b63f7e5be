/*
 * Contract for fetching a collection with its study record; TrainingDetailClient implements it
 * with its expiring cache.
 */
package app.training.audiocollection.record

interface AudioTrackPointer {
    fun fetchAudioCollectionWithCachePolicy(
        audioCollectionId: app.course.model.audio.AudioCollectionId
    ): io.reactivex.rxjava3.core.Single<Pair<app.course.model.audio.AudioCollectionWithTracks, AudioCollectionStudyRecord>>

}
