package app.progress

import java.io.Serializable

/**
 * 進捗に関する Value Object。
 */
data class Progress(val value: Int): Serializable
