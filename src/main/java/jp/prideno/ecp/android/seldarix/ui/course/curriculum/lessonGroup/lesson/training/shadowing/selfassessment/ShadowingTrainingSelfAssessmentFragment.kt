/*
 * Shows the shadowing self-assessment results as a list with a next button, and hands almost all
 * logic to an injected presenter. onAttach injects that presenter and gives it this fragment as
 * its view, the host activity as its screen transition, and the session id and descriptor from the
 * arguments. onViewCreated starts loading the items, and the presenter calls back into
 * setViewModels, refreshItem and the loading methods. Tapping a row plays audio through a new
 * player that is registered with the presenter's view lifecycle, so fragment and dialog pauses
 * reach it. onDetach releases the player, clears the pausables and disposes the subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.selfassessment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.SimpleItemAnimator

import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.io.IOException

import javax.inject.Inject

import jp.studysapurienglish.everyday.R

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.setClickAction
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.shadowing.model.ShadowingTraining
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.FragmentShadowingTrainingSelfAssessmentBinding
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.MediaPlayerPausable
import app.training.pause.PauseDurationPausable
import app.training.pause.PauseMode
import app.training.play.presenter.controls.OnModelSoundClickListener
import app.training.play.presenter.controls.OnSettingClickListener
import app.training.play.presenter.controls.OnUserVoiceClickListener
import app.training.play.presenter.controls.ShadowingResultViewModel
import app.training.play.presenter.controls.ShadowingTrainingAdapter
import app.training.play.presenter.playback.VideoCompletionListener
import app.training.play.presenter.playback.PlaybackCompletionListener
import app.training.play.presenter.playback.ScreenTransition
import app.training.play.presenter.playback.SelfAssessmentSource
import app.training.play.presenter.playback.ShadowingSelfAssessmentPresenter

class ShadowingTrainingSelfAssessmentFragment : TrainingFragment(), SelfAssessmentSource {

    /**
     * Set during injection in onAttach, so it must not be used before that call.
     */
    @Inject
    lateinit var presenter: ShadowingSelfAssessmentPresenter

    /**
     * Assigned in onCreateContentView, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentShadowingTrainingSelfAssessmentBinding

    override val pauseMode: PauseMode
        get() = PauseMode.Normal

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShadowingTrainingSelfAssessmentBinding.inflate(inflater, container, false)
        (binding.itemResultsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.nextButton.setClickAction { presenter.onNextClick() }

        return binding.root
    }

    /**
     * Inside run, view resolves to the presenter's view property, which onAttach sets to this
     * fragment.
     */
    override fun attachScreenTransition() {
        presenter.run {
            screenTransition.onClose(view)
        }
    }

    override fun onPauseTraining() {
        super.onPauseTraining()
        // The base class handles its own pause first, then the presenter's dialog pause reaches
        // every registered pausable.
        presenter.viewLifecycle.pauseForDialog()
    }

    override fun onResumeTraining() {
        super.onResumeTraining()
        presenter.viewLifecycle.resumeForDialog()
    }

    override fun setViewModels(viewModels: List<ShadowingResultViewModel>) {
        // A new adapter replaces the whole list each time, so earlier adapter state is dropped.
        binding.itemResultsRecyclerView.adapter = ShadowingTrainingAdapter(
            requireContext(), recordedAudioListener, originalAudioListener, finishListener, viewModels)
    }

    override fun refreshItem(viewModel: ShadowingResultViewModel) {
        // Before setViewModels has installed an adapter, a refresh request is ignored.
        val adapter = binding.itemResultsRecyclerView.adapter as? ShadowingTrainingAdapter ?: return
        // indexOf matches by equality and returns the first matching entry.
        val pagedPosition = adapter.viewModels.indexOf(viewModel)
        // adapter positions are offset by two from the view model list
        adapter.notifyItemChanged(pagedPosition + 2)
    }

    override fun hideLoading() {
        binding.progressbarBinding.progressBar.visibility = View.GONE
    }

    override fun showLoading() {
        binding.progressbarBinding.progressBar.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A missing activity also fails this check, because null is not a ContainerApplication.
        val rxApplication = activity?.application
        if (rxApplication !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }

        // Injection has to come before the presenter.run block below, because that block reads the
        // lateinit presenter.
        rxApplication
            .getComponent(TrainingInjector::class.java)
            .injectShadowingTrainingSelfAssessmentFragment(this)

        // The host activity must implement ScreenTransition, otherwise this cast throws.
        val screenTransition = context as ScreenTransition
        presenter.run {
            // Both argument keys must be present; requireArguments throws without a bundle, and
            // requireNotNull throws on a missing descriptor.
            val sessionId = requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
            val trainingDescriptor =
                requireNotNull(requireArguments().getParcelable<TrainingDescriptorV2>("trainingDescriptor"))
            view = this@ShadowingTrainingSelfAssessmentFragment
            this.screenTransition = screenTransition
            trainingSessionId = sessionId
            this.trainingDescriptor = trainingDescriptor
        }
    }

    override fun onDetach() {
        // The player is released before the pausables are cleared, and disposing the subscriptions
        // stops load callbacks from reaching a detached view.
        super.onDetach()
        presenter.run {
            releasePlayer()
            viewLifecycle.pausables.clear()
            compositeDisposable.dispose()
        }
    }

    override fun onPause() {
        // Pausables are paused before the fragment itself is paused.
        presenter.viewLifecycle.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.run {
            viewLifecycle.resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.run {
            // The pause-duration tracker is registered with the lifecycle and also kept on the
            // presenter, so that later pauses are timed.
            PauseDurationPausable(pauseDurationSource.get()).also {
                viewLifecycle.add(it)
                durationPausable = it
            }

            // Only Normal descriptors load items; a Review descriptor throws at view creation.
            when (val descriptor = trainingDescriptor) {
                is TrainingDescriptorV2.Normal -> {
                    val playTrainingUseCaseSingle = playTrainingUseCase.createItems(
                        trainingSessionId, descriptor, ShadowingTraining::class.java)
                    // zip emits only after both Singles succeed, and an error from either one goes
                    // to onLoadError on the UI scheduler.
                    Singles.zip(
                        playTrainingUseCaseSingle,
                        playShadowingItemsUseCaseFactory.create(trainingSessionId, trainingDescriptor)
                    )
                        .observeOn(uiScheduler)
                        .subscribeBy(
                            onError = { onLoadError(it) },
                            onSuccess = { onItemsLoaded(it) }
                        )
                        .addTo(compositeDisposable)
                }
                is TrainingDescriptorV2.Review -> throw SeldaRixModuleException.NotSupportedTorveRia()
            }
        }
    }

    /**
     * Plays the row's userVoicePath through an amplified player that uses the current volume.
     */
    val originalAudioListener: OnUserVoiceClickListener = object : OnUserVoiceClickListener {
        override fun onUserVoiceClick(viewModel: ShadowingResultViewModel) {
            presenter.run {
                // Any playing row is stopped and the previous player released first, so only one
                // player exists at a time.
                stopPlayingItems()
                releasePlayer()

                val mediaPlayer = mediaPlayerFactory.createAmplifiedPlayer(playerSource.getVolume())
                MediaPlayerPausable(mediaPlayer).also {
                    viewLifecycle.add(it)
                    playerPausable = it
                }
                // If setDataSource or prepare throws IOException, an error dialog is shown and the
                // row is not marked active; the player stays registered until the next release.
                try {
                    mediaPlayer.setDataSource(viewModel.userVoicePath)
                    mediaPlayer.prepare()
                } catch (e: IOException) {
                    errorDialogs.showMessageDialog(view.requireActivity(), R.string.error__media_player_invalid, null)
                    return
                }
                // The flag is set before refreshItem so the row redraws as active, and playback
                // starts only after that.
                viewModel.userVoiceActivated = true
                // The completion listener gets the row and the presenter, so it can act on that
                // row when playback ends.
                mediaPlayer.setOnCompletionListener(VideoCompletionListener(viewModel, presenter))
                view.refreshItem(viewModel)
                mediaPlayer.start()
            }
        }
    }

    /**
     * Plays the row's modelSoundPath through a plain player and follows the same stop, release,
     * register and prepare steps as the other listener.
     */
    val recordedAudioListener: OnModelSoundClickListener = object : OnModelSoundClickListener {
        override fun onModelSoundClick(viewModel: ShadowingResultViewModel) {
            presenter.run {
                stopPlayingItems()
                releasePlayer()

                val mediaPlayer = mediaPlayerFactory.createPlayer()
                MediaPlayerPausable(mediaPlayer).also {
                    viewLifecycle.add(it)
                    playerPausable = it
                }

                try {
                    mediaPlayer.setDataSource(viewModel.modelSoundPath)
                    mediaPlayer.prepare()
                } catch (e: IOException) {
                    errorDialogs.showMessageDialog(view.requireActivity(), R.string.error__media_player_invalid, null)
                    return
                }

                // Sets modelSoundActivated and uses PlaybackCompletionListener, where the other
                // listener sets userVoiceActivated and uses VideoCompletionListener.
                viewModel.modelSoundActivated = true
                mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(viewModel, presenter))
                view.refreshItem(viewModel)
                mediaPlayer.start()
            }
        }
    }

    /**
     * Passed to the adapter so that its settings click opens the external screen through the
     * activity's screen transition.
     */
    val finishListener: OnSettingClickListener = object : OnSettingClickListener {
        override fun onSettingClick() {
            presenter.screenTransition.openExternalScreen()
        }
    }
}
