/*
 * Shows a movie through a presenter that onAttach injects and then wires to this fragment, its
 * host activity and the movie id, so onAttach must run before any other presenter use. Once the
 * view exists, the movie is fetched from a local client while a loading bar is shown, and results
 * go on the presenter's UI scheduler to loaded and error consumers. Pause and resume are forwarded
 * to the playback binder, and onDetach disposes the subscriptions and releases the playback
 * target.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.rxjava3.kotlin.addTo
import app.media.PlaybackListener
import app.movie.data.MovieId as MovieReferenceId
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.training.injection.TrainingInjector
import app.databinding.MoviePlayerBinding
import app.lesson.listener.movie.MovieErrorConsumer
import app.lesson.listener.movie.MovieLoadedConsumer
import app.lesson.listener.movie.MoviePlayerDependencies
import app.lesson.listener.movie.PlaybackSpeedListener
import app.lesson.listener.movie.PlayerView
import app.lesson.listener.movie.ScreenTransition
import app.lesson.listener.movie.ScreenTransitionClickListener

class MovieFragment: Fragment(), PlayerView {

    lateinit var presenter: MoviePlayerDependencies
    lateinit var binding: MoviePlayerBinding

    /**
     * Called with the ready player: reveals the controls, renders video into the texture view and
     * binds the control view to the same player.
     */
    override fun setPlayer(player: SimpleExoPlayer) {
        binding.controlContainer.visibility = View.VISIBLE
        player.setVideoTextureView(binding.textureView)
        binding.playbackControlView.player = player
    }

    override fun showLoading() {
        binding.playerState.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.playerState.progressBar.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = this.activity?.application
        // A missing activity also lands in the else branch and throws.
        when (application) {
            is ContainerApplication -> {
                val injector = application.getComponent(TrainingInjector::class.java)
                injector.injectMovieFragment(this)
            }
            else -> throw ClassCastException("application must implement ContainerApplication")
        }
        // The host must implement both ScreenTransition and PlaybackListener, as MovieActivity
        // does; otherwise these casts throw.
        val screenTransition = context as ScreenTransition
        val soundSettings = context as PlaybackListener
        // Reads the argument MovieActivity stored under this key; requireArguments throws if no
        // arguments were set.
        val movieId = requireArguments()
            .getSerializable("movieReferenceId") as MovieReferenceId
        presenter.view = this
        presenter.screenTransition = screenTransition
        presenter.mediaSleepController = soundSettings
        presenter.movieReferenceId = movieId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MoviePlayerBinding.inflate(inflater, container, false)
        binding.playbackControlView.setChangeSpeedListener(PlaybackSpeedListener(this))
        binding.imageView.setOnClickListener(ScreenTransitionClickListener(this))
        return binding.rootLayout
    }

    override fun onDetach() {
        // Disposing ends the movie subscription, so no consumer runs against a detached fragment.
        presenter.compositeDisposable.dispose()
        presenter.playbackBinder.pausables.clear()
        // Pausable and its target are nullable; when either is absent nothing is released.
        presenter.pausable?.target?.release()
        super.onDetach()
    }

    override fun onPause() {
        presenter.playbackBinder.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.playbackBinder.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // presenter.view is this fragment, set in onAttach.
        presenter.view.showLoading()
        // Throws if rawValue is not a String.
        val movieId = presenter.movieReferenceId.rawValue as String
        val disposable = presenter.movieLocalClient.getMovie(MovieReferenceId(movieId))
            .observeOn(presenter.uiScheduler)
            .subscribe(MovieLoadedConsumer(presenter), MovieErrorConsumer(presenter))
        disposable.addTo(presenter.compositeDisposable)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
