/*
 * Holds the audio collection session repository for injection and defines no behaviour.
 */
package app.audio.usecase

import app.training.audiocollection.session.AudioCollectionSessionKey

class AudioCollectionSessionProvider(
    val audioCollectionSessionRepository: AudioCollectionSessionKey
) {

}
