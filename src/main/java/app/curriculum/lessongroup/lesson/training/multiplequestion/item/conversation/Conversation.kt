/*
 * Holds one Conversation sub-item: English and Japanese sentences, an optional sound and answer
 * choices.
 */
package app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation

import subitem.SubItem
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.choice.Choice

/**
 * choices is mutable, and nothing here limits how many are correct.
 */
class Conversation(
    id: ConversationId,
    val sentenceEn: String,
    val sentenceJa: String,
    val soundPath: String?,
    val choices: MutableList<Choice>
    ) : SubItem<ConversationId>(id)
