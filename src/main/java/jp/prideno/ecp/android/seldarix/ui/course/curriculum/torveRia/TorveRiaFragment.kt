/*
 * Lists a curriculum's reviews and starts a review once its content has been downloaded. onAttach
 * injects the presenter and gives it this view, the host as ReviewListRouter, and the course and
 * curriculum ids from the arguments. After the view exists, onViewCreated asks the presenter to
 * load, and the presenter answers through showProgress, showReviewItems and showErrorState. A
 * tapped row goes to presenter.onTorveRiaClick, which can call showTorveRiaId. That shows a
 * download dialog and runs TorveRiaClickHandler when the dialog reports its result.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import app.course.model2.CourseId
import app.curriculum.torveria.TorveRiaId
import app.download.viewmodel.lesson.ReviewDownloadResultListener
import app.curriculum.CurriculumId
import app.lesson.section.SectionId
import app.training.injection.TrainingInjector
import app.training.review.list.CurriculumTorveRiaPresenter
import app.training.review.list.ReviewListRouter
import app.training.review.list.ReviewListView
import app.training.review.list.TorveRiaAdapter
import app.training.review.list.TorveRiaClickHandler
import app.training.review.list.TorveRiaClickListener
import app.training.review.list.TorveRiaViewModel
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.REQUEST_KEY_REVIEW_TRAINING_DOWNLOAD_DIALOG
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.TorveRiaDownloadDialog
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.studysapurienglish.everyday.R

/**
 * The curriculum's review list: one row per review, grouped under its lesson group's name.
 */
class TorveRiaFragment : BaseFragment(), ReviewListView {

    /**
     * Set by injectTorveRiaFragment in onAttach. Any use before that throws, because the property
     * is lateinit.
     */
    @Inject
    lateinit var presenter: CurriculumTorveRiaPresenter

    private var recyclerView: RecyclerView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // The component lookup needs a ContainerApplication. With no activity, application is
        // null, which also fails this check and throws.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java).injectTorveRiaFragment(this)
        presenter.view = this
        // The host must implement ReviewListRouter, as TorveRiaActivity does, or this cast throws
        // ClassCastException.
        presenter.screenTransition = context as ReviewListRouter
        // requireArguments throws if no arguments were set. A missing id is null and fails this
        // non-null cast.
        presenter.courseId = requireArguments().getSerializable(TorveRiaActivity.ARGUMENT_COURSE_ID) as CourseId
        presenter.curriculumId = requireArguments().getSerializable(TorveRiaActivity.ARGUMENT_CURRICULUM_ID) as CurriculumId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_torve_ria, container, false)
        view.findViewById<View>(R.id.back_button).setOnClickListener(TorveRiaClickListener(this))
        // The field stays null until the view is built. showReviewItems uses ?. so results that
        // arrive without a view are dropped.
        recyclerView = view.findViewById<RecyclerView>(R.id.review_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only after the view exists, so the presenter's callbacks can find the
        // recycler view and the error text.
        presenter.loadStudyRecords()
    }

    override fun onDetach() {
        // clear() disposes running subscriptions but leaves the container usable, so the presenter
        // can subscribe again if the fragment attaches again.
        presenter.compositeDisposable.clear()
        super.onDetach()
    }

    override fun showProgress() {
        begin()
    }

    override fun dismissProgress() {
        end()
    }

    override fun showErrorState() {
        // Only makes the error text visible. Nothing in this class hides it again.
        view?.findViewById<View>(R.id.error_text)?.visibility = View.VISIBLE
    }

    override fun getActivity2(): android.app.Activity = requireActivity()

    override fun showReviewItems(reviewItems: List<TorveRiaViewModel>) {
        // Each call installs a new adapter with the whole list. A row tap passes that row's
        // torveRiaId to the presenter.
        recyclerView?.adapter = TorveRiaAdapter(requireContext(), reviewItems) {
            presenter.onTorveRiaClick(it.torveRiaId)
        }
    }

    /** Downloads the review's content, then opens the review. */
    override fun showTorveRiaId(torveRiaId: SectionId) {
        // The listener is registered before the dialog is shown, so its result is not missed. A
        // later registration for the same key replaces this one, and the listener is tied to this
        // fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY_REVIEW_TRAINING_DOWNLOAD_DIALOG, this,
            ReviewDownloadResultListener { TorveRiaClickHandler(presenter, torveRiaId).invoke(false) })
        // The SectionId is rewrapped as a TorveRiaId with the same rawValue and passed under the
        // argument key "torveRiaId".
        TorveRiaDownloadDialog().apply { arguments = bundleOf("torveRiaId" to TorveRiaId(torveRiaId.rawValue)) }
            .show(childFragmentManager, null)
    }
}
