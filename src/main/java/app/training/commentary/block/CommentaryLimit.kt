/*
 * A limit is either a Limited count or the single Unlimited object.
 */
package app.training.commentary.block

sealed class CommentaryLimit {
    data class Limited(val value: Int) : CommentaryLimit()
    object Unlimited : CommentaryLimit()
}
