/*
 * Sets up the Repro SDK and forwards events to it. Construction picks a token from the ordinal of
 * appFlavorProvider.get(), then runs setup, enables push, sets the user ID from the cached
 * coaching info and stores the OS notification permission as a user profile string. trackEvent
 * syncs the user ID again before each event, so events use the latest cached profile.
 */
package app.push2

import android.app.Application
import app.flavor.ModelProvider
import app.user.cache.CoachingInfoCache
import java.util.Collections
import androidx.core.app.NotificationManagerCompat

class ReproTracker(
    application: Application,
    val appFlavorProvider: ModelProvider,
    val userProfileCache: CoachingInfoCache
) {

    enum class BusinessEnglishPlanType(val label: String) {
        BasicPlan("ビジネス英語有料会員"),
        ConversationSetPlan("ビジネス英語英会話セット有料会"),
        FreeRid("無料会員"),
        FreeGuest("ゲスト会員");
        companion object
    }

    enum class DailyEnglishPlanType(val label: String) {
        BasicPlan("新日常有料会員"),
        ConversationSetPlan("新日常英会話セット有料会"),
        FreeRid("無料会員"),
        FreeGuest("ゲスト会員");
        companion object
    }

    enum class CoachPlanType(val label: String) {
        PersonalCoachPlanContinuePayment("パーソナルコーチ有料会員（継続プログラム）"),
        PersonalCoachPlan("パーソナルコーチ有料会員（通常プログラム）"),
        BasicPlan("TOEIC有料会員"),
        FreeRid("無料会員"),
        FreeGuest("ゲスト会員");
        companion object
    }

    init {
        // 接続先選択
        val token = when (appFlavorProvider.get().ordinal) {
            0 -> "REPRO_APP_TOKEN_0"
            1 -> "REPRO_APP_TOKEN_1"
            2 -> "REPRO_APP_TOKEN_2"
            3 -> "REPRO_APP_TOKEN_3"
            4 -> "REPRO_APP_TOKEN_4"
            else -> throw NoWhenBranchMatchedException()
        }
        io.repro.android.Repro.setup(application, token)
        io.repro.android.Repro.enablePushNotification()
        updateUserId()
        // Read only once, at construction, so a later change to the OS permission is not sent by
        // this class.
        val state = if (NotificationManagerCompat.from(application).areNotificationsEnabled()) "ON" else "OFF"
        io.repro.android.Repro.setStringUserProfile("OS側のPUSH通知許諾", state)
    }

    fun updateUserId() {
        // When the cache returns null, no Repro call is made.
        userProfileCache.getCachedCoachingInfo()?.also { coachingInfo ->
            io.repro.android.Repro.setUserID(coachingInfo.id)
        }
    }

    fun trackEvent(eventName: String, params: Map<String, Any?>?) {
        updateUserId()
        // A null map uses the parameterless track overload; an empty map still goes through the
        // overload that takes params.
        if (params != null) {
            io.repro.android.Repro.track(eventName, params)
        } else {
            io.repro.android.Repro.track(eventName)
        }
    }
}
