/*
 * Buffers logs in Puree's storage and posts them in batches as JSON arrays. It flushes every 10
 * seconds, with at most 5 logs per request and up to 3 retries. Each batch's result is reported
 * through LogDeleteCallback.
 */
package app.analytics.output

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import com.cookpad.puree.async.AsyncResult
import com.cookpad.puree.outputs.OutputConfiguration
import com.cookpad.puree.outputs.PureeBufferedOutput
import com.google.gson.JsonArray
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class TimedHttpOutput(private val type: String, table: String) : PureeBufferedOutput() {
    private val url = "https://logs.example/app-log.$table"
    override fun configure(conf: OutputConfiguration): OutputConfiguration {
        conf.flushIntervalMillis = TIMEOUT_MILLIS
        conf.logsPerRequest = 5
        conf.maxRetryCount = 3
        return conf
    }

    override fun type(): String = type

    /**
     * Posts one batch as a JSON array; LogDeleteCallback reports the outcome to Puree.
     */
    override fun emit(jsonArray: JsonArray, result: AsyncResult) {
        // For example, five buffered screen logs become one POST whose body is a five-element
        // array, encoded as UTF-8.
        val request = Request.Builder().url(url).post(jsonArray.toString().toRequestBody(JSON_MEDIA_TYPE)).build()
        httpClient.newCall(request).enqueue(LogDeleteCallback(result))
    }

    companion object {
        /**
         * 10 seconds converted to 10000 milliseconds for the flush interval.
         */
        private val TIMEOUT_MILLIS: Int = TimeUnit.SECONDS.toMillis(10L).toInt()
        private val httpClient = OkHttpClient()
        private val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
    }
}
