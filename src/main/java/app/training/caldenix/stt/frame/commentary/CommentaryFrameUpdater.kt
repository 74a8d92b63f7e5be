package app.training.caldenix.stt.frame.commentary

import android.view.View
import app.commentary.item.CompositionPartMapper
import app.commentary.item.CompositionTextViewHolder.TextItem
import app.course.lesson.item.playback.PlaybackController
import app.speaking.feedback.ui.CommentaryViewHolder.Item
import app.speaking.question.QuestionStep.Stt.Payload.Answered
import app.speaking.question.QuestionStep.Stt.Payload.Skipped
import app.training.commentary.block.Block.DividerBlock
import app.training.commentary.block.Block.HeaderBlock
import app.training.commentary.block.Block.TextBlock
import app.training.speaking.recording.SpeakingRecording
import app.training.toolbar.model.TrainingToolbarModel

/**
 * Pushes one commentary frame into the view model. It is called with the recording and its
 * playback controller as a pair.
 */
class CommentaryFrameUpdater(private val viewModel: CaldenixTrainingSttFrameCommentaryViewModel) :
    Function1<Pair<SpeakingRecording, PlaybackController>, Unit> {
    override fun invoke(pair: Pair<SpeakingRecording, PlaybackController>) {
        val (payload, playbackController) = pair

        // Both are stored before the null checks, so the view model keeps them even when nothing
        // else is updated.
        viewModel.playFrameUseCase = payload
        viewModel.playTrainingUseCase = playbackController

        val frame = payload.quizCommentary
        // Without a compound commentary or a question step, no LiveData is written and earlier
        // values stay in place.
        val commentary = frame.compound ?: return
        val result = payload.questionStep ?: return

        viewModel.frameStateLd.value =
            playbackController.run {
                // Stage counts come from the controller's milestone for the current frame's
                // playback step.
                val milestone = toMilestone(viewModel.currentFrameDescriptor.playbackStep)
                TrainingToolbarModel(
                    title = name,
                    maxStage = milestone.total,
                    stage = milestone.current,
                    hideStageIndicator = if (milestone.countsThis) View.VISIBLE else View.GONE
                )
            }
        viewModel.loadingLd.value = result.isReview

        val bg = Item.Palette.Plain
        val payloadResult = result.payload

        // For a skipped answer, header blocks map to null and filterNotNull drops them, so items
        // can be shorter than blocks. Only the first block gets top spacing.
        val items = commentary.blocks.mapIndexed { index, block ->
            val topSpacing = index == 0
            // Header blocks are not shown for a skipped answer, so they do not count as the last block
            val bottomSpacing = if (payloadResult is Answered)
                // Every block is shown for an answered step, so the last block of the full list
                // gets bottom spacing.
                commentary.blocks.lastIndex == commentary.blocks.indexOf(block)
            else commentary.blocks.filter { it !is HeaderBlock }.let { it.lastIndex == it.indexOf(block) }

            when (block) {
                is HeaderBlock ->
                    when (payloadResult) {
                        is Skipped -> null
                        is Answered -> Item(
                            headerText = block.headerText,
                            textItems = listOf(
                                TextItem(
                                    answerEn = payloadResult.speechToTextResult.text,
                                    processed = payloadResult.scoreSpeakingResult.expectedWords.mapIndexed { i, word ->
                                        TextItem.Phrase(
                                            word = word,
                                            isMatched = payloadResult.scoreSpeakingResult.unmatchedIndexes.contains(
                                                i
                                            )
                                        )
                                    },
                                    audioRef = "",
                                    progres = 8,
                                    type = TextItem.HighlightType.DiffIsError
                                )
                            ),
                            headerVisible = topSpacing,
                            bottomVisible = bottomSpacing,
                            palette = bg
                        )
                    }

                is DividerBlock -> Item(
                    headerText = block.headerText,
                    textItems = listOf(
                        TextItem(
                            answerEn = frame.answerEn,
                            processed = when (payloadResult) {
                                is Skipped -> frame.answerSentence
                                    .split(" ")
                                    .map { TextItem.Phrase(word = it, isMatched = false) }

                                is Answered -> payloadResult.scoreSpeakingResult.words.mapIndexed { i, word ->
                                    TextItem.Phrase(
                                        word = word,
                                        isMatched = payloadResult.scoreSpeakingResult.matchedIndexes.contains(
                                            i
                                        )
                                    )
                                }
                            },
                            audioRef = frame.answerAudioPath,
                            progres = 0,
                            type = TextItem.HighlightType.MatchIsSuccess
                        )
                    ),
                    headerVisible = topSpacing,
                    bottomVisible = bottomSpacing,
                    palette = Item.Palette.Green
                )

                is TextBlock -> Item(
                    headerText = block.headerText,
                    textItems = CompositionPartMapper.map(block.compositionParts, false),
                    headerVisible = topSpacing,
                    bottomVisible = bottomSpacing,
                    palette = bg
                )
            }
        }.filterNotNull()

        // This is posted even when items is empty.
        viewModel.navigationLd.value =
            SttFrameCommentaryModel(
                commentarySection = items,
                backgroundImagePath = frame.backgroundImagePath
            )

        // A grade event is posted only for an answered step with a grade ordinal from 1 to 4. A
        // skip or ordinal 0 leaves eventLd unchanged, and an ordinal above 4 throws.
        when (payloadResult) {
            is Skipped -> null
            // grade ordinals from the lowest (no score) to the highest
            is Answered -> when (payloadResult.scoreSpeakingResult.grade.ordinal) {
                0 -> null
                1 -> CommentaryGrade.NiceTry
                2 -> CommentaryGrade.Good
                3 -> CommentaryGrade.Great
                // nextFloat returns a value in [0, 1), so about 0.5% of top grades, roughly 1 in
                // 200, become Sugoi instead of Excellent.
                4 -> if (viewModel.random.nextFloat() <= 0.005f) CommentaryGrade.Sugoi else CommentaryGrade.Excellent
                else -> throw NoWhenBranchMatchedException()
            }
        }?.also {
            viewModel.eventLd.value = it
        }
    }
}
