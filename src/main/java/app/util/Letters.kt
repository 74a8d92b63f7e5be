package app.util

/**
 * Zero-based choice position to its letter label: 0 -> "A", 1 -> "B", 26 -> "AA".
 */
fun Int.toLetter(): String = UtilsKt.toColumnLabel(this + 1)

/** Same label as [toLetter], in the function form the choice lists call. */
fun convertIndexToSymbol(index: Int): String = index.toLetter()
