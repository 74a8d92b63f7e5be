package app.config

import app.config.init.AppInitializer
import okhttp3.HttpUrl.Companion.toHttpUrl

object AppUrls {
    /**
     * Starts as null until a caller assigns an initializer.
     */
    var initializer: AppInitializer? = null

    /**
     * Null in the shipped app. When set (e.g. "http://127.0.0.1:8080/"), every API base URL
     * keeps its own path but takes this scheme, host and port.
     */
    @JvmField
    var urlOverride: String? = null

    /**
     * The base URL to use for [rawUrl]: itself, or moved to [urlOverride]'s scheme, host and port.
     */
    @JvmStatic
    fun resolve(rawUrl: String): String {
        val override = urlOverride?.toHttpUrl() ?: return rawUrl
        return rawUrl.toHttpUrl().newBuilder()
            .scheme(override.scheme).host(override.host).port(override.port).build().toString()
    }

    /**
     * アプリドメイン
     */
    object AppHostUrl {
        private const val URL = "https://app.learning-service.example/"

        fun get() = resolve(URL)
    }

    object PersonalCoachGuideUrl {
        private const val URL = "https://learning-service.example/"

        /**
         * URL already ends with a slash, so the appended path starts without one.
         */
        fun get() = resolve(URL) + "toeic/personal-coach/guide/"
    }
}
