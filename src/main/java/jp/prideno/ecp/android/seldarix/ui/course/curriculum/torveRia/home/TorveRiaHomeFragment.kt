/*
 * Shows the home of one review. onAttach injects the presenter and gives it this view, the host
 * activity as ScreenTransition, and the review descriptor from the arguments. onViewCreated starts
 * presenter.loadTorveRia, whose results come back through showProgress, showTorveRiaHome or
 * showErrorState. The start button goes through ReviewHomeClickListener, and the screen that opens
 * next is chosen by the host's ScreenTransition callbacks.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.training.injection.TrainingInjector
import app.training.torveria.home.state.ReviewHomeClickListener
import app.training.torveria.home.state.ScreenTransition
import app.training.torveria.home.state.TorveRiaHomeViewModel
import app.training.torveria.home.state.TorveRiaPresenter
import app.training.torveria.home.state.TorveRiaView
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.studysapurienglish.everyday.R
import reviewstate.ui.ReviewStateAdapter

/**
 * Home of one review: its name, how many items were answered correctly, the state of each item,
 * and the button that opens the screen matching the review's status.
 */
class TorveRiaHomeFragment : BaseFragment(), TorveRiaView {

    /**
     * Injected in onAttach. TorveRiaActivity.openTraining reads torveRia and trainingDescriptor
     * from this presenter.
     */
    @Inject
    lateinit var presenter: TorveRiaPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java).injectTorveRiaHomeFragment(this)
        presenter.view = this
        // Throws ClassCastException unless the host activity implements ScreenTransition.
        presenter.screenTransition = context as ScreenTransition
        // A missing descriptor throws IllegalArgumentException during attach, before any view is
        // built.
        presenter.trainingDescriptor = requireArguments().getParcelable<TrainingDescriptorV2.Review>(ARGUMENT_TRAINING_DESCRIPTOR)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_torve_ria_home, container, false)
        // Nothing in this class enables or disables the button except showTorveRiaHome, which
        // turns it on once the data is shown.
        view.findViewById<View>(R.id.start_button).setOnClickListener(ReviewHomeClickListener(this))
        // Ten columns per row. For example, 25 item states fill three rows, the last holding five.
        view.findViewById<RecyclerView>(R.id.review_state_grid).layoutManager = GridLayoutManager(inflater.context, GRID_SPAN_COUNT)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading waits until the view exists, so showTorveRiaHome finds its text views and grid.
        presenter.loadTorveRia()
    }

    override fun onDetach() {
        // Disposes running loads without disposing the container, so a later attach can load
        // again.
        presenter.compositeDisposable.clear()
        super.onDetach()
    }

    override fun showErrorState() {
        view?.findViewById<View>(R.id.error_text)?.visibility = View.VISIBLE
    }

    override fun showProgress() {
        begin()
    }

    override fun dismissProgress() {
        end()
    }

    override fun getActivity2(): android.app.Activity = requireActivity()

    override fun showTorveRiaHome(viewModel: TorveRiaHomeViewModel) {
        // Results that arrive after the view is gone are dropped.
        val root = view ?: return
        root.findViewById<TextView>(R.id.torve_ria_name_text).text = viewModel.torveRiaName
        // Shown as correct over total; for example, 7 correct out of 10 items reads "7/10".
        root.findViewById<TextView>(R.id.correct_count_text).text = "${viewModel.correctCount}/${viewModel.totalCount}"
        root.findViewById<RecyclerView>(R.id.review_state_grid).adapter =
            ReviewStateAdapter(requireContext(), viewModel.reviewStateViewModels)
        root.findViewById<View>(R.id.start_button).isEnabled = true
    }

    companion object {
        const val ARGUMENT_TRAINING_DESCRIPTOR = "trainingDescriptor"
        private const val GRID_SPAN_COUNT = 10
    }
}
