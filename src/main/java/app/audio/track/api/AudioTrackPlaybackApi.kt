/*
 * Retrofit call that POSTs playback items as the JSON body and emits the parsed result once.
 */
package app.audio.track.api

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface AudioTrackPlaybackApi {
    @POST("v1/audio_tracks/result")
    fun postResult(
        @Body request: AudioTrackPlaybackRequest
    ): Single<AudioTrackPlaybackResultResponse>
}
