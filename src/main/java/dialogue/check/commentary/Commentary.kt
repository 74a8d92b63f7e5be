/*
 * A sealed commentary with two variants, each passing its CommentaryId to EntityId, so an
 * exhaustive `when` covers exactly these two cases.
 */
package dialogue.check.commentary

import app.content.heading.Heading
import app.room.model.EntityId

/**
 * トレーニング内容の解説。
 */
sealed class Commentary(id: CommentaryId) : EntityId<CommentaryId>(id) {

    class Sections(
        id: CommentaryId,
        val commentarySections: List<Heading>,
    ) : Commentary(id = id)

    /**
     * The title may be null, so callers must handle word lists that have no title.
     */
    class WordedCommentary(
        id: CommentaryId,
        val title: String?,
        val words: List<Word>,
    ) : Commentary(id = id) {

        data class Word(
            val wordEn: String,
            val wordJa: String,
        )
    }
}
