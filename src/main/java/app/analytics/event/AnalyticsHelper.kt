/*
 * Fills analytics parameter bundles by splitting long strings into pieces of at most 100
 * characters. It also sets the Firebase Analytics user ID from the cached coaching info, but only
 * when that cache returns a value.
 */
package app.analytics.event

import android.app.Application
import android.os.Bundle
import app.flavor.ModelProvider
import app.user.cache.CoachingInfoCache
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AnalyticsHelper(
    private val userProfileCache: CoachingInfoCache,
    val appFlavorProvider: ModelProvider,
    val application: Application,
) {

    // 長い値を分割し、"key_0", "key_1", ... の形で格納する
    fun putChunkedString(bundle: Bundle, key: String, value: String?) {
        if (value == null) return
        // For example, a 250-character value under key "msg" becomes msg_0 and msg_1 with 100
        // characters each and msg_2 with 50. An empty string adds no entries at all.
        value.chunked(ExtraPrimaryLength).forEachIndexed { index, chunkedValue ->
            bundle.putString("${key}_$index", chunkedValue)
        }
    }

    /**
     * ログインしている場合にのみ実行する。
     */
    fun setUserIdFromProfile() {
        userProfileCache.getCachedCoachingInfo()
            ?.let { Firebase.analytics.setUserId(it.id) }
    }

}

private const val ExtraPrimaryLength = 100
