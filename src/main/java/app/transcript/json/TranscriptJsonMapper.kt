/*
 * Builds an Exercise from a downloaded training JSON model, turning each item into a FrameSet and
 * each frame inside it into a commentary whose kind follows the frame's JSON class. File names
 * from the JSON become paths by prefixing dirPath and the platform separator, and rich content
 * goes to LessonContentParser with the same dirPath. Frames or commentary blocks of unrecognised
 * classes are dropped. Their presence is recorded as a flag on the enclosing FrameSet or compound
 * commentary instead of failing the mapping.
 */
package app.transcript.json

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.exercise.Exercise
import app.exercise.frame.FrameSet
import app.exercise.frame.FrameSetId
import app.movie.data.MovieId
import app.training.commentary.CommentaryId
import app.training.commentary.FrameCommentary
import app.training.commentary.block.Block
import app.training.commentary.block.BlockId
import app.training.commentary.block.CaldenixTrainingFrameCommentary as CompoundCommentary
import app.training.json.CommentaryBlockUniversalComponentsJson
import app.training.json.CommentaryBlockUserInputJson
import app.training.json.CaldenixTrainingCommentaryBlock
import app.training.json.CaldenixTrainingItemFrame
import app.training.json.CaldenixTrainingItemFrameSttLexicalMatchingJson
import app.training.json.CaldenixTrainingWithItemJsonModel
import app.training.json.FrameNextButtonItem
import app.training.repository.download.parser.LessonContentParser
import app.tutorial.movie.TrainingTutorialMovie
import java.io.File
import java.time.Duration
import java.util.UUID

object TranscriptJsonMapper {

