/*
 * Three SubItemId subtypes each wrap a string, so each FrameCommentary variant can demand one
 * identifier kind.
 */
package app.training.commentary

import subitem.SubItemId

sealed class CommentaryId(value: String) : SubItemId(value) {

    class PlainId(value: String) : CommentaryId(value)

    class WrittenId(value: String) : CommentaryId(value)

    class SpokenId(value: String) : CommentaryId(value)
}
