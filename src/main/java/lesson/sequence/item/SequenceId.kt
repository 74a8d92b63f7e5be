package lesson.sequence.item

/**
 * Sequence id of a SequenceItem
 */
data class SequenceId(
    val value: Long,
)
