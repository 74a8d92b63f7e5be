/*
 * Turns the headings of a speaking feedback screen into CommentaryViewHolder items, one per
 * section. When the learner answer is visible, every heading is kept: commentary headings become
 * commentary sections, and simple headings become sections that list the learner's answer parts.
 * When the answer is hidden, simple headings are dropped. Detailed commentary uses the green
 * palette, and if a result message is visible it starts with a CorrectItem built from that
 * message.
 */
package app.speaking.feedback.ui

import app.commentary.item.CompositionCorrectViewHolder
import app.commentary.item.CompositionPartMapper
import app.content.body.BodyState
import app.content.body.LabeledSoundBody
import app.content.body.SoundBody
import app.content.body.TextBody
import app.content.heading.Heading
import app.exercise.common.part.Visibility
import app.speaking.feedback.item.SoundLabelViewHolder
import app.speaking.feedback.item.SoundViewHolder
import app.speaking.feedback.item.TextViewHolder
import app.speaking.feedback.ui.CommentaryViewHolder.Item.Palette.Green
import app.speaking.feedback.ui.CommentaryViewHolder.Item.Palette.Plain

object ItemMapper {
    fun buildItems(
        commentaries: List<Heading>,
        learnerAnswerVisibility: BodyState,
        resultMessageVisibility: Visibility
    ): List<CommentaryViewHolder.Item> {
        // This when has no else branch, so it compiles only because Visible and HiddenBodyState
        // cover every BodyState.
        return when(learnerAnswerVisibility) {
            is BodyState.Visible -> {
                commentaries.map { heading ->
                    when(heading) {
                        is Heading.CommentaryHeading -> {
                            // First and last are found by equality, not by index, so any heading
                            // equal to the first or last one is flagged too. map never runs on an
                            // empty list, so first() and last() cannot throw here.
                            val isFirst = heading == commentaries.first()
                            val isLast = heading == commentaries.last()

                            // Only detailed headings count as verbose; the flag is passed to the
                            // part mapper and also gates the result item below.
                            val isVerbose = heading is Heading.CommentaryHeading.DetailedCommentaryHeading

                            var commentary =
                                CompositionPartMapper.toItemsWithFlag(heading.commentaryParts, isVerbose)
                            val header = heading.headerText

                            val palette = when (heading) {
                                is Heading.CommentaryHeading.DetailedCommentaryHeading -> Green
                                is Heading.CommentaryHeading.BasicCommentaryHeading -> Plain
                            }
                            // For example, a detailed heading with parts [A, B] and a visible
                            // result message gives [CorrectItem, A, B], while a basic heading or a
                            // hidden message leaves [A, B].
                            if (resultMessageVisibility is Visibility.Visible && isVerbose) {
                                commentary = listOf(CompositionCorrectViewHolder.CorrectItem(resultMessageVisibility.correct)) + commentary
                            }

                            CommentaryViewHolder.Item(header, commentary, isFirst, isLast, palette)
                        }
                        is Heading.SimpleHeading -> {
                            // The smart cast to Visible makes bodies available here; each body
                            // becomes the answer-part item whose holder can display it.
                            val answers = learnerAnswerVisibility.bodies

                            val isFirst = heading == commentaries.first()
                            val isLast = heading == commentaries.last()
                            val headerText = heading.headerText
                            // Any body other than text, sound or labelled sound throws
                            // IllegalArgumentException, which aborts the whole build.
                            val bodyItems = answers.map { part ->
                                when (part) {
                                    is TextBody -> TextViewHolder.TextItem(part.text)
                                    is SoundBody -> SoundViewHolder.SoundItem(part.soundPath)
                                    is LabeledSoundBody -> SoundLabelViewHolder.SoundLabelItem(part.soundPath, part.labelText)
                                    else -> throw IllegalArgumentException("unknown type: ${part.javaClass.canonicalName}")
                                }
                            }

                            // Answer sections always use the plain palette.
                            CommentaryViewHolder.Item(headerText, bodyItems, isFirst, isLast, Plain)
                        }
                    }
                }
            }
            is BodyState.HiddenBodyState -> {
                // Position flags are measured on the filtered list. With [Simple, Detailed], the
                // Detailed heading is both first and last here, but only last in the visible
                // branch.
                val commentarySections = commentaries.filterIsInstance<Heading.CommentaryHeading>()
                commentarySections.map { heading ->
                        val isFirst = heading == commentarySections.first()
                        val isLast = heading == commentarySections.last()

                        // This branch repeats the commentary mapping from the visible branch, so a
                        // change to one should be made in the other as well.
                        val isVerbose = heading is Heading.CommentaryHeading.DetailedCommentaryHeading

                        var commentary =
                            CompositionPartMapper.toItemsWithFlag(heading.commentaryParts, isVerbose)
                        val header = heading.headerText

                        val palette = when (heading) {
                            is Heading.CommentaryHeading.DetailedCommentaryHeading -> Green
                            is Heading.CommentaryHeading.BasicCommentaryHeading -> Plain
                        }
                        if (resultMessageVisibility is Visibility.Visible && isVerbose) {
                            commentary = listOf(CompositionCorrectViewHolder.CorrectItem(resultMessageVisibility.correct)) + commentary
                        }

                        CommentaryViewHolder.Item(header, commentary, isFirst, isLast, palette)
                    }
            }
        }
    }
}
