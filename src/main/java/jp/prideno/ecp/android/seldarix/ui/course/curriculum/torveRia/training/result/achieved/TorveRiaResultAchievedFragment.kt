/*
 * Shows that a review was completed, plays the achieved effect, and ends the screen with a result.
 * onAttach injects the presenter and gives it this screen, the feedback argument and the host as
 * AchievedListener, registering this screen with the host. onCreateView builds the animation
 * helper from three views and wires the retry and next buttons. onViewCreated shows the count and
 * starts the effect after the next layout. Retry finishes with RESULT_FIRST_USER; next goes
 * through the listener, which sets RESULT_OK.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.achieved

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.review.result.achieved.AchievedAnimationView
import app.review.result.achieved.AchievedListener
import app.review.result.achieved.AchievedPresenter
import app.review.result.achieved.AchievedScreen
import app.review.result.achieved.AnimationStartListener
import app.review.result.achieved.NextClickListener
import app.review.result.achieved.RetryClickListener
import app.training.injection.TrainingInjector
import app.util.OneShotGlobalLayoutListener
import javax.inject.Inject
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.studysapurienglish.everyday.R

/**
 * Shown when a review was completed: plays the achieved effect over the result, then offers to
 * retry the review or go on.
 */
class TorveRiaResultAchievedFragment : BaseFragment(), AchievedScreen {

    @Inject
    lateinit var presenter: AchievedPresenter

    /**
     * Set in onCreateView. hideAchieved or onDestroyView before that would throw, because the
     * property is lateinit.
     */
    lateinit var animationHelper: AchievedAnimationView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java).injectTorveRiaResultAchievedFragment(this)
        presenter.view = this
        // May be null when the argument is missing. onViewCreated then skips showFeedback.
        presenter.feedback = requireArguments().getParcelable(ARGUMENT_FEEDBACK_VIEW_MODEL)
        // Throws ClassCastException unless the host activity implements AchievedListener.
        presenter.listener = (context as AchievedListener).also { it.attach(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_torve_ria_result_achieved, container, false)
        animationHelper = AchievedAnimationView(
            achievedContainer = view.findViewById(R.id.achieved_container),
            achievedAnimationView = view.findViewById(R.id.achieved_animation_view),
            confettiView = view.findViewById(R.id.confetti_view)
        )
        view.findViewById<View>(R.id.retry_button).setOnClickListener(RetryClickListener(this))
        view.findViewById<View>(R.id.next_button).setOnClickListener(NextClickListener(this))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The count is shown before the animation is scheduled, so it is already in place under
        // the effect.
        presenter.feedback?.let { showFeedback(it) }
        playAchieved()
    }

    override fun onDestroyView() {
        // Cancels running effects before the views go away, so no animation keeps driving detached
        // views.
        animationHelper.effects.cancelAll()
        super.onDestroyView()
    }

    override fun playAchieved() {
        val root = view ?: return
        // AnimationStartListener runs from a global layout listener, so the effect starts after
        // the views have been laid out and have sizes.
        root.viewTreeObserver.addOnGlobalLayoutListener(OneShotGlobalLayoutListener(root, AnimationStartListener(this)))
    }

    override fun showFeedback(viewModel: TorveRiaFeedbackViewModel) {
        // Shows the number from countAchieved as plain text.
        view?.findViewById<TextView>(R.id.achieved_count_text)?.text = viewModel.countAchieved().toString()
    }

    override fun hideAchieved() {
        animationHelper.achievedContainer.visibility = View.GONE
    }

    override fun close() {
        // Finishes the host activity. Any result set just before, RESULT_OK from showNext or
        // RESULT_FIRST_USER from retry, goes back to the caller.
        requireActivity().finish()
    }

    // Retrying closes this screen with RESULT_FIRST_USER, so the caller can start the review again.
    override fun retry() {
        requireActivity().setResult(android.app.Activity.RESULT_FIRST_USER)
        close()
    }

    companion object {
        /**
         * Used both as the intent extra key read by the activity and as this fragment's argument
         * key.
         */
        const val ARGUMENT_FEEDBACK_VIEW_MODEL = "torveRiaFeedbackViewModel"
    }
}
