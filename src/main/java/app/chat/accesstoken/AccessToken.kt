package app.chat.accesstoken

/**
 * Chat用アクセストークン
 *
 * Twilio Chat Client API を使う時に必要
 */
data class AccessToken(@JvmField val value: String)
