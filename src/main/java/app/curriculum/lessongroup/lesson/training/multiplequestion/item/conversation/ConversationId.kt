/*
 * Typed sub-item id for Conversation, built on SubItemId from a string.
 */
package app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation

import subitem.SubItemId

class ConversationId(value: String) : SubItemId(value)
