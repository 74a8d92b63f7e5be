package jp.prideno.ecp.android.ui.coaching.movie

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.di.AppComponent
import app.movie.player.MoviePlayerPresenter
import app.movie.player.MovieView2
import app.movie.player.PlayMovieNextListener
import app.movie.player.ScreenTransition
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * Plays a coaching movie; the next button hands over to the host's [ScreenTransition].
 */
class PlayMovieFragment : Fragment(), MovieView2 {
    @Inject
    lateinit var presenter: MoviePlayerPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(AppComponent::class.java)
            ?.inject(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
        presenter.view = this
        presenter.screenTransition = context as ScreenTransition
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_play_movie, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.next).setOnClickListener(PlayMovieNextListener(this))
    }

    override fun onPause() {
        pause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.compositeDisposable.clear()
        super.onDestroy()
    }

    override fun play() {
        presenter.player?.playWhenReady = true
    }

    override fun pause() {
        presenter.player?.playWhenReady = false
    }

    companion object {
        const val typeId = 0
    }
}
