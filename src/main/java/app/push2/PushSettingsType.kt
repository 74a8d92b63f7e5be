/*
 * Models the push-notification setting rows as a sealed hierarchy of four data classes, each
 * wrapping a granted flag. Each subtype derives an ON/OFF state string from that flag and returns
 * a fixed title from its private companion constant, so callers can handle any row through the
 * abstract getTitle.
 */
package app.push2

sealed class PushSettingsType() {

    abstract fun getTitle(): String

    data class PushSettingsTypeService(val granted: Boolean) : PushSettingsType() {

        /**
         * Computed in the constructor, so copy(granted = ...) recomputes it; being outside the
         * primary constructor, it takes no part in equals, hashCode or toString.
         */
        val state: String = if (granted) "ON" else "OFF"

        override fun getTitle(): String = NAME

        companion object {
            private const val NAME = "サービスからのお知らせ"
        }
    }

    data class PushSettingsTypeCafe(val granted: Boolean) : PushSettingsType() {

        val state: String = if (granted) "ON" else "OFF"

        override fun getTitle(): String = NAME

        companion object {
            private const val NAME = "cafe記事"
        }
    }

    data class PushSettingsTypeQuiz(val granted: Boolean) : PushSettingsType() {

        val state: String = if (granted) "ON" else "OFF"

        override fun getTitle(): String = NAME

        companion object {
            private const val NAME = "クイズ"
        }
    }

    data class ReminderSettingType(val granted: Boolean) : PushSettingsType() {

        val state: String = if (granted) "ON" else "OFF"

        override fun getTitle(): String = NAME

        companion object {
            private const val NAME = "リマインダー設定"
        }
    }
}
