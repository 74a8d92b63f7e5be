/*
 * Shows the result screen for an audio collection session and builds its view model from a session
 * id and learning-time data stored in the fragment arguments. Two animation helpers wrap the
 * result views, and their animators follow the fragment lifecycle: paused in onPause, resumed in
 * onResume and cancelled before the view is destroyed. onViewCreated subscribes to the view
 * model's events and states, forwarding them to the host activity as a ResultView, to an animation
 * or to a dialog. Back press and the pause menu item both emit nextEvent. That event snapshots the
 * screen into bitmapState, and each new bitmap opens the pause dialog.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.drawToBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.normemex.databinding.ResultBindingBase
import app.training.audiocollection.session.AudioCollectionSessionId
import app.ui.autolisten.result.AchievedViews
import app.ui.autolisten.result.LearningTimeViews
import app.ui.autolisten.result.ResultFragmentLambda
import app.ui.autolisten.result.ResultNextClickListener
import app.ui.autolisten.result.ResultPresenter
import app.ui.autolisten.result.ResultReplayClickListener
import app.ui.autolisten.result.ResultRetryLambda
import app.ui.autolisten.result.ResultView
import app.selverix.continuous.listeners.ContinuousLearningDaysView
import jp.prideno.ecp.android.shared.observeValue as observeChanges
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.preferences.sound.SoundEffect
import dagger.hilt.android.AndroidEntryPoint
import jp.prideno.ecp.android.selverix.ui.continuous.ContinuousLearningDaysDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause.NormeMexPauseDialog
import jp.studysapurienglish.everyday.R
import unnamed.NormeMexResultAction
import javax.inject.Inject

/**
 * Hilt injects the annotated fields during the generated base class's onAttach, so
 * viewModelFactory is usable only after super.onAttach has returned.
 */
