package app.config

import app.config.init.AppInitializer

object AppUrls {
    /**
     * Starts as null until a caller assigns an initializer.
     */
    var initializer: AppInitializer? = null

    /**
     * アプリドメイン
     */
    object AppHostUrl {
        private const val URL = "https://app.learning-service.example/"

        fun get() = URL
    }

    object PersonalCoachGuideUrl {
        private const val URL = "https://learning-service.example/"

        /**
         * URL already ends with a slash, so the appended path starts without one.
         */
        fun get() = URL + "toeic/personal-coach/guide/"
    }
}
