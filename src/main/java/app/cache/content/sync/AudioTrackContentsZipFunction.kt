/*
 * Turns the lesson content API into a plain function that maps an audio track id to the Retrofit
 * call for that track's contents zip.
 */
package app.cache.content.sync

import app.training.api.LessonContentApi
import okhttp3.ResponseBody
import retrofit2.Call

class AudioTrackContentsZipFunction(private val api: LessonContentApi) : (String) -> Call<ResponseBody> {
    override fun invoke(audioTrackId: String): Call<ResponseBody> {
        return api.getAudioTrackContentsZip(audioTrackId)
    }
}
