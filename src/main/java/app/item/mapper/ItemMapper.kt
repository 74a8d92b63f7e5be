/*
 * Builds Monologue items from a training item page. Optional sound, PDF and image file names are
 * joined onto a base directory, a playback duration is derived, and each sub-item becomes a
 * Conversation holding its Choices. When a JSON section such as sound, pdf, image, text or
 * commentary is absent, the values derived from it become null instead of failing. The same path
 * strings are passed both directly to Monologue and inside MonologueResources. The only shared
 * state is the constant default duration.
 */
package app.item.mapper

import app.training.json.TrainingItemPage
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.Monologue
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.Conversation
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.ConversationId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.choice.Choice
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.choice.ChoiceId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.resources.MonologueResources

/**
 * Its single field, DEFAULT_DURATION_MS, evaluates to 13000 and is used only when no sound time
 * limit can be read.
 */
object ItemMapper {
    // デフォルト再生時間は13秒
    val DEFAULT_DURATION_MS = TimeUnit.SECONDS.toMillis(13)

    fun mapItems(
        itemJsons: TrainingItemPage,
        directive: String,
        dirPath: String
    ): List<Monologue> {
        return itemJsons.items.map { item ->
            val monologueId = MonologueId(item.id)
            // All three sound paths depend on the same sound section, so they are either all built
            // or all null.
            val fullSoundPath = item.sound?.let {
                StringBuilder(dirPath)
                        .append(File.separator).append(it.item.soundPath)
                        .toString()
            }
            val fullSoundFastPath = item.sound?.let {
                StringBuilder(dirPath)
                        .append(File.separator).append(it.item.soundPathFast)
                        .toString()
            }
            val fullSoundSlowPath = item.sound?.let {
                StringBuilder(dirPath)
                        .append(File.separator).append(it.item.soundPathSlow)
                        .toString()
            }
            // The sound time limit is read as seconds and scaled to milliseconds: a timeLimit of
            // 20 yields 20000. A null anywhere in the chain falls back to 13000.
            val durationMs = item.sound
                    ?.item
                    ?.timeLimit
                    ?.toLong()
                    ?.times(1000)
                    ?: DEFAULT_DURATION_MS

            // The PDF path is null when the item has no pdf section.
            val fullPdfPath = item.pdf?.let {
                StringBuilder(dirPath)
                        .append(File.separator).append(it.item.pdfPath)
                        .toString()
            }

            // The text is null if either the text section or its inner item is missing.
            val sentence = item.text?.item?.text

            val fullImagePath = item.image?.let {
                StringBuilder(dirPath)
                        .append(File.separator).append(it.item.imagePath)
                        .toString()
            }

            // Sub-items keep their JSON order, and the result is collected into a mutable
            // ArrayList as declared.
            val conversations: MutableList<Conversation> = item.subItems.items.mapTo(ArrayList()) { subItem ->
                val conversationMonologueId = ConversationId(subItem.id)
                val conversationSentenceEn = subItem.sentenceEn
                val conversationSentenceJa = subItem.sentenceJa
                val conversationCommentary = subItem.commentary
                val choices: MutableList<Choice> = subItem.choices.items.mapTo(ArrayList()) { choice ->
                    val conversationChoiceId = ChoiceId(UUID.randomUUID().toString())
                    Choice(
                            conversationChoiceId,
                            choice.sentenceEn,
                            choice.sentenceJa,
                            choice.isCorrect
                    )
                }
                Conversation(
                        conversationMonologueId,
                        conversationSentenceEn,
                        conversationSentenceJa,
                        conversationCommentary,
                        choices
                )
            }

            // The English and Japanese commentary are each null when the commentary section or its
            // item is absent.
            val commentaryEn = item.commentary?.item?.sentenceEn
            val commentaryJa = item.commentary?.item?.sentenceJa
            // This path is joined only when both the pdf section and its Japanese commentary path
            // are present; otherwise it stays null.
            val fullPdfJaPath = item.pdf?.item?.pdfCommentaryJaPath?.let {
                StringBuilder(dirPath)
                        .append(File.separator).append(it)
                        .toString()
            }
            // MonologueResources receives the same path values that are also passed to Monologue
            // below, so both views stay consistent.
            val resources = MonologueResources(
                    commentaryEn,
                    commentaryJa,
                    fullSoundPath,
                    fullSoundFastPath,
                    fullSoundSlowPath,
                    fullPdfPath,
                    fullImagePath,
                    fullPdfJaPath)

            // Unlike durationMs, the item-level time limit is not scaled or defaulted: it stays in
            // its raw unit, or null when absent.
            val sortLong = item.timeLimit?.toLong()

            Monologue(
                    monologueId,
                    directive,
                    fullSoundPath,
                    fullSoundFastPath,
                    fullSoundSlowPath,
                    durationMs,
                    fullPdfPath,
                    sentence,
                    fullImagePath,
                    conversations,
                    resources,
                    sortLong)
        }
    }
}
