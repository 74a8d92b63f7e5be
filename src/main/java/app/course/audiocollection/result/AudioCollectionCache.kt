/*
 * Keeps AudioCollectionDetail entities in an in-memory map keyed by their generated id. Here
 * createAndStore adds entries and nothing removes them.
 */
package app.course.audiocollection.result

import app.training.audiocollection.model.AudioCollectionDetail
import app.training.audiocollection.model.AudioCollectionDetailId

class AudioCollectionCache {

    @JvmField val cache = HashMap<AudioCollectionDetailId, AudioCollectionDetail>()

    /**
     * Stores a new, empty result under a random id and returns that id.
     */
    fun createAndStore(audioCollectionId: app.course.model.audio.AudioCollectionId): io.reactivex.rxjava3.core.Single<AudioCollectionDetailId> =
        io.reactivex.rxjava3.core.Single.fromCallable {
            // Runs once per subscription, so subscribing twice stores two details with different
            // random ids.
            val detail = AudioCollectionDetail(AudioCollectionDetailId(java.util.UUID.randomUUID().toString()), audioCollectionId)
            cache[detail.id] = detail
            detail.id
        }

}
