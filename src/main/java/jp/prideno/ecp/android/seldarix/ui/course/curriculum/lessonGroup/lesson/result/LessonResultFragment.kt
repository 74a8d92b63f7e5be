/*
 * Draws the lesson result for LessonResultPresenter and turns its buttons into presenter calls.
 * onAttach injects the presenter and gives it this view, the host as navigator, and the host's
 * lesson descriptor; onViewCreated starts the load. The presenter answers through the
 * LessonResultView methods. showLessonResult fills the title, the master medal and one row per
 * training, and it stores the next lesson id, which decides what the next button does. The
 * presenter's subscriptions are cleared in onDestroy.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.result

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.curriculum.lessongroup.lesson.LessonId
import app.lesson.rx.LessonResultNavigator
import app.lesson.rx.LessonResultPresenter
import app.lesson.rx.LessonResultView
import app.lesson.rx.LessonResultViewModel
import app.training.injection.TrainingInjector
import javax.inject.Inject
import jp.prideno.ecp.android.native_camp.ui.lessonNow.AlnoTraLessonNowDialog
import jp.prideno.ecp.android.native_camp.ui.partnerApp.AlnoTraPartnerAppFragment
import jp.prideno.ecp.android.native_camp.ui.unRelatedAlnoTra.UnRelatedAlnoTraFragment
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.LessonDownloadDialog
import jp.studysapurienglish.everyday.R

/**
 * Body of LessonResultActivity: the finished lesson's trainings with their medals, the master
 * medal, and the button on to the next lesson. The hosting activity is the presenter's
 * LessonResultNavigator.
 */
class LessonResultFragment : Fragment(), LessonResultView {

    @Inject
    internal lateinit var presenter: LessonResultPresenter

    private var nextLessonId: LessonId? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((activity?.application as? ContainerApplication)
            ?: throw ClassCastException("application must implement ContainerApplication"))
            .getComponent(TrainingInjector::class.java)
            .injectLessonResultFragment(this)
        presenter.view = this
        // context is cast twice, so hosting this fragment in any activity other than
        // LessonResultActivity throws ClassCastException.
        presenter.screenTransition = context as LessonResultNavigator
        presenter.lessonDescriptor = (context as LessonResultActivity).lessonDescriptor
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_lesson_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a next lesson the button shows only for a partner-service member at the group's
        // end (LessonResultLoadedLambda), and offers a live lesson now.
        view.findViewById<View>(R.id.next_button).setOnClickListener {
            // nextLessonId is set only by showLessonResult, so a tap before the result has loaded
            // takes the dialog branch.
            if (nextLessonId != null) presenter.openNextLesson()
            else AlnoTraLessonNowDialog().show(childFragmentManager, "AlnoTraLessonNowDialog")
        }
        // This is the button that showRetry reveals; tapping it only finishes the activity.
        view.findViewById<View>(R.id.abort_button).setOnClickListener { requireActivity().finish() }
        // The partner service's parts: each shows itself only for its own link state (the partner
        // app for a linked member, the link offer for an unlinked one).
        if (savedInstanceState == null) {
            // The guard keeps recreation from adding the two partner fragments again on top of the
            // restored ones.
            childFragmentManager.commit {
                add(R.id.native_camp_lesson_group_result_container, AlnoTraPartnerAppFragment())
                add(R.id.native_camp_lesson_group_result_container, UnRelatedAlnoTraFragment())
            }
        }
        // Runs on every view creation, including after recreation, so the result is loaded again
        // each time.
        presenter.loadLessonResult()
    }

    override fun onDestroy() {
        // clear disposes the presenter's current subscriptions but leaves the container usable for
        // later loads.
        presenter.compositeDisposable.clear()
        super.onDestroy()
    }

    override fun showLessonResult(viewModel: LessonResultViewModel) {
        val root = requireView()
        // Stored before the drawing starts, so the next button and showLessonAvailable see the
        // loaded value. Null means there is no next lesson.
        nextLessonId = viewModel.nextLessonId
        root.findViewById<TextView>(R.id.title).text = viewModel.lessonName
        root.findViewById<ImageView>(R.id.master_icon).setImageResource(viewModel.masterMedalViewModel.iconRes)
        root.findViewById<TextView>(R.id.message_text_view).setText(viewModel.masterMedalViewModel.labelRes)
        val list = root.findViewById<LinearLayout>(R.id.training_list_view)
        // Old rows are removed first, so a repeated call does not duplicate them;
        // showLessonResultAnimated also ends up here.
        list.removeAllViews()
        // A row per training: its medal, then its name.
        viewModel.trainingStudyRecordSummaries.forEach { summary ->
            val row = LinearLayout(requireContext()).apply { gravity = Gravity.CENTER_VERTICAL }
            row.addView(ImageView(requireContext()).apply { setImageResource(summary.medal.iconRes) })
            // 8dp of start padding is converted to pixels: a density of 2.0 gives 16 px, and toInt
            // truncates, so 1.5 gives 12.
            row.addView(TextView(requireContext()).apply { text = summary.trainingName; setPaddingRelative((8 * resources.displayMetrics.density).toInt(), 0, 0, 0) })
            list.addView(row)
        }
    }

    /**
     * No animation is played; this draws the same result as showLessonResult.
     */
    override fun showLessonResultAnimated(viewModel: LessonResultViewModel) = showLessonResult(viewModel)

    override fun showCompletionMessage() {
        // The completion balloon takes the place of the next button.
        requireView().findViewById<View>(R.id.message_balloon_container).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.next_button).visibility = View.GONE
    }

    override fun showRetry() {
        requireView().findViewById<View>(R.id.abort_button).visibility = View.VISIBLE
    }

    override fun showNextLessonButton() {
        requireView().findViewById<View>(R.id.next_button).visibility = View.VISIBLE
    }

    override fun showLessonAvailable() {
        // Does nothing when no next lesson id has been loaded.
        nextLessonId?.let { presenter.goToLesson(it) }
    }

    override fun downloadLesson(nextLessonId: LessonId) {
        // The value the download dialog calls back with goes to goToLesson, the same call
        // showLessonAvailable makes when no download is needed.
        LessonDownloadDialog.show(this, nextLessonId) { presenter.goToLesson(it) }
    }
}
