package app.analytics.output

import f1.c0
import f1.e0
import java.util.concurrent.TimeUnit
import z0.e.a.f.a
import z0.e.a.f.b

/**
 * Unlike HttpOutput, this overrides the configuration with a 10 second timeout and two fixed
 * values.
 */
class TimedHttpOutput(private val type: String, table: String) : b() {
    private val url = "https://logs.example/app-log.$table"
    override fun b(conf: a): a {
        conf.a = TIMEOUT_MILLIS
        conf.b = 5
        conf.c = 3
        return conf
    }

    companion object {
        /**
         * Ten seconds as 10000 milliseconds, which fits in an Int.
         */
        private val TIMEOUT_MILLIS: Int = TimeUnit.SECONDS.toMillis(10L).toInt()
        private val httpClient = e0()
        private val JSON_MEDIA_TYPE: c0 = c0.a.b("application/json; charset=utf-8")
    }
}
