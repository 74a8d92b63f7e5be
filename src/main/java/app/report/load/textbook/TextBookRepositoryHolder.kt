/*
 * Deletes the given text book ids through the text book repository.
 */
package app.report.load.textbook

import app.textbook.model.TextBookId
import app.textbook.model.TextBookTag

class TextBookRepositoryHolder(
    val textBookRepository: TextBookTag
) {
    fun execute(ids: List<TextBookId>) = textBookRepository.deleteTextBooks(ids)
}
