/*
 * Hosts the completed-review screen and turns "go on" into a RESULT_OK close. onCreate passes the
 * feedback extra to TorveRiaResultAchievedFragment, which calls attach from its onAttach and later
 * calls showNext. Retrying is handled by the fragment, which sets RESULT_FIRST_USER instead.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.achieved

import android.os.Bundle
import app.review.result.achieved.AchievedListener
import app.review.result.achieved.AchievedScreen
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel
import jp.studysapurienglish.everyday.R

/**
 * Hosts [TorveRiaResultAchievedFragment] for the feedback passed under "torveRiaFeedbackViewModel".
 */
class TorveRiaResultAchievedActivity : TrainingActivity(), AchievedListener {

    /**
     * Null until the fragment's onAttach calls attach.
     */
    var screen: AchievedScreen? = null

    override fun attach(screen: AchievedScreen) {
        this.screen = screen
    }

    // Going on closes this screen with RESULT_OK.
    override fun showNext(screen: AchievedScreen) {
        setResult(RESULT_OK)
        screen.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Null when the extra is missing. The fragment then skips showFeedback.
            val feedback = intent.getParcelableExtra<TorveRiaFeedbackViewModel>(TorveRiaResultAchievedFragment.ARGUMENT_FEEDBACK_VIEW_MODEL)
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                TorveRiaResultAchievedFragment().apply {
                    arguments = Bundle().also { it.putParcelable(TorveRiaResultAchievedFragment.ARGUMENT_FEEDBACK_VIEW_MODEL, feedback) }
                }
            ).commit()
        }
    }
}
