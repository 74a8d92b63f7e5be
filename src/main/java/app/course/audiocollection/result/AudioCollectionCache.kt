package app.course.audiocollection.result

import app.training.audiocollection.model.AudioCollectionDetail
import app.training.audiocollection.model.AudioCollectionDetailId

class AudioCollectionCache {

    /**
     * Entries stay until removed; nothing here expires them, unlike
     * TrainingDetailClient.expiresCache.
     */
    val cache = HashMap<AudioCollectionDetailId, AudioCollectionDetail>()

}
