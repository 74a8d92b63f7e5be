/*
 * Turns a loaded document training into commentary sections and hands them to the presenter's
 * view. Worded commentary becomes at most two plain sections, an optional title section followed
 * by a word list section. Sectioned commentary is built by ItemMapper with learner answers and
 * result messages hidden. The view's context supplies the localized header and word strings.
 */
package tornezo.commentary

import app.commentary.item.SentenceHolder.SentenceFragmentItem as SentenceFragment
import app.commentary.item.SentenceHolder
import app.commentary.item.TextHolder
import app.content.body.BodyState
import app.exercise.common.part.Visibility
import app.speaking.feedback.ui.CommentaryViewHolder
import app.speaking.feedback.ui.ItemMapper
import app.training.document.model.DocumentTraining
import dialogue.check.commentary.Commentary
import jp.studysapurienglish.everyday.R

class CommentarySectionMapper(
  private val presenter: CommentariesPresenter
) : (DocumentTraining) -> Unit {

    override fun invoke(document: DocumentTraining) {
        val view = presenter.view
        // All localized strings below are read through this context.
        val context = view.requireContext()

        val itemHolders = when (val commentary = document.documentData.commentary) {
            is Commentary.WordedCommentary -> {
                // A null title yields no title section, so the words section becomes the first
                // one.
                val commentHolder = commentary.title?.let { title ->
                    CommentaryViewHolder.Item(
                        headerText = context.getString(R.string.dialogue_check_training__commentary),
                        partItems = listOf(TextHolder.TextItem(title, TextHolder.TextItem.TextStyle.TextDefault)),
                        isFirst = true,
                        isBottom = false,
                        designPattern = CommentaryViewHolder.Item.Palette.Plain
                    )
                }
                // Each word becomes one sentence of two fragments, the bold English form and the
                // plain Japanese form, each filled into its own string template.
                val wordHolders = commentary.words.map { word ->
                    SentenceHolder.SentenceItem(
                        listOf(
                            SentenceFragment(
                                body = context.getString(R.string.dialogue_check_training__word_en_template, word.wordEn),
                                isBold = true
                            ),
                            SentenceFragment(
                                body = context.getString(R.string.dialogue_check_training__word_ja_template, word.wordJa),
                                isBold = false
                            )
                        )
                    )
                }
                // isFirst is true only when no title section comes before it, and this section is
                // always the bottom one.
                val wordsHolder = CommentaryViewHolder.Item(
                    headerText = context.getString(R.string.dialogue_check_training__word_annotation),
                    partItems = wordHolders,
                    isFirst = commentHolder == null,
                    isBottom = true,
                    designPattern = CommentaryViewHolder.Item.Palette.Plain
                )
                // Drops an absent title, giving one or two sections with the title first.
                listOfNotNull(commentHolder, wordsHolder)
            }
            is Commentary.Sections -> {
                // Learner answers and result messages are hidden, so only the commentary content
                // shows.
                ItemMapper.buildItems(
                    commentaries = commentary.commentarySections,
                    learnerAnswerVisibility = BodyState.HiddenBodyState,
                    resultMessageVisibility = Visibility.Hidden
                )
            }
        }

        view.showCommentaries(CommentariesViewModel(commentarySections = itemHolders))
    }
}
