/*
 * Builds the Home tab in three steps. It inflates the layout, fills six containers with child
 * fragments on first creation, and on the very first visit starts the home tutorial over the
 * curriculum container. The injected HomeTutorialController receives this fragment as its view in
 * onViewCreated and loses it in onDestroyView. Through that view the controller can show or hide
 * the overlay. The tutorial waits for a global-layout pass of the curriculum view, since its
 * position is known only after layout.
 */
package jp.prideno.ecp.android.ui.home

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import app.banner.model.BannerSlot
import app.home.callback.HomeTutorialController
import app.home.callback.HomeTutorialView
import app.home.callback.TutorialLayoutListener
import app.selverix.hometutorial.HomeGuidanceTutorialState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.prideno.ecp.android.banner.ui.family.ValneBexFragment
import jp.prideno.ecp.android.banner.ui.remoteConfig.image.RemoteConfigImageBannerFragment
import jp.studysapurienglish.everyday.R

/**
 * The Home tab of the top screen: the top and bottom banners, the course area and the family-apps
 * banner. The home tutorial is shown once, over the course area.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), HomeTutorialView {

    /**
     * Injected by Hilt before onViewCreated; supplies the tutorial state preference and receives
     * this view.
     */
    @Inject
    lateinit var tutorialController: HomeTutorialController

    /**
     * The overlay view; it is null outside the view's lifetime, so show and hide then do nothing.
     */
    private var overlay: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overlay = view.findViewById(R.id.home_overlay)
        // Set before the tutorial starts, so that the controller can reach showOverlay and
        // hideOverlay.
        tutorialController.view = this

        // The restored child fragments are kept after recreation.
        if (savedInstanceState == null) {
            // All six replaces go into one transaction and are committed together.
            childFragmentManager.commit {
                replace(R.id.home_top_banner_container, RemoteConfigImageBannerFragment.newInstance(BannerSlot.HomeTop))
                replace(R.id.curriculum_container, jp.prideno.ecp.android.seldarix.ui.course.myCurriculumList.MyCurriculumListFragment())
                // The same banner fragment as the top slot, told apart only by its BannerSlot.
                replace(R.id.home_bottom_banner_container, RemoteConfigImageBannerFragment.newInstance(BannerSlot.HomeBottom))
                replace(R.id.family_app_container, ValneBexFragment())
                // The weekly warning's tap goes to the top fragment, its parent's parent.
                replace(R.id.weekly_unreported_warning_container, jp.prideno.ecp.android.selverix.ui.warning.weekly.WeeklyUnreportedWarningFragment())
                replace(R.id.audio_collection_container, jp.prideno.ecp.android.trainingautolistening.ui.home.NormeMexFragment())
            }
        }

        val tutorialStore = tutorialController.tutorialStatePreference
        // Any state other than NOT_SHOWN skips the tutorial.
        if (tutorialStore.getState() == HomeGuidanceTutorialState.NOT_SHOWN) {
            // The state is saved as SHOWN before the tutorial appears, so it never repeats, even
            // if the user leaves before layout completes.
            tutorialStore.setState(HomeGuidanceTutorialState.SHOWN)
            // requireViewById throws if the layout has no curriculum container.
            val curriculumView = ViewCompat.requireViewById<View>(view, R.id.curriculum_container)
            // The listener runs after layout, when the curriculum view has its size and position;
            // it starts with an empty Rect.
            curriculumView.viewTreeObserver.addOnGlobalLayoutListener(
                TutorialLayoutListener(curriculumView, Rect(), this)
            )
        }
    }

    override fun onDestroyView() {
        // The controller drops its view reference and the overlay is cleared, so no later call
        // touches the destroyed view.
        tutorialController.view = null
        overlay = null
        super.onDestroyView()
    }

    override fun hideOverlay() {
        overlay?.isVisible = false
    }

    override fun showOverlay() {
        overlay?.isVisible = true
    }
}
