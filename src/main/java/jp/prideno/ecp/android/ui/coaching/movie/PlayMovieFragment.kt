/*
 * Connects a movie-player fragment to an injected MoviePlayerPresenter. onAttach fills in the
 * presenter's view, screen transition, sleep controller, view model and movie id, and every later
 * callback reads its state back from the presenter. onCreateView binds the presenter's view model
 * to the layout. onViewCreated loads the movie through the presenter's local client, delivers the
 * result on the UI scheduler, and lets action objects handle subscribe, success and error. The
 * presenter's composite disposable and player are shared across the lifecycle: onPause stops
 * playback, and onDestroy cancels the load and releases the player.
 */
package jp.prideno.ecp.android.ui.coaching.movie

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.VideoPlayerBaseBinding
import app.di.AppComponent
import app.media.PlaybackListener
import app.movie.data.MovieId
import app.movie.player.MovieLoadedAction
import app.movie.player.MoviePlayerPresenter
import app.movie.player.PlayMovieEventObserver
import app.movie.player.PlayMovieNextListener
import app.movie.player.PlayMovieView
import app.movie.player.PlayMovieViewModel
import app.movie.player.ScreenTransition
import app.movie.player.ShowErrorAction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * Plays a coaching movie (its reference id in the "movieId" argument), placed in a screen's movie container;
 * the next button hands over to the screen that holds it, as [ScreenTransition].
 */
class PlayMovieFragment : Fragment(), PlayMovieView, PlaybackListener {
    /**
     * Injected in onAttach, before any other callback reads its fields.
     */
    @Inject
    lateinit var presenter: MoviePlayerPresenter

    private lateinit var binding: VideoPlayerBaseBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(AppComponent::class.java)
            ?.inject(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
        // The presenter calls back into this fragment as its view for loading, play and pause.
        presenter.view = this
        // When nested, the host is the parent fragment; otherwise it is the activity. The hard
        // cast throws ClassCastException at attach if the host is not a ScreenTransition. Inside
        // UsageFirstGuideDialog, for example, the dialog itself is the host.
        presenter.screenTransition = (parentFragment ?: context) as ScreenTransition
        // This fragment also fills the sleep-controller role; it implements PlaybackListener,
        // whose callbacks below toggle keep-screen-on.
        presenter.movieSleepController = this
        // A fresh view model is created on each attach; onCreateView binds this same instance, so
        // it must be set before the view exists.
        presenter.viewModel = PlayMovieViewModel()
        // The id comes only from the argument written by create(). requireArguments throws if
        // there are no arguments, and the !! throws if the key is missing.
        presenter.movie = MovieId(requireArguments().getString(ARG_MOVIE_ID)!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_play_movie, container, false)
        // Tying the binding to the view lifecycle stops its observers when the view is destroyed,
        // even though the fragment may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVideoViewModel(presenter.viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener wraps this fragment as the view handed to the host's navigate.
        view.findViewById<View>(R.id.next).setOnClickListener(PlayMovieNextListener(this))
        // movie was set in onAttach. doOnSubscribe runs the event observer as the load starts. The
        // subscription goes into the shared disposable so that onDestroy can cancel a load still
        // in flight.
        presenter.movieLocalClient.getMovie(presenter.movie!!)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(PlayMovieEventObserver(presenter))
            .subscribeBy(onError = ShowErrorAction(presenter), onSuccess = MovieLoadedAction(presenter))
            .addTo(presenter.compositeDisposable)
    }

    override fun onPause() {
        // Playback stops whenever the fragment leaves the foreground, but the player is kept for a
        // later play().
        pause()
        super.onPause()
    }

    override fun onDestroy() {
        // clear() cancels the subscriptions. The player is null if loading never finished, hence
        // the safe call.
        presenter.compositeDisposable.clear()
        presenter.player?.release()
        super.onDestroy()
    }

    /** The movie stays hidden until it is loaded. */
    override fun showLoading() {
        presenter.viewModel.playbackState = View.INVISIBLE
    }

    override fun play() {
        // The player starts as soon as it is ready; with no player yet, this does nothing.
        presenter.player?.playWhenReady = true
    }

    override fun pause() {
        presenter.player?.playWhenReady = false
    }

    /** The screen stays awake while the movie plays. */
    override fun onPlaybackStarted() {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPlaybackStopped() {
        // Lets the screen sleep again once playback stops.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    companion object {
        const val typeId = 0
        private const val ARG_MOVIE_ID = "movieId"

        /**
         * Stores the id's raw string, which onAttach wraps back into a MovieId.
         */
        fun create(movieId: MovieId): PlayMovieFragment =
            PlayMovieFragment().apply { arguments = bundleOf(ARG_MOVIE_ID to movieId.rawValue) }
    }
}
