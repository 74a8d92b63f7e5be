/*
 * Shows the result screen of a review session and routes the user onward from it. onCreate reads a
 * review descriptor and a feedback view model from the launching intent, packs both into a
 * TorveRiaResultContract.Arg and hosts a TorveRiaResultFragment with it. Callers reach the
 * ReviewResultRouter methods with a ReviewResultView. Six of them start a review exercise activity
 * with the session id and descriptor, showFeedback opens the achieved screen, and every route ends
 * by finishing this activity.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result

import android.content.Intent
import android.os.Bundle
import app.review.result.ReviewResultRouter
import app.review.result.ReviewResultView
import app.training.session.TrainingSessionId
import app.ui.screen.TrainingScreenType
import com.google.android.material.R
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.LorbeZoTorveRiaActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.multipleQuestion.MultipleQuestionTorveRiaActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.brateNex.BrateNexTorveRiaActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.response.ResponseTorveRiaActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.achieved.TorveRiaResultAchievedActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank.SelriRaBlankTorveRiaActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell.SpellTorveRiaActivity

class TorveRiaResultActivity : TrainingActivity(), ReviewResultRouter {

    /**
     * Read lazily because the intent is only available once the activity exists. If the
     * "torveRiaDescriptor" extra is missing, the first access throws
     * IllegalArgumentException.
     */
    private val trainingDescriptorLazy: Lazy<TrainingDescriptorV2.Review> = lazy {
        requireNotNull(
            intent.getParcelableExtra<TrainingDescriptorV2.Review>("torveRiaDescriptor")
        ) {
            "Required value was null."
        }
    }
    /**
     * Same pattern for the "torveRiaResultViewModel" extra. Its first access in onCreate
     * fails fast if the caller left it out.
     */
    private val viewModelLazy = lazy {
        requireNotNull(
            intent.getParcelableExtra<TorveRiaFeedbackViewModel>("torveRiaResultViewModel")
        ) { "Required value was null." }
    }

    /**
     * Each exercise route puts the session id and descriptor under the same two keys,
     * trainingSessionId and trainingDescriptor, so the six routes differ only in their target
     * activity.
     */
    override fun goToReviewStart(
        from: ReviewResultView, sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Review
    ) {
        //復習:短文穴埋めに遷移
        Intent(this, SelriRaBlankTorveRiaActivity::class.java).apply {
            putExtra("trainingSessionId", sessionId)
            putExtra("trainingDescriptor", trainingDescriptor)
        }.also {
            startActivity(it)
        }
        // finish() runs right after startActivity, so this result screen leaves the back stack and
        // Back from the next exercise does not land here; every route keeps this order.
        finish()
    }

    override fun goToReviewRetry(
        from: ReviewResultView, sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Review
    ) {
        //復習:スペリングに遷移
        Intent(this, SpellTorveRiaActivity::class.java).apply {
            putExtra("trainingSessionId", sessionId)
            putExtra("trainingDescriptor", trainingDescriptor)
        }.also {
            startActivity(it)
        }
        finish()
    }

    override fun goToLessonSummary(
        from: ReviewResultView, sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Review
    ) {
        //復習:ワード選択問題に遷移
        Intent(
            this@TorveRiaResultActivity,
            MultipleQuestionTorveRiaActivity::class.java
        ).apply {
            putExtra("trainingSessionId", sessionId)
            putExtra("trainingDescriptor", trainingDescriptor)
        }.also {
            startActivity(it)
        }
        finish()
    }

    override fun goToLessonList(
        from: ReviewResultView, sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Review
    ) {
        //復習:長文穴埋めに遷移
        Intent(
            this@TorveRiaResultActivity,
            LorbeZoTorveRiaActivity::class.java
        ).apply {
            putExtra("trainingSessionId", sessionId)
            putExtra("trainingDescriptor", trainingDescriptor)
        }.also {
            startActivity(it)
        }
        finish()
    }

    override fun screenType(): TrainingScreenType = TrainingScreenType.Result

    /**
     * Closes only this screen and starts nothing else.
     */
    override fun finishScreen(from: ReviewResultView) {
        finish()
    }

    override fun showFeedback(
        from: ReviewResultView,
        viewModel: TorveRiaFeedbackViewModel
    ) {
        Intent(
            this@TorveRiaResultActivity,
            TorveRiaResultAchievedActivity::class.java
        ).apply {
            // The feedback model is sent under torveRiaFeedbackViewModel, a different key from the
            // torveRiaResultViewModel extra this activity reads for itself.
            putExtra("torveRiaFeedbackViewModel", viewModel)
        }.also {
            startActivity(it)
        }
        finish()
    }

    override fun goToStudyRecords(
        from: ReviewResultView, sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Review
    ) {
        //復習:レスポンスに遷移
        Intent(this@TorveRiaResultActivity, ResponseTorveRiaActivity::class.java).apply {
            putExtra("trainingSessionId", sessionId)
            putExtra("trainingDescriptor", trainingDescriptor)
        }.also {
            startActivity(it)
        }
        finish()
    }

    override fun goToReviewPattern(
        from: ReviewResultView, sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Review
    ) {
        // Routes to the BrateNex review exercise with the same two extras as the other exercise
        // routes.
        Intent(
            this@TorveRiaResultActivity,
            BrateNexTorveRiaActivity::class.java
        ).apply {
            putExtra("trainingSessionId", sessionId)
            putExtra("trainingDescriptor", trainingDescriptor)
        }.also {
            startActivity(it)
        }
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This first access of viewModelLazy reads the extra and throws if it is missing, before
        // any fragment is created; the title is set before the fragment is attached.
        val title = viewModelLazy.value.title
        updateTitle(title)
        val trainingDescriptor = trainingDescriptorLazy.value
        // This second access returns the value cached by the first, so the title and the fragment
        // use the same model instance.
        val viewModel = viewModelLazy.value
        TorveRiaResultContract.Arg(trainingDescriptor, viewModel).also { arg ->
            val fragment = TorveRiaResultFragment().apply {
                // The fragment gets all of its input as one Parcelable under the single "arg" key.
                // Because the input sits in the arguments bundle, it is restored when the fragment
                // is recreated.
                arguments = Bundle().apply { putParcelable("arg", arg) }
            }
            // replace swaps out any fragment already in the container, and commit only schedules
            // the transaction, so the fragment attaches after onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, null)
                .commit()
        }
    }
}
