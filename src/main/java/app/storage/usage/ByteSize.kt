/*
 * Wraps a byte count, orders sizes by that count, and renders a size as a two-decimal KB, MB or GB
 * string.
 */
package app.storage.usage

import java.io.Serializable

data class ByteSize(val bytes: Long) : Serializable, Comparable<ByteSize> {

    override fun compareTo(other: ByteSize): Int =
        bytes.compareTo(other.bytes)

    /**
     * Divides by 1024 until the value drops below 1024. For example, 1536 bytes gives 1.5 KB,
     * shown as 1.50KB. Sizes under 1 KB still use KB, so 512 bytes gives 0.50KB.
     */
    fun format(): String = bytes
        .let { it.toDouble() / 1024 }
        .let { kb -> when {
            kb < 1024 -> Pair(kb, "KB")
            else -> (kb / 1024)
                .let { mb -> when {
                    mb < 1024 -> Pair(mb, "MB")
                    else -> (mb / 1024)
                        .let { gb -> when {
                            gb < 1024 -> Pair(gb, "GB")
                            else -> Pair(0, "")
                        } }
                } }
        } }
        .let { (value, unit) -> String.format("%.2f", value) + unit }
}

/** Total of all sizes; an empty list gives 0 bytes. */
fun List<ByteSize>.sum(): ByteSize = ByteSize(sumOf { it.bytes })
