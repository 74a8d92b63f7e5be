package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * スター付きメッセージ表示レスポンス
 *
 * @property starredMessageId スターがついたメッセージID一覧
 */
data class ChatShowStarredResponseItem(
        @SerializedName("starredMessageId")
        val starredMessageId: List<String>?
)
