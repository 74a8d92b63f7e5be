package app.analytics.output

import com.google.gson.JsonObject
import f1.c0
import f1.e0
import f1.f
import f1.g
import f1.g0
import f1.j0
import f1.l0
import java.io.IOException
import z0.e.a.f.a
import z0.e.a.f.e

/**
 * Sends each log as its own POST. The response is ignored and failures are only printed.
 */
class HttpOutput(type: String, table: String) : e() {
    /**
     * The table name becomes the endpoint suffix, e.g. "action" or "screen".
     */
    private val url = "https://logs.example/app-log.$table"
    override fun b(conf: a): a {
        return conf
    }

    public override fun c(jsonLog: JsonObject) {
        var mediaType: c0? = JSON_MEDIA_TYPE
        val content = jsonLog.toString()
        var charset = Charsets.UTF_8
        // Use the media type's charset, or declare utf-8 when it has none
        if (mediaType != null) {
            val declaredCharset = mediaType.a(null)
            if (declaredCharset == null) {
                mediaType = c0.a.b("$mediaType; charset=utf-8")
            } else {
                charset = declaredCharset
            }
        }
        // The body length is the byte count, not the string length; the two differ for non-ASCII
        // text.
        val bytes = content.toByteArray(charset)
        val length = bytes.size
        f1.q0.c.c(bytes.size.toLong(), 0L, length.toLong())
        val body = j0(bytes, mediaType, length, 0)
        val builder = g0.a()
        builder.g(url)
        builder.d("POST", body)
        val request = builder.a()
        val call = httpClient.c(request)
        (call as f1.q0.g.e).f(ResponseCallback())
    }

    internal class ResponseCallback : g {
        override fun b(call: f, e: IOException) {
            e.printStackTrace()
        }

        override fun a(call: f, response: l0) {
        }
    }

    companion object {
        private val httpClient = e0()
        private val JSON_MEDIA_TYPE: c0 = c0.a.b("application/json; charset=utf-8")
    }
}
