/*
 * Describes one storage-usage entry as one of three kinds, each reporting its size in bytes.
 * Curriculum entries also carry names, and their category and group names may be null.
 */
package app.storage.usage

import t.a.a.a.training.content.CurriculumId

sealed class StorageItem {

    /**
     * Wraps usageBytes in a ByteSize so entries can be compared, summed and formatted.
     */
    fun toByteSize(): ByteSize =
        ByteSize(usageBytes)

    abstract val usageBytes: Long

    data class ReviewStorage(
        override val usageBytes: Long
    ) : StorageItem()

    data class NormeMexStorage(
        override val usageBytes: Long
    ) : StorageItem()

    data class CurriculumStorage(
        override val usageBytes: Long,
        val curriculumId: CurriculumId,
        val curriculumName: String,
        val curriculumCategoryName: String?,
        val curriculumGroupName: String?
    ) : StorageItem()
}
