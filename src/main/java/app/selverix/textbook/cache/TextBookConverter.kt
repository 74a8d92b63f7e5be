package app.selverix.textbook.cache

import app.textbook.model.TextBook
import app.textbook.model.TextBookId
import app.training.json.UserTextBookJson

/** Turns a user text book from the report API into the domain model. */
object TextBookConverter {
    fun convertToDomainModel(json: UserTextBookJson): TextBook = TextBook(TextBookId(json.id), json.name)
}
