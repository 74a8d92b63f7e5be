package lorbezo.question

import app.lesson.phrase.Phrase
import subitem.SubItem

/**
 * The individual SubItem that holds
 * the answer and question of a long sentence blank item.
 */
class Question(
    id : QuestionId,

    /**
     * The question of this SubItem
     */
    val question: String,

    /**
     * The answer to the question in this SubItem
     */
    val answer: String?,

    /**
     * The choices given to the user.
     */
    val choices: List<Phrase>
) : SubItem<QuestionId>(id)
