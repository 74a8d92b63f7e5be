/*
 * Sends each log as its own JSON POST as soon as Puree emits it, with no batching or retry. The
 * body is the filtered log encoded in the media type's charset. The call runs asynchronously on a
 * client shared by all instances, and failures are only printed.
 */
package app.analytics.output

import com.google.gson.JsonObject
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import java.io.IOException
import com.cookpad.puree.outputs.OutputConfiguration
import com.cookpad.puree.outputs.PureeOutput

class HttpOutput(private val type: String, table: String) : PureeOutput() {
    /**
     * The table name is appended after a dot, so the table action gives a path ending in
     * app-log.action.
     */
    private val url = "https://logs.example/app-log.$table"
    override fun type(): String = type
    override fun configure(conf: OutputConfiguration): OutputConfiguration {
        return conf
    }

    public override fun emit(jsonLog: JsonObject) {
        var mediaType: MediaType? = JSON_MEDIA_TYPE
        val content = jsonLog.toString()
        var charset = Charsets.UTF_8
        // Use the media type's charset, or declare utf-8 when it has none
        if (mediaType != null) {
            // JSON_MEDIA_TYPE declares utf-8, so this branch keeps charset as UTF-8; the append
            // below runs only for a media type with no charset.
            val declaredCharset = mediaType.charset(null)
            if (declaredCharset == null) {
                mediaType = "$mediaType; charset=utf-8".toMediaType()
            } else {
                charset = declaredCharset
            }
        }
        val bytes = content.toByteArray(charset)
        val length = bytes.size
        // An offset of 0 with a count equal to the array size always passes this check.
        okhttp3.internal.checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
        val body = bytes.toRequestBody(mediaType, 0, length)
        val builder = Request.Builder()
        builder.url(url)
        builder.method("POST", body)
        val request = builder.build()
        val call = httpClient.newCall(request)
        (call as okhttp3.internal.connection.RealCall).enqueue(ResponseCallback())
    }

    internal class ResponseCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
        }

        /**
         * Closing the response releases its connection; the status is not checked.
         */
        override fun onResponse(call: Call, response: Response) {
            response.close()
        }
    }

    companion object {
        private val httpClient = OkHttpClient()
        private val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
    }
}
