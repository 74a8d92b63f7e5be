/*
 * Shows a guidance movie screen whose state and player live in AlteDorViewModel. The fragment
 * binds the layout to the view model and wires clicks on the buttons and the movie view to
 * view-model calls. It observes the view model's LiveData to drive the player view, the screen
 * orientation, error dialogs and closing. Control usually runs from a click into the view model,
 * which emits a one-shot event that an observer here turns into an action on the activity. Back
 * presses go through a callback whose result depends on whether the controls are visible and on
 * the current orientation.
 */
package jp.prideno.ecp.android.native_camp.ui.alteDor

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.PlaybackParameters
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.altedor.listeners.AlteDorEvent
import app.altedor.listeners.AlteDorListener
import app.altedor.listeners.AlteDorNextClickListener
import app.altedor.listeners.AlteDorPauseClickListener
import app.altedor.listeners.AlteDorPlayClickListener
import app.altedor.listeners.AlteDorRetryClickListener
import app.movie.data.PlaybackSpeed
import app.unrelated.databinding.AlteDorBinding
import app.ui.observer.ScreenState
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class AlteDorFragment : Hilt_AlteDorFragment(R.layout.fragment_conversation_set_learning_method),
    AlteDorEvent {

    companion object {

        const val defaultIndex = 0
    }

    /**
     * viewModels() scopes the view model to this fragment, so it and the player it owns survive
     * configuration changes such as the orientation requests made below.
     */
    val viewModel: AlteDorViewModel by viewModels()

    @Inject
    lateinit var errorHandler: ErrorDialogs
    /**
     * Set in onAttach and read only by onClose; reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenTransition: AlteDorListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement AlteDorListener, or this cast throws when the
        // fragment attaches.
        screenTransition = context as AlteDorListener
    }

    override fun onPause() {
        // This only pauses the player and does not release it, and nothing in this class restarts
        // playback on resume.
        viewModel.exoPlayer.value?.apply { playWhenReady = false }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = AlteDorBinding.bind(view).apply {
            // With a lifecycle owner set, the layout's binding expressions observe the view
            // model's LiveData, such as controlsVisibility, for as long as the view lives.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AlteDorFragment.viewModel)
        }

        initBackPressed()
        // The movie view passes the current speed, and setPlaybackSpeed switches to the other one.
        binding.movieView.setOnClickSpeedChangeListener { setPlaybackSpeed(it) }
        binding.movieView.enableScaleButton()
        binding.movieView.setOnClickScaleListener { onMovieScaleClick() }

        with(binding) {
            // Each listener receives this fragment as an AlteDorEvent.
            closeButtonImage.setOnClickListener(AlteDorRetryClickListener(this@AlteDorFragment))
            letsStartButton.setOnClickListener(AlteDorNextClickListener(this@AlteDorFragment))
            moviePlaceholderImage.setOnClickListener(AlteDorPlayClickListener(this@AlteDorFragment))
            closeMovieButton.setOnClickListener(AlteDorPauseClickListener(this@AlteDorFragment))
        }

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again on the next onViewCreated.
        viewModel.playbackSpeed.observeValue(viewLifecycleOwner) { binding.movieView.setPlaybackSpeed(it) }
        viewModel.exoPlayer.observeValue(viewLifecycleOwner) { binding.movieView.setExoPlayer(it) }
        viewModel.rotateToPortraitEvent.observeUnit(viewLifecycleOwner) { onRotateToPortrait() }
        viewModel.rotateToLandscapeEvent.observeUnit(viewLifecycleOwner) { onRotateToLandscape() }
        viewModel.closeEvent.observeUnit(viewLifecycleOwner) { onClose() }
        viewModel.events.observeValue(viewLifecycleOwner) { onFailure(it) }

        // This runs last, so the observers above are already registered when initialization posts
        // the player, the texts and any error.
        viewModel.onInitializeView()
    }

    private fun onFailure(state: ScreenState) {
        errorHandler.showResult(requireActivity(), state)
    }

    /**
     * In landscape the chain is viewModel.onRotateToLandscape, then rotateToLandscapeEvent, then
     * onRotateToLandscape here, which requests portrait. Portrait takes the reverse chain and
     * requests landscape, so the scale button toggles the orientation. An undefined orientation is
     * ignored.
     */
    private fun onMovieScaleClick() =
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> viewModel.onRotateToLandscape()
            Configuration.ORIENTATION_PORTRAIT -> viewModel.onRotateToPortrait()
            else -> { /* Do nothing. */ }
        }

    private fun onRotateToPortrait() {
        // Reached from the portrait branch of onMovieScaleClick and requests landscape.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    private fun onRotateToLandscape() {
        // Reached from landscape, through onMovieScaleClick or back handling, and requests
        // portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun initBackPressed() {
        (requireActivity() as AppCompatActivity).onBackPressedDispatcher.apply {
            // Enabled from construction, so back presses are consumed while it is registered. With
            // controls GONE, back leaves through onStartNextScreen, closeEvent and onClose. With
            // controls VISIBLE, back in landscape requests portrait, and back in portrait hides
            // the controls and pauses. INVISIBLE does nothing.
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when (viewModel.controlsVisibility.value) {
                        View.GONE -> viewModel.onStartNextScreen()
                        View.VISIBLE -> when (resources.configuration.orientation) {
                            Configuration.ORIENTATION_LANDSCAPE -> viewModel.onRotateToLandscape()
                            Configuration.ORIENTATION_PORTRAIT -> viewModel.onClosePlayer()
                            else -> { /* Nothing to do. */ }
                        }
                        else -> { /* Nothing to do. */ }
                    }
                }
            }
            addCallback(callback)
        }
    }

    // Toggles between the normal and the fast playback speed.
    private fun setPlaybackSpeed(speed: PlaybackSpeed) {
        // The when has no else branch, so any new PlaybackSpeed value must be handled here.
        val nextSpeed = when (speed) {
            PlaybackSpeed.NORMAL -> PlaybackSpeed.FAST
            PlaybackSpeed.FAST -> PlaybackSpeed.NORMAL
        }
        viewModel.playbackSpeed.postValue(nextSpeed)
        // The new speed goes to the LiveData for the movie view and straight to the player, with
        // pitch kept at 1.0.
        viewModel.exoPlayer.value?.playbackParameters = PlaybackParameters(nextSpeed.speed, 1.0f)
    }

    fun onReplayClick() {
        // Loads the movie again and builds a fresh player, which restarts playback from the
        // beginning.
        viewModel.initialize()
    }

    fun onMovieClick() = viewModel.onOpenPlayer()

    fun onPlayMovieClick() = viewModel.onPlayPause()

    fun onStartNextScreenClick() = viewModel.onStartNextScreen()

    /**
     * Hands this fragment to the host activity, which decides what comes next.
     */
    private fun onClose() = screenTransition.onAlteDorSelected(this)
}
