/*
 * Turns a speaking recording and its playback controller into the state of a commentary screen,
 * which it writes to the view model's live data. The invoke call first stores both inputs on the
 * view model. When the session frame has a compound, it then posts the toolbar model, the loading
 * flag and the list of commentary items built from the compound's blocks. For an answered question
 * with a nonzero grade it also posts a grade event. Header, divider and text blocks each map to
 * one item with its own palette and highlight rule, and header items are dropped when the answer
 * was skipped.
 */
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
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryViewModel

/**
 * Acts as a plain function from a (recording, controller) pair to Unit, so it can be passed
 * wherever such a callback is expected.
 */
class CommentaryFrameUpdater(private val viewModel: CaldenixTrainingSttFrameCommentaryViewModel) :
    Function1<Pair<SpeakingRecording, PlaybackController>, Unit> {
    override fun invoke(pair: Pair<SpeakingRecording, PlaybackController>) {
        val (payload, playbackController) = pair

        // Both inputs are stored before the null check below, so the view model keeps them even
        // when nothing else gets posted.
        viewModel.playFrameUseCase = payload
        viewModel.playTrainingUseCase = playbackController

        val frame = payload.trainingSession
        // Without a compound the call ends here, and the toolbar, items, loading flag and grade
        // event keep their previous values.
        val commentary = frame.compound ?: return
        val result = payload.recorder

        viewModel.frameStateLd.value =
            playbackController.run {
                // The milestone for the current frame's item id gives the toolbar its total and
                // current counts, and the counter is GONE unless countsThis holds.
                val milestone = toMilestone(viewModel.currentFrameDescriptor.itemId)
                TrainingToolbarModel(
                    getName(),
                    milestone.total,
                    milestone.current,
                    if (milestone.countsThis) View.VISIBLE else View.GONE
                )
            }
        viewModel.loadingLd.value = result.isReview

        // Header and text items use the plain palette; divider items use Green instead.
        val bg = Item.Palette.Plain
        // Whether this is Skipped or Answered decides spacing, which blocks are kept and how
        // phrases are highlighted.
        val payloadResult = result.payload

        // For a skipped answer, header blocks map to null and filterNotNull drops them, so items
        // can be shorter than blocks. Only the first shown block gets top spacing.
        val items = commentary.blocks.mapIndexed { index, block ->
            val topSpacing = if (payloadResult is Answered) index == 0
            else commentary.blocks.filter { it !is HeaderBlock }.indexOf(block) == 0
            // Header blocks are not shown for a skipped answer, so they do not count as the last block
            val bottomSpacing = if (payloadResult is Answered)
                // Example: with blocks [Header, Divider, Text], Answered gives the Header top
                // spacing and the Text bottom spacing. Skipped filters to [Divider, Text], so the
                // Divider gets top spacing, the Text gets bottom spacing and the Header item is
                // dropped.
                commentary.blocks.lastIndex == commentary.blocks.indexOf(block)
            else commentary.blocks.filter { it !is HeaderBlock }.let { it.lastIndex == it.indexOf(block) }

            // In header items a scored utterance word is flagged as an error when its index is in
            // the diff indexes, and the Japanese line is hidden. Divider items show the Japanese
            // answer and its audio path; a skipped answer splits answerEn on single spaces and
            // flags nothing. Text blocks go through CompositionPartMapper with the flag false.
            when (block) {
                is HeaderBlock ->
                    when (payloadResult) {
                        is Skipped -> null
                        is Answered -> Item(
                            headerText = block.headerText,
                            partItems = listOf(
                                TextItem(
                                    textJa = payloadResult.speechToTextResult.utteranceSentence,
                                    phrases = payloadResult.scoreSpeakingResult.utteranceSentence.mapIndexed { i, word ->
                                        TextItem.Phrase(
                                            body = word,
                                            isDiff = payloadResult.scoreSpeakingResult.utteranceSentenceDiffIndexes.contains(
                                                i
                                            )
                                        )
                                    },
                                    soundPath = "",
                                    textJaVisibility = View.GONE,
                                    highlightType = TextItem.HighlightType.DiffIsError
                                )
                            ),
                            isFirst = topSpacing,
                            isBottom = bottomSpacing,
                            designPattern = bg
                        )
                    }

                is DividerBlock -> Item(
                    headerText = block.headerText,
                    partItems = listOf(
                        TextItem(
                            textJa = frame.answerJa,
                            phrases = when (payloadResult) {
                                is Skipped -> frame.answerEn
                                    .split(" ")
                                    .map { TextItem.Phrase(body = it, isDiff = false) }

                                // a model answer's word is highlighted where the answer matched it
                                is Answered -> payloadResult.scoreSpeakingResult.correctSentence.mapIndexed { i, word ->
                                    TextItem.Phrase(
                                        body = word,
                                        isDiff = !payloadResult.scoreSpeakingResult.correctSentenceDiffIndexes.contains(
                                            i
                                        )
                                    )
                                }
                            },
                            soundPath = frame.answerAudioFilePath,
                            textJaVisibility = View.VISIBLE,
                            highlightType = TextItem.HighlightType.MatchIsSuccess
                        )
                    ),
                    isFirst = topSpacing,
                    isBottom = bottomSpacing,
                    designPattern = Item.Palette.Green
                )

                is TextBlock -> Item(
                    headerText = block.headerText,
                    partItems = CompositionPartMapper.toItemsWithFlag(block.compositionParts, false),
                    isFirst = topSpacing,
                    isBottom = bottomSpacing,
                    designPattern = bg
                )
            }
        }.filterNotNull()

        // The built list, which is empty if the compound has no blocks, is posted with no
        // background image.
        viewModel.navigationLd.value =
            SttFrameCommentaryModel(
                commentarySection = items,
                backgroundImagePath = null
            )

        // Skipped answers and ordinal 0 yield null, so the also block posts no event, and ordinals
        // above 4 throw. Example: ordinal 3 posts Great.
        when (payloadResult) {
            is Skipped -> null
            // grade ordinals from the lowest (no score) to the highest
            is Answered -> when (payloadResult.scoreSpeakingResult.grade.ordinal) {
                0 -> null
                1 -> CommentaryGrade.NiceTry
                2 -> CommentaryGrade.Good
                3 -> CommentaryGrade.Great
                // Ordinal 4 posts Sugoi only when nextFloat returns at most 0.005, and Excellent
                // otherwise.
                4 -> if (viewModel.random.nextFloat() <= 0.005f) CommentaryGrade.Sugoi else CommentaryGrade.Excellent
                else -> throw NoWhenBranchMatchedException()
            }
        }?.also {
            viewModel.eventLd.value = it
        }
    }
}
