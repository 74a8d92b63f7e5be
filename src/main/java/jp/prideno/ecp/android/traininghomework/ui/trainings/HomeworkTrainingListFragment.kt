/*
 * Shows the trainings of one homework lesson, read from the arguments that newInstance writes.
 * onAttach lets the HomeworkNavigator component act on this fragment and hands the lesson to the
 * view model. It then registers the view model as a lifecycle observer and casts the host to the
 * two callback interfaces. onViewCreated binds the layout to the view model and routes four
 * LiveData streams: events go to the error dialogs, items to the adapter, the title to the host,
 * and selected trainings to TrainingActions. viewModel is first read right after the navigator
 * call, so viewModelFactory must be set by then, or the lateinit read throws.
 */
package jp.prideno.ecp.android.traininghomework.ui.trainings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.flavor.ErrorDialogs
import app.homework.binding.FragmentHomeworkTrainingListBindingImpl
import app.homework.navigation.HomeworkNavigator
import app.homework.training.TitleCallback
import app.homework.training.TrainingActions
import app.homework.training.TrainingListActions
import app.homework.training.TrainingSelectHandler
import app.homework.training.item.TrainingListAdapter
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import jp.studysapurienglish.everyday.R

/**
 * Lists the trainings of one homework lesson. The host activity must implement TrainingListActions
 * and TitleCallback.
 */
class HomeworkTrainingListFragment : Fragment(R.layout.fragment_homework_training_list) {

    companion object {
        private const val ARG_LESSON_DESCRIPTOR = "lessonDescriptor"

        fun newInstance(lessonDescriptor: LessonDescriptor.FromHomework) = HomeworkTrainingListFragment().apply {
            arguments = bundleOf(ARG_LESSON_DESCRIPTOR to lessonDescriptor)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    @Inject
    lateinit var trainingActions: TrainingActions

    /**
     * Created on first read with viewModelFactory. ViewModelProvider returns the same instance for
     * this fragment across configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeworkTrainingListViewModel::class.java)
    }

    /**
     * Lazy because requireContext throws before the fragment is attached. The select handler gets
     * this fragment.
     */
    private val trainingListAdapter by lazy {
        TrainingListAdapter(requireContext(), TrainingSelectHandler(this))
    }

    /**
     * Both are set in onAttach from the host. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenTransition: TrainingListActions
    lateinit var toolbarTitleDelegate: TitleCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment that is not attached to an activity also ends in this exception, because
        // activity is null then.
        val application = (activity?.application as? ContainerApplication)
            ?: throw ClassCastException("application must implement ContainerApplication")
        application.getComponent(HomeworkNavigator::class.java).navigateToTrainingListFragment(this)
        // The view model loads on ON_CREATE, so the lesson must be set before it observes.
        viewModel.lessonDescriptor = requireArguments().getParcelable(ARG_LESSON_DESCRIPTOR)!!
        // The fragment's lifecycle is still INITIALIZED here, so the view model gets ON_CREATE and
        // later events as they happen.
        lifecycle.addObserver(viewModel)
        // Each cast throws ClassCastException if the host lacks that interface.
        screenTransition = context as TrainingListActions
        toolbarTitleDelegate = context as TitleCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the already inflated view. The view lifecycle owner makes the binding's LiveData
        // stop when the view is destroyed.
        FragmentHomeworkTrainingListBindingImpl(null, view).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@HomeworkTrainingListFragment.viewModel)
            recyclerView.adapter = trainingListAdapter
        }
        // Each observer is tied to viewLifecycleOwner. They are dropped with the view, so a view
        // recreated from the back stack does not receive events twice.
        viewModel.events.observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
        viewModel.itemsLd.observeValue(viewLifecycleOwner) { trainingListAdapter.submitList(it) }
        viewModel.titleLd.observeValue(viewLifecycleOwner) { toolbarTitleDelegate.onTitleSelected(it) }
        viewModel.trainingSelectEvent.observeValue(viewLifecycleOwner) {
            // The host, as screenTransition, is passed along so that TrainingActions can start the
            // next screen from it.
            trainingActions.onTrainingStarted(screenTransition, it)
        }
    }
}
