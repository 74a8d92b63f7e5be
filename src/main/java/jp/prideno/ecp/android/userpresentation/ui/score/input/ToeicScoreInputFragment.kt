/*
 * Lets the user enter TOEIC listening and reading scores and a test month, then save or delete
 * them through the view model, and plays a confetti celebration after a save. onAttach injects
 * dependencies and takes the host activity as the navigator. onViewCreated requests the score,
 * binds the layout, routes clicks to the view model and observes its events to show results,
 * navigate, open the month dialog, animate or confirm deletion. The animation holder lives between
 * onViewCreated and onDestroyView, and the pause, resume and destroy callbacks act on its
 * animators. The chosen month returns through onDateSelected.
 */
package jp.prideno.ecp.android.userpresentation.ui.score.input

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.ToeicScoreInputBinding
import app.flavor.ErrorDialogs
import app.ui.injector.UserPresentationInjector
import app.score.input.listeners.AlphaUpdateListener
import app.score.input.listeners.ConfettiAnimationHolder
import app.score.input.listeners.ConfettiAnimatorListener
import app.score.input.listeners.ConfettiEndAction
import app.score.input.listeners.DeleteToeicScoreAction
import app.score.input.listeners.NoOpAction
import app.score.input.listeners.ScoreInputEvent
import app.score.input.listeners.ScoreInputFirstFocusListener
import app.score.input.listeners.ScoreInputNavigator
import app.score.input.listeners.ScoreInputSecondFocusListener
import app.score.input.listeners.ScoreInputViewModelFactory
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.view.dialog.DangerDialog
import jp.prideno.ecp.android.shared.ecp.view.dialog.YearMonthSelectorDialog
import jp.studysapurienglish.everyday.R
import java.time.LocalDate

class ToeicScoreInputFragment : Fragment(R.layout.fragment_toeic_score_input), ScoreInputEvent, YearMonthSelectorDialog.Listener {

    /**
     * Created lazily through ScoreInputViewModelFactory on first access, which happens in
     * onViewCreated after injection has run.
     */
    val viewModel: ToeicScoreInputViewModel by viewModels { ScoreInputViewModelFactory(this) }

    @Inject
    lateinit var errorHandler: ErrorDialogs

    private lateinit var screenTransition: ScoreInputNavigator

    @Inject
    lateinit var viewModelFactory: ToeicScoreInputViewModel.Factory

    /**
     * Null whenever no view exists, so the safe calls in the lifecycle callbacks do nothing before
     * onViewCreated or after onDestroyView.
     */
    private var congratsView: ConfettiAnimationHolder? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // Injection happens here so the injected fields are set before onViewCreated reads them;
        // any other Application type fails fast.
        if (application is ContainerApplication) {
            application.getComponent(UserPresentationInjector::class.java).inject(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
        // The host activity must implement ScoreInputNavigator, otherwise this cast throws.
        screenTransition = context as ScoreInputNavigator
    }

    override fun onDestroyView() {
        // Cancels the animators before the holder is dropped, so their listeners stop touching
        // views of the destroyed binding.
        congratsView?.resultAnimation?.cancelAll()
        congratsView = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paused while the fragment is not in the foreground; onResume continues them.
        congratsView?.resultAnimation?.pauseAll()
    }

    override fun onResume() {
        super.onResume()
        congratsView?.resultAnimation?.resumeAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested on every view creation, so a recreated view reloads the stored score.
        viewModel.fetchToeicScore()
        ToeicScoreInputBinding.bind(view).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setViewModel(viewModel)
            // Opens the month selector with the current test date, or last month if none is set yet
            binding.statusText.setClickAction {
                // errorEvent serves as the trigger here: its observer below opens the month dialog
                // with this date.
                viewModel.errorEvent.setValue(viewModel.testDateLd.value ?: LocalDate.now().minusMonths(1))
            }
            binding.submitButton.setClickAction { viewModel.storeToeicScore() }
            binding.button.setClickAction { viewModel.deleteLd.emit() }
            // Setting the text to empty clears the reading field through the binding.
            binding.secondImageView.setClickAction { viewModel.readingScoreLd.value = "" }
            binding.imageView.setClickAction { viewModel.listeningScoreLd.value = "" }

            binding.inputField.onFocusChangeListener = ScoreInputSecondFocusListener(this)
            binding.secondInputField.onFocusChangeListener = ScoreInputFirstFocusListener(this)

            congratsView = ConfettiAnimationHolder(
                animationContainer = binding.relativeLayout,
                confettiView = binding.confetti,
                congratsAnimationView = binding.lottieView
            )
        }

        viewModel.events.observeValue(viewLifecycleOwner) { state -> errorHandler.showResult(requireActivity(), state) }
        // Each loadingLd emission hands this fragment to the host's navigator.
        viewModel.loadingLd.observeUnit(viewLifecycleOwner) { screenTransition.navigate(this@ToeicScoreInputFragment) }
        viewModel.errorEvent.observeValue(viewLifecycleOwner) {
            // A new dialog is built for each emission; the target fragment makes it report back
            // through onDateSelected.
            YearMonthSelectorDialog().apply {
                setTargetFragment(this@ToeicScoreInputFragment, TARGET_REQUEST_CODE)
                // Arguments are set only for a non-null date, otherwise the dialog starts without
                // a preselected month.
                it?.let { localDate ->
                    val args = Bundle()
                    args.putSerializable("selectLocalDate", localDate)
                    arguments = args
                }
            }.show(parentFragmentManager, "yearMonthSelectorDialog")
        }
        // Congratulation animation played once the score has been saved
        viewModel.saveLd.observeUnit(viewLifecycleOwner) {
            congratsView?.let { holder ->
                holder.animationContainer.visibility = View.VISIBLE
                holder.congratsAnimationView.invalidate()
                holder.congratsAnimationView.playAnimation()

                // Runs 1 to 1000 over 2000 ms after a 200 ms delay, then repeats once in reverse,
                // so about 200 + 2000 + 2000 = 4200 ms in total.
                val animator = ValueAnimator.ofFloat(1F, 1000F).apply {
                    duration = 2000L
                    addListener(ConfettiAnimatorListener(holder, ConfettiEndAction.Default(viewModel)))
                    addUpdateListener(AlphaUpdateListener(holder))
                    startDelay = 200L
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = 1
                }
                // Registered in the holder so pause, resume and cancel in the lifecycle callbacks
                // reach this animator.
                holder.resultAnimation.add(animator)
                animator.start()
            }
        }
        viewModel.deleteLd.observeUnit(viewLifecycleOwner) {
            // Confirming runs DeleteToeicScoreAction with this fragment; cancelling does nothing.
            DangerDialog.show(
                target = this@ToeicScoreInputFragment,
                titleRes = R.string.toeic_score_delete_dialog__title,
                messageRes = R.string.toeic_score_delete_dialog__message,
                positiveRes = R.string.toeic_score_delete_dialog__positive,
                negativeRes = R.string.toeic_score_delete_dialog__negative,
                onPositive = DeleteToeicScoreAction.Default(this@ToeicScoreInputFragment),
                onNegative = NoOpAction
            )
        }
    }

    override fun onDateSelected(localDate: LocalDate) {
        // Updates the date the bound views show and the date the next dialog opens on.
        viewModel.testDateLd.value = localDate
    }

    /**
     * Dismissing leaves the current test date unchanged.
     */
    override fun onDismiss() = Unit

    companion object {
        /**
         * Request code passed to setTargetFragment for the month dialog.
         */
        private const val TARGET_REQUEST_CODE = 0
    }
}
