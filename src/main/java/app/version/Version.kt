/*
 * Wraps a dotted version string. Versions are ordered by padding exactly three numeric sections
 * into one nine-digit string, while equality and hashing use the raw string.
 */
package app.version

import java.util.Locale

open class Version(val version: String) {
    /**
     * Returns 0, treating the two as equal, when either string lacks exactly three numeric
     * sections, as with "1.9" or "1.9.0-b".
     */
    operator fun compareTo(target: Version): Int {
        return try {
            this.normalize(this.version).compareTo(this.normalize(target.version))
        } catch (e: NumberFormatException) {
            0
        }
    }

    // Pads major, minor and patch to three digits each so versions compare as strings.
    private fun normalize(version: String): String {
        val sections = version.split(".")
        // Trailing empty sections are dropped, so "1.40.1." still gives "001040001", the same as
        // "1.40.1".
        val last = sections.indexOfLast { it.isNotEmpty() }
        val target = if (last == -1) emptyList() else sections.take(last + 1)
        val collection = target.size
        val toMutableList = ArrayList<Int>(collection)
        for (s in target) {
            toMutableList.add(s.toInt())
        }
        if (toMutableList.size != 3) {
            throw NumberFormatException()
        }
        return String.format(Locale.US, "%03d%03d%03d", toMutableList[0], toMutableList[1], toMutableList[2])
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is Version && this.version == other.version
    }

    override fun hashCode() = this.version.hashCode()
}
