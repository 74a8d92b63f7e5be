/*
 * Builds a TorneZo composition training from a parsed TrainingWithItemSummary and resolves every
 * relative icon and sound path against dirPath. Each JSON item becomes a DialogueItem whose
 * phrases come from its skit sentences and whose commentary sections are converted by
 * CommentaryJsonMapper. The feedback type is always Composition.
 */
package app.training.mapper.json

import app.commentary.json.CommentaryJsonMapper
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.dialogue.TorneZo
import app.training.dialogue.FeedbackType
import app.training.json.TrainingWithItemSummary
import dialogue.check.commentary.Commentary
import dialogue.check.commentary.CommentaryId
import dialogue.check.item.DialogueItem
import dialogue.check.item.DialogueItemId
import dialogue.check.phrase.TorneZoTrainingItemPhrase as DialoguePhrase
import dialogue.check.phrase.Speaker
import java.io.File
import java.util.UUID.randomUUID

object CompositionMapper {

    /**
     * Required values are forced with !!, so a missing id, summary field, item list, speaker,
     * sentence, icon path, main sound path or commentary list makes the whole call throw
     * NullPointerException with no partial result. Only the fast and slow sound paths may be
     * absent, and they stay null. A path is formed as dirPath, File.separator and the relative
     * name, e.g. "/data/t1" and "a.mp3" give "/data/t1/a.mp3" where the separator is "/".
     */
    fun fromJson(json: TrainingWithItemSummary, dirPath: String) =
        TorneZo(
            id = json.id?.let { TrainingIdentifier.TrainingTypeId(it) }!!,
            name = json.summary?.name!!,
            description = json.summary?.description!!,
            directive = json.summary?.directive!!,
            torneZoTrainingItems = json.items?.items?.map { item ->
                DialogueItem(
                    id = item.id?.let { DialogueItemId(it) }!!,
                    phrases = item.skit?.item?.sentences?.items?.map { phrase ->
                        DialoguePhrase(
                            speaker = phrase.character?.let { character ->
                                Speaker.Draft(
                                    name = character.item?.nameJa!!,
                                    iconPath = character.item?.iconPath?.let {
                                        "$dirPath${File.separator}$it"
                                    }!!
                                )
                            }!!,
                            phraseEn = phrase.sentenceEn!!,
                            phraseJa = phrase.sentenceJa!!,
                            soundPath = phrase.soundPath?.let {
                                "$dirPath${File.separator}$it"
                            }!!,
                            soundPathFast = phrase.soundPathFast
                                ?.let { "$dirPath${File.separator}$it" },
                            soundPathSlow = phrase.soundPathSlow
                                ?.let { "$dirPath${File.separator}$it" },
                        )
                    }!!,
                    commentary = item.commentaryItems?.let { commentary ->
                        Commentary.Sections(
                            id = CommentaryId(randomUUID().toString()),
                            commentarySections = commentary.items?.map {
                                // Sections resolve their media against the same dirPath. The
                                // Sections wrapper gets a new random UUID on every call, so its id
                                // is not stable across mappings.
                                CommentaryJsonMapper.toCommentaryItem(it, dirPath)
                            }!!
                        )
                    }!!
                )
            }!!,
            feedbackType = FeedbackType.Composition,
        )
}
