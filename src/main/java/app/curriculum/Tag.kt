package app.curriculum

/**
 * カリキュラムに紐づくタグ
 */
data class Tag(val name: String)