@AndroidEntryPoint
class NormeMexResultFragment : Hilt_NormeMexResultFragment(), ResultPresenter,
    ContinuousLearningDaysDialog.ContinuousLearningDaysDialogListener {
    @Inject
    lateinit var viewModelFactory: NormeMexResultViewModel.ResultScreenMarker
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ResultBindingBase

    lateinit var resultAnimationHelper: LearningTimeViews
    lateinit var achievedAnimationHelper: AchievedViews
    /**
     * Set in onAttach from the host activity, which must implement ResultView or the cast throws
     * ClassCastException.
     */
    lateinit var screenTransition: ResultView

    /**
     * Built on first access, which needs both arguments set by newInstance. ViewModelProvider
     * keeps one NormeMexResultViewModel in this fragment's store, so after a configuration change
     * the existing instance is returned and the factory does not run again.
     */
    val viewModel by lazy {
        val sessionId = requireArguments().getSerializable("AudioCollectionSessionId") as AudioCollectionSessionId
        // requireNotNull throws IllegalArgumentException if the learning-time entry is missing,
        // just as the cast above throws if the session id entry is absent.
        val viewModel = requireNotNull(
            requireArguments().getParcelable<NormeMexResultLearningTimeViewModel>("LearningTimeViewModel")
        )
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast relies on viewModelFactory.create returning a NormeMexResultViewModel, the
            // only class that get requests below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(sessionId, viewModel) as T
        }).get(NormeMexResultViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenTransition = requireActivity() as ResultView
        // Back press asks for the pause dialog, same as the pause menu item
        (requireActivity() as AppCompatActivity).onBackPressedDispatcher.addCallback(this) {
            // Registered with this fragment as lifecycle owner, so the callback is active only
            // while the fragment is started and is removed when it is destroyed.
            viewModel.nextEvent.emit()
        }
        // Without this the system never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_play_normemex, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ResultBindingBase.inflate(inflater, container, false)
        binding.oneMoreButton.setOnClickListener(ResultReplayClickListener(this))
        binding.nextButton.setOnClickListener(ResultNextClickListener(this))
        resultAnimationHelper = LearningTimeViews(
            binding.resultBinding.achievedContainer,
            binding.resultBinding.targetTimeText,
            binding.resultBinding.weekHourText,
            binding.resultBinding.weekHourSuffix,
            binding.resultBinding.weekMinuteText,
            binding.resultBinding.weekMinuteSuffix,
            binding.resultBinding.trainingHourText,
            binding.resultBinding.trainingHourSuffix,
            binding.resultBinding.trainingMinuteText,
            binding.resultBinding.trainingMinuteSuffix,
            binding.resultBinding.trainingSecondText
        )
        // This helper shares achievedContainer and the week hour and minute views with
        // resultAnimationHelper, so both helpers animate some of the same views.
        achievedAnimationHelper = AchievedViews(
            binding.confettiView,
            binding.achievedView,
            binding.resultBinding.achievedContainer,
            binding.resultBinding.weekHourText,
            binding.resultBinding.weekHourSuffix,
            binding.resultBinding.weekMinuteText,
            binding.resultBinding.weekMinuteSuffix
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelled before super so that no animator keeps updating views of a destroyed
        // hierarchy.
        resultAnimationHelper.helper.cancelAll()
        achievedAnimationHelper.helper.cancelAll()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.play_normemex__action_pause -> {
                // Plays the tap sound, then takes the same route as back press; returning true
                // marks the item as handled.
                SoundEffect.ButtonTap.play()
                viewModel.nextEvent.emit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        super.onPause()
        resultAnimationHelper.helper.pauseAll()
        achievedAnimationHelper.helper.pauseAll()
    }

    override fun onResume() {
        super.onResume()
        resultAnimationHelper.helper.resumeAll()
        achievedAnimationHelper.helper.resumeAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer is bound to viewLifecycleOwner, so it is dropped in onDestroyView and
        // registered again when a new view is created.
        viewModel.continuousDaysEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.showGoal(this)
        }
        viewModel.learningTimeState.observeValue(viewLifecycleOwner) { learningTimeViewModel ->
            resultAnimationHelper.handleModelEvent(learningTimeViewModel, ResultRetryLambda(this))
        }
        viewModel.backEvent.observeUnit(viewLifecycleOwner) {
            achievedAnimationHelper.animate(ResultFragmentLambda(this))
        }
        viewModel.contactEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.hideResult(this)
        }
        viewModel.shareState.observeValue(viewLifecycleOwner) { tracker ->
            screenTransition.showBadge(this, tracker)
        }
        viewModel.nextEvent.observeUnit(viewLifecycleOwner) {
            // The current screen becomes the background of the pause dialog
            viewModel.bitmapState.value = requireActivity().window.decorView.findViewById<View>(android.R.id.content).drawToBitmap()
        }
        // Each bitmap stored by the nextEvent observer opens the pause dialog with that snapshot
        // and two NormeMexResultAction values holding 0 and 1.
        viewModel.bitmapState.observeChanges(viewLifecycleOwner) { bitmap ->
            NormeMexPauseDialog.Launcher.show(
                this,
                bitmap,
                NormeMexResultAction(0, this),
                NormeMexResultAction(1, this)
            )
        }
        viewModel.premiumEvent.observeUnit(viewLifecycleOwner) {
            ContinuousLearningDaysDialog.newInstance(this, ContinuousLearningDaysDialog.From.Training)
        }
        viewModel.repeatEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.showError(this)
        }
        viewModel.sessionState.observeValue(viewLifecycleOwner) { sessionId ->
            screenTransition.showResult(this, sessionId)
        }
        // Called only after every observer above is registered, so emissions the view model makes
        // here are not missed.
        viewModel.onViewCreated()
    }

    override fun onViewAttached(from: ContinuousLearningDaysView) {
        // Completes the view model's subject once the continuous-learning-days view has attached.
        viewModel.continuousDaysDialogSubject.onComplete()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The arguments viewModel reads: the session and the learning times to show. */
        fun newInstance(sessionId: AudioCollectionSessionId, learningTimeViewModel: NormeMexResultLearningTimeViewModel) =
            NormeMexResultFragment().apply {
                // These keys must match the ones the viewModel initializer reads; a mismatch makes
                // its first access throw.
                arguments = Bundle().apply {
                    putSerializable("AudioCollectionSessionId", sessionId)
                    putParcelable("LearningTimeViewModel", learningTimeViewModel)
                }
            }
    }
}
