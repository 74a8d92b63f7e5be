package app.audiocollection.binding

import app.training.audiocollection.session.AudioCollectionSessionId

/**
 * Callbacks for actions on an audio item.
 */
interface ItemActionListener {
    fun onItemTapped(item: AudioItem)
    /**
     * Carries the session id along with the item.
     */
    fun onItemRequested(item: AudioItem, sessionId: AudioCollectionSessionId)
}