    /**
     * Maps the whole tree in one pass with no shared state. The only nondeterminism is the random
     * block ids, so mapping the same JSON twice gives the same output apart from those ids.
     */
    fun toTranscript(
        json: CaldenixTrainingWithItemJsonModel,
        dirPath: String
    ): Exercise {
        // frameSets keeps the JSON order of items and, within each item, of its frames, and
        // isComplete is copied from isAnswerTarget. The theme is null when no tutorial movie is
        // given, but a movie missing its title or reference id throws a NullPointerException.
        return Exercise(
            id = TrainingIdentifier.ExerciseIdentityValue(value = json.id),
            name = json.summary.name,
            description = json.summary.description,
            directive = json.summary.directive,
            frameSets = json.items.items.map { item ->
                val frameSetId = FrameSetId(item.id)
                // Each frame maps to a commentary or to null. Branches are tested in order, so a
                // frame whose class matches several is built by the first. Nulls are kept until
                // the let below, so the FrameSet can both drop them and set forceAutoAdvance when
                // any was seen.
                item.frames.items.map { jsonItem ->
                    when (jsonItem) {
                        is FrameNextButtonItem -> {
                            // Next-button frames become card commentaries with a PlainId. Duration
                            // comes from timeMeterDuration in seconds, so 30 gives 30 s, and it
                            // stays null when absent. Image and sound names become paths: dirPath
                            // /data/t1 and bg.png give /data/t1/bg.png on a Unix-like system,
                            // while a null name stays null.
                            FrameCommentary.CardCommentary(
                                id = CommentaryId.PlainId(jsonItem.id),
                                itemId = frameSetId,
                                duration = jsonItem.timeMeterDuration?.let(Duration::ofSeconds),
                                directive = jsonItem.directive,
                                title = jsonItem.backgroundImage
                                    ?.let { "$dirPath${File.separator}$it" },
                                subtitle = jsonItem.overlayImageFile
                                    ?.let { "$dirPath${File.separator}$it" },
                                universalComponentCardParts = LessonContentParser.toLessonContents(jsonItem.universalComponentCard, dirPath),
                                hintText = jsonItem.overtureSoundFile
                                    ?.let { "$dirPath${File.separator}$it" },
                            )
                        }
                        is CaldenixTrainingItemFrameSttLexicalMatchingJson -> {
                            // Speech-matching frames become quiz commentaries with a WrittenId,
                            // and the optional commentary is mapped block by block. Each block
                            // gets a fresh random UUID, so block ids differ across runs. The
                            // compound commentary reuses the frame's id, keeps only recognised
                            // blocks and sets hasNotSupportedBlock when any block was dropped.
                            // sttRecordingDurationSec becomes seconds, so 10 gives a 10 s limit,
                            // and unlike the optional fields the answer audio path is always
                            // built.
                            FrameCommentary.QuizCommentary(
                                id = CommentaryId.WrittenId(jsonItem.id),
                                itemId = frameSetId,
                                duration = jsonItem.timeMeterDuration?.let(Duration::ofSeconds),
                                directive = jsonItem.directive,
                                title = jsonItem.backgroundImage
                                    ?.let { "$dirPath${File.separator}$it" },
                                subtitle = jsonItem.overlayImageFile
                                    ?.let { "$dirPath${File.separator}$it" },
                                universalComponentCardParts = LessonContentParser.toLessonContents(jsonItem.universalComponentCard, dirPath),
                                universalComponentHintParts = LessonContentParser.toLessonContents(jsonItem.universalComponentHint, dirPath),
                                compound = jsonItem.commentary?.let { commentary ->
                                    commentary.blocks.items.map { block->
                                        when (block) {
                                            is CaldenixTrainingCommentaryBlock -> Block.DividerBlock(
                                                id = BlockId(UUID.randomUUID().toString()),
                                                headerText = block.headerText
                                            )
                                            is CommentaryBlockUniversalComponentsJson -> Block.TextBlock(
                                                id = BlockId(UUID.randomUUID().toString()),
                                                headerText = block.headerText,
                                                compositionParts = LessonContentParser.toLessonContents(block.universalComponents, dirPath)
                                            )
                                            is CommentaryBlockUserInputJson -> Block.HeaderBlock(
                                                id = BlockId(UUID.randomUUID().toString()),
                                                headerText = block.headerText
                                            )
                                            else -> null
                                        }
                                    }.let { blockSeq ->
                                        CompoundCommentary(
                                            id = CommentaryId.WrittenId(jsonItem.id),
                                            blocks = blockSeq.filterNotNull(),
                                            hasNotSupportedBlock = blockSeq.any { it == null }
                                        )
                                    }
                                },
                                answerEn = jsonItem.answerEn,
                                answerJa = jsonItem.answerJa,
                                answerAudioFilePath = "$dirPath${File.separator}${jsonItem.answerAudioFile}",
                                attemptLimit = jsonItem.sttLimit,
                                sttDurationLimit = Duration.ofSeconds(jsonItem.sttRecordingDurationSec)
                            )
                        }
                        is CaldenixTrainingItemFrame -> {
                            // Plain item frames become hint commentaries with a SpokenId. They
                            // carry both card and hint parts plus the sound path, and no answer
                            // fields.
                            FrameCommentary.HintCommentary(
                                id = CommentaryId.SpokenId(jsonItem.id),
                                itemId = frameSetId,
                                duration = jsonItem.timeMeterDuration?.let(Duration::ofSeconds),
                                directive = jsonItem.directive,
                                title = jsonItem.backgroundImage
                                    ?.let { "$dirPath${File.separator}$it" },
                                subtitle = jsonItem.overlayImageFile
                                    ?.let { "$dirPath${File.separator}$it" },
                                universalComponentCardParts = LessonContentParser.toLessonContents(jsonItem.universalComponentCard, dirPath),
                                universalComponentHintParts = LessonContentParser.toLessonContents(jsonItem.universalComponentHint, dirPath),
                                hintText = jsonItem.overtureSoundFile
                                    ?.let { "$dirPath${File.separator}$it" },
                            )
                        }
                        else -> null
                    }
                }.let { frameCommentarySeq ->
                    FrameSet(
                        id = frameSetId,
                        isComplete = item.isAnswerTarget,
                        frames = frameCommentarySeq.filterNotNull(),
                        forceAutoAdvance = frameCommentarySeq.any { it == null },
                    )
                }
            },
            theme = json.summary.tutorialMovie?.let { movie ->
                TrainingTutorialMovie(
                    title = movie.title!!,
                    movieReferenceId = movie.referenceId?.let(::MovieId)!!,
                )
            }
        )
    }
}
