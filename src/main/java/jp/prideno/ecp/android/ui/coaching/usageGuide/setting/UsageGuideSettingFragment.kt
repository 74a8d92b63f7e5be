/*
 * Lays out the usage-guide settings screen and forwards its clicks to an injected
 * TutorialViewPresenter. onAttach gives the presenter this fragment as its view and the activity,
 * if it implements PresenterListener, as its listener; onDetach clears both. onViewCreated
 * attaches the reset and save listeners, makes the title a second reset trigger, and on first
 * creation nests a PlayMovieFragment for INTRO_MOVIE. Being that movie's parent fragment, this
 * class receives its next button through navigate.
 */
package jp.prideno.ecp.android.ui.coaching.usageGuide.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.databinding2.UsageGuideBinding
import app.movie.data.MovieId
import app.movie.player.PlayMovieView
import app.movie.player.ScreenTransition
import jp.prideno.ecp.android.ui.coaching.movie.PlayMovieFragment
import app.di.AppComponent
import app.tutorial.presenter.PresenterListener
import app.tutorial.presenter.PresenterView
import app.tutorial.presenter.TutorialViewPresenter
import app.tutorial.presenter.UsageSettingResetListener
import app.tutorial.presenter.UsageSettingSaveListener
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * Usage guide settings; the host activity listens as [PresenterListener]. The intro movie plays in its movie
 * container, and its link opens the guide's pages again; the movie's next button leaves, as the save button does.
 */
class UsageGuideSettingFragment : Fragment(), PresenterView, ScreenTransition {
    /**
     * Injected in onAttach; holds the view and listener until onDetach clears them.
     */
    @Inject
    lateinit var presenter: TutorialViewPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(AppComponent::class.java)
            ?.inject(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
        presenter.view = this
        // Only the activity is checked, never a parent fragment. The listener is null if the
        // activity does not implement PresenterListener.
        presenter.listener = context as? PresenterListener
    }

    /**
     * Kept as a field for the title text and the movie container id.
     */
    private lateinit var binding: UsageGuideBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_usage_guide_setting, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.reset).setOnClickListener(UsageSettingResetListener(this))
        view.findViewById<View>(R.id.save).setOnClickListener(UsageSettingSaveListener(this))
        // The title shows the link text, and tapping it runs the same listener as the reset
        // button.
        binding.titleText.setText(R.string.usage_guide__link)
        binding.titleText.setOnClickListener(UsageSettingResetListener(this))
        if (savedInstanceState == null) {
            // The container's id comes from the binding. This runs on first creation only, because
            // a recreated fragment manager restores the movie itself.
            childFragmentManager.commit { replace(binding.containerLayout.id, PlayMovieFragment.create(INTRO_MOVIE)) }
        }
    }

    override fun navigate(view: PlayMovieView) {
        // The movie is paused first so that it does not keep playing while the host moves on.
        view.pause()
        // A null listener (an activity without PresenterListener) makes navigate only pause.
        presenter.listener?.onDetached(this)
    }

    override fun onDetach() {
        // Clearing both references means the presenter keeps no hold on a detached fragment or its
        // activity.
        presenter.view = null
        presenter.listener = null
        super.onDetach()
    }

    companion object {
        const val typeId = 0

        /** The coaching intro movie, by its catalog reference id. */
        val INTRO_MOVIE = MovieId("coaching-usage-guide")
    }
}
