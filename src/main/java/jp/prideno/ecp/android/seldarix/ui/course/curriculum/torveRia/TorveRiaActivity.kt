/*
 * Shows a curriculum's reviews and hosts a two-step flow: a list of reviews, then one review's
 * home. onCreate puts TorveRiaFragment in R.id.container, passing on the course and curriculum ids
 * that createIntent stored. As ReviewListRouter, the list calls back here. A chosen review
 * replaces the list with TorveRiaHomeFragment on the back stack, and going back from the list
 * finishes the activity. As ScreenTransition, the home's six review callbacks all go through
 * openTraining, which starts the activity for the review's section type. onReviewClose pops the
 * home to show the list again.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.course.model2.CourseId
import app.curriculum.CurriculumId
import app.training.review.list.ReviewListRouter
import app.training.review.list.ReviewListView
import app.lesson.section.grammar.GrammarSection
import app.lesson.section.listening.ListeningSection
import app.lesson.section.quiz.QuizSection
import app.lesson.section.reading.ReadingSection
import app.lesson.section.speaking.SpeakingSection
import app.lesson.section.writing.WritingSection
import app.training.session.TrainingSessionId
import app.training.torveria.home.state.ScreenTransition
import app.training.torveria.home.state.TorveRiaView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.reviewTraining.training.photoDrawing.start.BrateNexTorveRiaStartActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.start.LorbeZoTorveRiaStartActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.multipleQuestion.start.MultipleQuestionTorveRiaStartActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.response.start.ResponseTorveRiaStartActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank.start.SelriRaBlankTorveRiaStartActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell.start.SpellTorveRiaStartActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.TorveRiaHomeFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.studysapurienglish.everyday.R

/**
 * Review lesson screen opened from the curriculum: shows the curriculum's review list
 * ([TorveRiaFragment]) and, for a chosen review, its home ([TorveRiaHomeFragment]).
 */
class TorveRiaActivity : TrainingActivity(), ReviewListRouter, ScreenTransition {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment it had, so the list is only
        // added on first creation and restored state is not replaced by a fresh fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                TorveRiaFragment().apply {
                    arguments = Bundle().also {
                        // The ids are read from the extras set by createIntent. If one is absent
                        // it is stored as null, and the non-null cast in TorveRiaFragment.onAttach
                        // then throws.
                        it.putSerializable(ARGUMENT_COURSE_ID, intent.getSerializableExtra(ARGUMENT_COURSE_ID))
                        it.putSerializable(ARGUMENT_CURRICULUM_ID, intent.getSerializableExtra(ARGUMENT_CURRICULUM_ID))
                    }
                }
            ).commit()
        }
    }

    /**
     * The transaction goes on the back stack, so a back press or onReviewClose returns to the list
     * instead of leaving the activity.
     */
    override fun navigateToTraining(view: ReviewListView, trainingDescriptor: TrainingDescriptorV2.Review) {
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            TorveRiaHomeFragment().apply {
                arguments = Bundle().also { it.putParcelable(TorveRiaHomeFragment.ARGUMENT_TRAINING_DESCRIPTOR, trainingDescriptor) }
            }
        ).addToBackStack(null).commit()
    }

    /**
     * The list is the root of this activity, so its back action closes the whole screen.
     */
    override fun navigateBack(view: ReviewListView) {
        finish()
    }

    /**
     * All six callbacks open the same start screen. Which case this is (select, start, retry,
     * resume, detail, finish) reaches the next screen only through the trainingSessionId.
     */
    override fun onSectionSelected(view: TorveRiaView, trainingSessionId: TrainingSessionId) = openTraining(view, trainingSessionId)

    override fun onReviewStart(view: TorveRiaView, trainingSessionId: TrainingSessionId) = openTraining(view, trainingSessionId)

    override fun onReviewRetry(view: TorveRiaView, trainingSessionId: TrainingSessionId) = openTraining(view, trainingSessionId)

    override fun onReviewResume(view: TorveRiaView, trainingSessionId: TrainingSessionId) = openTraining(view, trainingSessionId)

    override fun onReviewDetail(view: TorveRiaView, trainingSessionId: TrainingSessionId) = openTraining(view, trainingSessionId)

    override fun onReviewFinish(view: TorveRiaView, trainingSessionId: TrainingSessionId) = openTraining(view, trainingSessionId)

    /**
     * Removes the home added by navigateToTraining and shows the list again. If the back stack is
     * empty, this does nothing.
     */
    override fun onReviewClose(view: TorveRiaView) {
        supportFragmentManager.popBackStack()
    }

    /**
     * Opens the start screen of the review's training type (the loaded section's kind), passing the
     * session and the review descriptor under the keys every start screen reads.
     */
    private fun openTraining(view: TorveRiaView, trainingSessionId: TrainingSessionId) {
        // Only a TorveRiaHomeFragment works here. Any other TorveRiaView throws
        // ClassCastException.
        val presenter = (view as TorveRiaHomeFragment).presenter
        // The runtime type of the loaded section picks the screen. For example, a ListeningSection
        // opens SelriRaBlankTorveRiaStartActivity. Any other type, or null, returns without
        // starting anything.
        val target = when (presenter.torveRia) {
            is WritingSection -> SpellTorveRiaStartActivity::class.java
            is ListeningSection -> SelriRaBlankTorveRiaStartActivity::class.java
            is SpeakingSection -> ResponseTorveRiaStartActivity::class.java
            is GrammarSection -> BrateNexTorveRiaStartActivity::class.java
            is ReadingSection -> MultipleQuestionTorveRiaStartActivity::class.java
            is QuizSection -> LorbeZoTorveRiaStartActivity::class.java
            else -> return
        }
        // The extras use the literal keys "trainingSessionId" and "trainingDescriptor", so each
        // start activity must read these exact names.
        startActivity(Intent(this, target).apply {
            putExtra("trainingSessionId", trainingSessionId)
            putExtra("trainingDescriptor", presenter.trainingDescriptor)
        })
    }

    /**
     * The same key names serve as intent extras here and as fragment arguments read by
     * TorveRiaFragment.
     */
    companion object {
        const val ARGUMENT_COURSE_ID = "courseId"
        const val ARGUMENT_CURRICULUM_ID = "curriculumId"

        /**
         * Building the intent this way is how the ids reach onCreate. Starting the activity
         * without them makes the list fragment fail in onAttach.
         */
        fun createIntent(context: Context, courseId: CourseId, curriculumId: CurriculumId): Intent =
            Intent(context, TorveRiaActivity::class.java).apply {
                putExtra(ARGUMENT_COURSE_ID, courseId)
                putExtra(ARGUMENT_CURRICULUM_ID, curriculumId)
            }
    }
}
