/*
 * Two-tab pager for one training item, with a phrases page and a commentary page built for the
 * same session id and item descriptor. getItem and getCount follow the Tab enum's order, while
 * getPageTitle and destroyItem hard-code positions 0 and 1, so reordering Tab means changing those
 * too. The latest phrases fragment created is kept in phrasesFragment until page 0 is destroyed.
 */
package app.seldarix.torneZo.feedback

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.training.session.TrainingSessionId
import dialogue.check.item.DialogueItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.TorneZoTrainingItemPhrasesFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.commentary.TorneZoTrainingItemCommentariesFragment as TrainingItemCommentaryFragment
import jp.studysapurienglish.everyday.R

class TorneZoPagerAdapter(
    fm: FragmentManager,
    private val context: Context,
    private val trainingSessionId: TrainingSessionId,
    private val trainingItemDescriptor: TrainingItemDescriptor<DialogueItemId>,
) : FragmentPagerAdapter(fm) { // NOPMD

    var phrasesFragment: TorneZoTrainingItemPhrasesFragment? = null

    /**
     * Indexing enumValues throws ArrayIndexOutOfBoundsException for any position outside 0..1.
     */
    override fun getItem(position: Int): Fragment =
        when (enumValues<Tab>()[position]) {
            // Stores the new phrases fragment so callers can reach it while the page exists.
            Tab.Phrases ->
                TorneZoTrainingItemPhrasesFragment.newInstance(
                    trainingSessionId,
                    MarkerForPracticeEvent.IntegratedLesson(),
                    trainingItemDescriptor
                ).also { phrasesFragment = it }

            Tab.Commentaries ->
                TrainingItemCommentaryFragment.newInstance(
                    trainingSessionId,
                    trainingItemDescriptor
                )

        }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Position 0 is Tab.Phrases, so destroying that page drops the stored reference.
        if (position == 0) {
            phrasesFragment = null
        }
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int = enumValues<Tab>().size

    override fun getPageTitle(position: Int) =
        when (position) {
            0 -> context.getString(R.string.dialogue_check_training__phrases)
            1 -> context.getString(R.string.dialogue_check_training__commentary)
            else -> throw IllegalArgumentException("invalid position ($position)")
        }

    enum class Tab {
        Phrases,
        Commentaries,
    }
}
