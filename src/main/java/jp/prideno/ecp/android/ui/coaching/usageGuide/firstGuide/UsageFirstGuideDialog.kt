/*
 * Shows a dialog that hands its button clicks to an injected TutorialCoordinator and nests the
 * intro movie. onAttach sets the coordinator's view and listener. onViewCreated wraps this dialog
 * in four click listeners and, on first creation only, puts a PlayMovieFragment for
 * UsageGuideSettingFragment.INTRO_MOVIE into the movie container. Because the movie is added
 * through this dialog's child manager, the dialog is the parent fragment that the movie casts to
 * ScreenTransition, so the movie's next button lands in navigate.
 */
package jp.prideno.ecp.android.ui.coaching.usageGuide.firstGuide

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import app.movie.player.PlayMovieView
import app.movie.player.ScreenTransition
import jp.prideno.ecp.android.ui.coaching.movie.PlayMovieFragment
import jp.prideno.ecp.android.ui.coaching.usageGuide.setting.UsageGuideSettingFragment
import app.di.AppComponent
import app.tutorial.view.TutorialCoordinator
import app.tutorial.view.TutorialListener
import app.tutorial.view.UsageFirstCloseListener
import app.tutorial.view.UsageFirstDetailListener
import app.tutorial.view.UsageFirstGuideView
import app.tutorial.view.UsageFirstNextListener
import app.tutorial.view.UsageFirstSkipListener
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * First usage guide; the host (parent fragment or activity) listens as [TutorialListener]. The intro movie plays
 * in its movie container; the movie's next button closes the guide, as the OK button does.
 */
class UsageFirstGuideDialog : DialogFragment(), UsageFirstGuideView, ScreenTransition {
    /**
     * Injected in onAttach, then given this dialog as its view.
     */
    @Inject
    lateinit var presenter: TutorialCoordinator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(AppComponent::class.java)
            ?.inject(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
        presenter.view = this
        // A safe cast: if neither the parent fragment nor the activity implements
        // TutorialListener, the listener stays null instead of throwing.
        presenter.listener = (parentFragment ?: context) as? TutorialListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_usage_first_guide, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener receives this dialog as its UsageFirstGuideView.
        view.findViewById<View>(R.id.ok_button).setOnClickListener(UsageFirstNextListener(this))
        view.findViewById<View>(R.id.close_button).setOnClickListener(UsageFirstCloseListener(this))
        view.findViewById<View>(R.id.link_text_view).setOnClickListener(UsageFirstDetailListener(this))
        view.findViewById<View>(R.id.skip).setOnClickListener(UsageFirstSkipListener(this))
        // After recreation the fragment manager restores the nested movie; replacing it again
        // would swap in a fresh instance.
        if (savedInstanceState == null) {
            // Using the child manager makes this dialog the movie fragment's parentFragment.
            childFragmentManager.commit {
                replace(R.id.movie_play_container, PlayMovieFragment.create(UsageGuideSettingFragment.INTRO_MOVIE))
            }
        }
    }

    /**
     * The PlayMovieView argument is not used; any next from the movie ends the guide.
     */
    override fun navigate(view: PlayMovieView) {
        close()
    }

    override fun close() {
        // close() is the single exit, used by navigate and possibly by the coordinator's
        // listeners.
        dismiss()
    }

    companion object {
        const val typeId = 0
    }
}
